/*
 * Calls EventDispatcher.loadConfigs again with its owning ConfigLoadTask's dispatcher, context,
 * callbacks and completion task once the delay has passed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConfigStoreTask extends DeferredTask {

    private ConfigLoadTask owner;

    ConfigStoreTask(ConfigLoadTask ownerTask) {
        this.owner = ownerTask;
    }

    @Override
    public final void execute() {
        EventDispatcher.loadConfigs(owner.dispatcher, owner.context, owner.callbacks, owner.onComplete);
    }
}
