package com.ironsource.adqualitysdk.sdk.bridge;

final class TaskWrapper extends Task2 {
    private BaseTracker2 task;

    TaskWrapper(BaseTracker2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TaskExecutor.postToWorker(this.task);
    }
}
