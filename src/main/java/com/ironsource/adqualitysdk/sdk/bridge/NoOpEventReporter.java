/*
 * Implements every callback of the raw Handler2 interface as an empty method, so anything passed
 * in is discarded and arguments are typed as Object. BaseTracker creates one per instance and
 * routes events to it whenever no delegate is set or the delegate was set to null, which lets
 * forwarding skip null checks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class NoOpEventReporter implements Handler2 {
    @Override
    public final void onImpression(JSONObject events, Object tracker, Object source) {}

    @Override
    public final void onLoad(JSONObject data, Object key, Object context) {}

    @Override
    public final void onLoadWithArg(JSONObject data, Object key, Object extra, Object context) {}

    @Override
    public final void onClick(JSONObject data, Object key, Object context) {}

    @Override
    public final void onClickWithArg(JSONObject data, Object key, Object extra, Object context) {}

    @Override
    public final void onClose(JSONObject data, Object key, Object context) {}

    @Override
    public final void onCloseWithArg(JSONObject data, Object key, Object extra, Object context) {}

    @Override
    public final void onError(JSONObject data, Object key, Object context) {}
}
