/*
 * Task whose run hands the wrapped BaseTracker2 on to TaskQueue's worker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class TaskWrapper extends DeferredTask {
    private BaseTracker2 task;

    TaskWrapper(BaseTracker2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TaskQueue.postToWorker(this.task);
    }
}
