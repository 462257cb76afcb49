/*
 * Toggles the dispatcher: stops it when EventDispatcher.hasConfig is true and starts it otherwise.
 * ReferrerTask queues this task through runOnMainThread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReferrerCheckTask extends DeferredTask {

    private ReferrerTask owner;

    ReferrerCheckTask(ReferrerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (EventDispatcher.hasConfig(owner.dispatcher)) {
            EventDispatcher.stop(owner.dispatcher);
        } else {
            EventDispatcher.start(owner.dispatcher);
        }
    }
}
