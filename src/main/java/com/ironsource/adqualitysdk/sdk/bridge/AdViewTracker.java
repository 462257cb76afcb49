/*
 * A tracker holds a target view class, a search config, a listener and a list of found views.
 * trackLayout resolves the host activity on the calling thread and posts a ViewCollectTask to run
 * off the main thread. The package-private static accessors expose the tracker's private state to
 * that task. The static collectViews searches the activity tree or a single view's subtree, and
 * dispatchViews reports each match to the listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks for the views of one class each time a watched view is laid out again
 * ({@link LayoutChangeListener}), off the main thread ({@link ViewCollectTask}), and hands those
 * found to its listener.
 */
final class AdViewTracker {
    private final Class<? extends View> targetClass;
    private final AdConfig config;
    private final ViewListener listener;
    /**
     * Mutable and unsynchronized; code outside this class reaches it through getViews().
     */
    private final List<View> views = new ArrayList<>();

    AdViewTracker(Class<? extends View> targetClass, AdConfig config, ViewListener listener) {
        this.targetClass = targetClass;
        this.config = config;
        this.listener = listener;
    }

    final void trackLayout(View view) {
        // The host activity is looked up before posting, so the task gets it already resolved; a
        // null activity selects the single-view search in collectViews.
        TaskQueue.runOffMainThread(new ViewCollectTask(this, ViewFinder.getHostActivity(view), view));
    }

    /**
     * These static accessors take the tracker as an argument so other classes can read its private
     * fields.
     */
    static List<View> getViews(AdViewTracker tracker) {
        return tracker.views;
    }

    static Class getTargetClass(AdViewTracker tracker) {
        return tracker.targetClass;
    }

    static AdConfig getConfig(AdViewTracker tracker) {
        return tracker.config;
    }

    // The activity's views from the given root view id (or all of them for -1), else the view's own children.
    static void collectViews(Activity activity, View view, Class targetClass, int rootViewId,
                             List<Integer> viewIds, List<String> excludedClasses, List<View> result) {
        if (activity != null) {
            // The activity search starts at rootViewId; the subtree search below uses no root id
            // and walks the given view only.
            ViewFinder.collectViews(activity, targetClass, rootViewId, null, false, true, viewIds, excludedClasses, result);
        } else {
            ViewFinder.collectInView(view, targetClass, false, true, viewIds, excludedClasses, result);
        }
    }

    /**
     * Calls the listener once per entry, in list order, on whatever thread calls this; a view
     * listed twice is reported twice.
     */
    static void dispatchViews(AdViewTracker tracker, List<View> found) {
        for (View view : found) {
            tracker.listener.onViewAttached(view);
        }
    }

    /**
     * Keeps the caller's lists by reference, without copying, so later changes to them show
     * through.
     */
    static final class AdConfig {
        private final int rootViewId;
        private final List<Integer> viewIds;
        private final List<String> excludedClasses;
        private final boolean async;

        AdConfig(int rootViewId, List<Integer> viewIds, List<String> excludedClasses, boolean async) {
            this.rootViewId = rootViewId;
            this.viewIds = viewIds;
            this.excludedClasses = excludedClasses;
            this.async = async;
        }

        /**
         * Returns the rootViewId that collectViews takes as its root.
         */
        static int getSearchDepth(AdConfig config) {
            return config.rootViewId;
        }

        /**
         * The include list is the view id list; the exclude list is the class-name list.
         */
        static List<Integer> getIncludeList(AdConfig config) {
            return config.viewIds;
        }

        static List<String> getExcludeList(AdConfig config) {
            return config.excludedClasses;
        }

        static boolean isAsync(AdConfig config) {
            return config.async;
        }
    }
}
