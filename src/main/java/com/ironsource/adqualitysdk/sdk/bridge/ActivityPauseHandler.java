/*
 * Turns activity lifecycle callbacks into app background and foreground events for an
 * AppStateListener. A pause posts a ResumeTask on a main-thread handler with a 500 ms delay, and
 * any other lifecycle callback cancels every pending task on that handler. If the delay elapses,
 * the task sets pendingResume and reports backgrounding, and the next resume reports foregrounding
 * once. Call release to stop tracking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityPauseHandler {
    AppStateListener listener;
    private ActivityLifecycleCallbacks lifecycleCallbacks;
    private Handler handler;
    /**
     * Set only through markPendingResume by a ResumeTask that ran, and cleared by the first resume
     * after it, so each background report is followed by at most one foreground report.
     */
    boolean pendingResume = false;

    public ActivityPauseHandler(AppStateListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
        lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityPaused(Activity activity) {
                // For example, a pause at 0 ms followed by a resume at 200 ms cancels this task,
                // so no background event is reported.
                handler.postDelayed(new ResumeTask(ActivityPauseHandler.this, activity), 500);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (pendingResume) {
                    pendingResume = false;
                    AppStateListener current = ActivityPauseHandler.this.listener;
                    if (current != null) {
                        current.onForegrounded(activity);
                    }
                }
                // The handler is private to this instance, so clearing it removes only tasks
                // posted by the pause callback above.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }
        };
        // Registers with the shared tracker; release removes the same callbacks again.
        ActivityTracker.getInstance().addListener(lifecycleCallbacks);
    }

    /**
     * Static entry point used by ResumeTask; it always returns true, and the caller ignores the
     * result.
     */
    static boolean markPendingResume(ActivityPauseHandler pauseHandler) {
        pauseHandler.pendingResume = true;
        return true;
    }

    public void release() {
        // Cancels any pending background task before unregistering, so none fires after release.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null) {
            ActivityTracker.getInstance().removeListener(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
