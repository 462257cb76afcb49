/*
 * Runs the owning CallbackTask's callback; CallbackTask hands this task to
 * TaskQueue.runOnMainThread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CallbackRunTask extends DeferredTask {

    private CallbackTask owner;

    CallbackRunTask(CallbackTask callbackTask) {
        this.owner = callbackTask;
    }

    @Override
    public final void execute() {
        owner.callback.run();
    }
}
