/*
 * Runs when a pause was not followed by another lifecycle callback within the delay: it marks the
 * owner for a foreground report and tells its listener that the app went to the background.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ResumeTask extends DeferredTask {
    private ActivityPauseHandler owner;
    private Activity activity;

    ResumeTask(ActivityPauseHandler handler, Activity activity) {
        this.owner = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityPauseHandler.markPendingResume(owner);
        if (owner.listener != null) {
            owner.listener.onBackgrounded(activity);
        }
    }
}
