package com.ironsource.adqualitysdk.sdk.bridge;

final class StartupCheckTask extends DeferredTask {

    private StartupTask owner;

    StartupCheckTask(StartupTask ownerTask) {
        this.owner = ownerTask;
    }

    @Override
    public final void execute() {
        if (EventDispatcher.access$47600(owner.dispatcher)) {
            EventDispatcher.access$38400(owner.dispatcher);
        }
    }
}
