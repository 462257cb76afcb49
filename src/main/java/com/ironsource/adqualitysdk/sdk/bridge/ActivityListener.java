/*
 * Each time an activity is destroyed, this listener queues a SendRevenueTask on the worker and
 * passes itself so the task can reach the reporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityListener extends ActivityLifecycleAdapter {

    final CustomRevenueReporter reporter;

    ActivityListener(final CustomRevenueReporter revenueTracker) {
        reporter = revenueTracker;
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        TaskQueue.postToWorker(new SendRevenueTask(this));
    }
}
