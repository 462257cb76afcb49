/*
 * Only queues a ReferrerCheckTask through TaskQueue.runOnMainThread; the check reads the
 * dispatcher through this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReferrerTask extends DeferredTask {

    final EventDispatcher dispatcher;

    ReferrerTask(EventDispatcher eventDispatcher) {
        dispatcher = eventDispatcher;
    }

    @Override
    public final void execute() {
        TaskQueue.runOnMainThread(new ReferrerCheckTask(this));
    }
}
