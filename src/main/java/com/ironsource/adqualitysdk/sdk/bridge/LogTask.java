/*
 * Task that ActivityLifecycleTracker.dispatchEvent queues off the main thread. When run, it passes
 * the stored tracker, event name and argument list to logFromTask, which delivers the event a
 * second time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LogTask extends DeferredTask {
    private ActivityLifecycleTracker owner;
    private String eventName;
    private List arguments;

    LogTask(ActivityLifecycleTracker owner, String eventName, List arguments) {
        this.owner = owner;
        this.eventName = eventName;
        this.arguments = arguments;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker.logFromTask(this.owner, this.eventName, this.arguments);
    }
}
