package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * The asynchronous end of {@link AdViewTracker2#track}: hands the found web views to the tracker
 * and reports the impression on the main thread.
 */
final class AdViewTracker2$ImpressionTask extends DeferredTask {
    private AdViewTracker2 owner;
    private Object key;
    private List views;
    private JSONObject data;

    AdViewTracker2$ImpressionTask(AdViewTracker2 owner, Object key, List views, JSONObject data) {
        this.owner = owner;
        this.key = key;
        this.views = views;
        this.data = data;
    }

    @Override
    public final void execute() {
        owner.updateViews(key, views);
        owner.reportImpression(data, (WebView) views.get(0), key);
    }
}
