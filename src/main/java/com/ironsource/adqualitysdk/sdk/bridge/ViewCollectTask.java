/*
 * Rebuilds the tracker's shared view list from scratch, then hands a copy to dispatchViews. The
 * list is cleared and refilled by collectViews, starting from the given view and using the
 * tracker's target class and its config's depth, include list and exclude list. The starting view
 * is appended if matchesFilters accepts it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ViewCollectTask extends DeferredTask {
    final AdViewTracker tracker;
    private Activity activity;
    private View view;

    ViewCollectTask(AdViewTracker tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        AdViewTracker.getViews(tracker).clear();
        AdViewTracker.collectViews(activity, view,
                AdViewTracker.getTargetClass(tracker),
                AdViewTracker.AdConfig.getSearchDepth(AdViewTracker.getConfig(tracker)),
                AdViewTracker.AdConfig.getIncludeList(AdViewTracker.getConfig(tracker)),
                AdViewTracker.AdConfig.getExcludeList(AdViewTracker.getConfig(tracker)),
                AdViewTracker.getViews(tracker));
        if (ViewFinder.matchesFilters(view,
                AdViewTracker.getTargetClass(tracker),
                null,
                AdViewTracker.AdConfig.getIncludeList(AdViewTracker.getConfig(tracker)),
                AdViewTracker.AdConfig.getExcludeList(AdViewTracker.getConfig(tracker)))) {
            AdViewTracker.getViews(tracker).add(view);
        }
        // The copy keeps later clears of the shared list from changing what is dispatched. In
        // async mode the copy is posted via ListDispatchTask; otherwise it is dispatched on this
        // thread.
        ArrayList views = new ArrayList<>(AdViewTracker.getViews(tracker));
        if (AdViewTracker.AdConfig.isAsync(AdViewTracker.getConfig(tracker))) {
            TaskQueue.postToMain(new ListDispatchTask(this, views));
        } else {
            AdViewTracker.dispatchViews(tracker, views);
        }
    }
}
