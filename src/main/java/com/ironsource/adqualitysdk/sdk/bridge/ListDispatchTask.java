/*
 * Deferred task that, when run, passes a snapshot list of views to AdViewTracker.dispatchViews for
 * its owner's tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListDispatchTask extends DeferredTask {
    private ViewCollectTask owner;
    private List views;

    ListDispatchTask(ViewCollectTask owner, List list) {
        this.owner = owner;
        this.views = list;
    }

    @Override
    public final void execute() {
        AdViewTracker.dispatchViews(owner.tracker, views);
    }
}
