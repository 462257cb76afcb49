package com.ironsource.adqualitysdk.sdk.bridge;

final class ConfigStoreTask extends DeferredTask {

    private ConfigLoadTask owner;

    ConfigStoreTask(ConfigLoadTask ownerTask) {
        this.owner = ownerTask;
    }

    @Override
    public final void execute() {
        EventDispatcher.access$47900(owner.dispatcher, owner.context, owner.callbacks, owner.onComplete);
    }
}
