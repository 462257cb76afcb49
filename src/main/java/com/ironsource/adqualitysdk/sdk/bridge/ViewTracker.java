/*
 * Process-wide singleton that keeps the views last returned by ViewPlayerBinder.collectViews and
 * tells listeners which views appeared and which disappeared. Adding a listener registers the scan
 * callback with LocalBroadcaster on the main thread and replays the known views to that listener.
 * Removing the last listener unregisters the callback. Each time a scan completes, the fresh list
 * is compared against visibleViews.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {

    private static ViewTracker instance;

    private List<View> visibleViews = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();
    /**
     * Scratch list reused by every comparison and empty between scans.
     */
    private List<View> pendingViews = new ArrayList<>();
    private ViewScanner scanCallback;

    private ViewTracker() {
        scanCallback = new ViewScanner() {
            // Compares the current views with the known ones and reports attached and detached views.
            @Override
            public void onDone() {
                List<View> currentViews = ViewPlayerBinder.collectViews();
                pendingViews.clear();
                // Starts as every known view, and each view still present is removed, so what
                // remains has vanished. For example, known {A,B} and current {B,C} report C as
                // attached, then A as detached.
                pendingViews.addAll(visibleViews);
                for (int i = 0; i < currentViews.size(); i ++) {
                    View currentView = currentViews.get(i);
                    pendingViews.remove(currentView);
                    if (!visibleViews.contains(currentView)) {
                        visibleViews.add(currentView);
                        notifyAttached(currentView);
                    }
                }
                for (int i = 0; i < pendingViews.size(); i ++) {
                    View pendingView = pendingViews.get(i);
                    visibleViews.remove(pendingView);
                    notifyDetached(pendingView);
                }
                pendingViews.clear();
            }
        };
    }

    /**
     * Synchronized on the tracker, so listeners cannot be added or removed in the middle of a
     * notification.
     */
    private synchronized void notifyAttached(View view) {
        for (ViewListener listener: listeners) {
            listener.onViewAttached(view);
        }
    }

    private synchronized void notifyDetached(View view) {
        for (ViewListener listener: listeners) {
            listener.onViewDetached(view);
        }
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    public void removeListener(final ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            if (listeners.size() == 0) {
                // Unregistering only when the list becomes empty lets one scan callback serve all
                // listeners.
                TaskQueue.runOnMainThread(new UnregisterTask(LocalBroadcaster.getInstance(), scanCallback));
            }
        }
    }

    public void addListener(final ViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        // Runs for every added listener, not only the first.
        TaskQueue.runOnMainThread(new RegisterTask(LocalBroadcaster.getInstance(), scanCallback));
        // Replays every view already visible as attached, so a late listener starts with the same
        // picture as earlier ones.
        TaskQueue.postToMain(new DeferredTask() {
            @Override
            public void run() {
                for (View view: visibleViews) {
                    listener.onViewAttached(view);
                }
            }
        });
    }
}
