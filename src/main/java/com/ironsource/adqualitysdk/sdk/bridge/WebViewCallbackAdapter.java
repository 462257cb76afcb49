/*
 * Adapts the Handler2 callbacks, which receive untyped Object arguments, into typed hooks that
 * take a WebView and an Activity. Each callback casts and forwards to a hook with a different
 * name: onClick goes to onResume, onError to onDestroy, onClose to onStop, onImpression to onPause
 * and onLoad to onStart. The variants that carry an extra argument go to the matching WithValue
 * hooks. Every hook does nothing by default, so a subclass overrides only the ones it needs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbackAdapter implements Handler2 {
    /**
     * The casts throw ClassCastException when the arguments are not a WebView and an Activity;
     * null arguments pass through unchanged.
     */
    @Override
    public void onClick(JSONObject jsonObject, Object webView, Object activity) {
        onResume(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onError(JSONObject jsonObject, Object webView, Object activity) {
        onDestroy(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onClose(JSONObject jsonObject, Object webView, Object activity) {
        onStop(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onImpression(JSONObject jsonObject, Object webView, Object activity) {
        onPause(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onLoad(JSONObject jsonObject, Object webView, Object activity) {
        onStart(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onLoadWithArg(JSONObject jsonObject, Object webView, Object key, Object activity) {
        onStartWithValue(jsonObject, (WebView) webView, key, (Activity) activity);
    }

    @Override
    public void onCloseWithArg(JSONObject jsonObject, Object webView, Object key, Object activity) {
        onStopWithValue(jsonObject, (WebView) webView, key, (Activity) activity);
    }

    @Override
    public void onClickWithArg(JSONObject jsonObject, Object webView, Object key, Object activity) {
        onResumeWithValue(jsonObject, (WebView) webView, key, (Activity) activity);
    }

    /**
     * Empty default hooks; a callback whose hook is not overridden is ignored.
     */
    public void onResume(JSONObject jsonObject, WebView webView, Activity activity) {
    }
    public void onStop(JSONObject jsonObject, WebView webView, Activity activity) {}
    public void onPause(JSONObject jsonObject, WebView webView, Activity activity) {
    }
    public void onDestroy(JSONObject jsonObject, WebView webView, Activity activity) {}
    public void onStart(JSONObject jsonObject, WebView webView, Activity activity) {
    }

    /**
     * Receives the extra key argument as an untyped Object; onPause has no WithValue variant.
     */
    public void onStartWithValue(JSONObject jsonObject, WebView webView, Object key, Activity activity) {}

    public void onResumeWithValue(JSONObject jsonObject, WebView webView, Object key, Activity activity) {
    }

    public void onStopWithValue(JSONObject jsonObject, WebView webView, Object key, Activity activity) {}
}
