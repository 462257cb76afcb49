/*
 * Completion task for the startup config load: starts the dispatcher only when
 * EventDispatcher.hasConfig reports true, and otherwise does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StartupCheckTask extends DeferredTask {

    private StartupTask owner;

    StartupCheckTask(StartupTask ownerTask) {
        this.owner = ownerTask;
    }

    @Override
    public final void execute() {
        if (EventDispatcher.hasConfig(owner.dispatcher)) {
            EventDispatcher.start(owner.dispatcher);
        }
    }
}
