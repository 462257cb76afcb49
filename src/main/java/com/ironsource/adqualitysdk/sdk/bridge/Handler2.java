/*
 * Callback contract for ad events: impression, click, close, load and error. Each event carries
 * JSON data, an item of type K and a listener of type T, and each WithArg variant adds one extra
 * untyped argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface Handler2<K, T> {
    public void onImpression(JSONObject data, K dropMessage, T listener);
    public void onClick(JSONObject data, K message, T listener);
    public void onClickWithArg(JSONObject data, K size, Object message, T listener);
    public void onClose(JSONObject data, K message, T listener);
    public void onCloseWithArg(JSONObject data, K size, Object message, T listener);
    public void onLoad(JSONObject data, K sdkView, T listener);
    public void onLoadWithArg(JSONObject data, K dump, Object message, T listener);
    public void onError(JSONObject data, K object, T listener);
}
