package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbackAdapter implements Handler2 {
    @Override
    public void handleResume(JSONObject jsonObject, Object webView, Object activity) {
        onResume(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void handleDestroy(JSONObject jsonObject, Object webView, Object activity) {
        onDestroy(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void handleStop(JSONObject jsonObject, Object webView, Object activity) {
        onStop(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void handlePause(JSONObject jsonObject, Object webView, Object activity) {
        onPause(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void handleStart(JSONObject jsonObject, Object webView, Object activity) {
        onStart(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public void handleStart(JSONObject jsonObject, Object webView, Object key, Object activity) {
        onStart(jsonObject, (WebView) webView, key, (Activity) activity);
    }

    @Override
    public void handleStop(JSONObject jsonObject, Object webView, Object key, Object activity) {
        onStop(jsonObject, (WebView) webView, key, (Activity) activity);
    }

    @Override
    public void handleResume(JSONObject jsonObject, Object webView, Object key, Object activity) {
        onResume(jsonObject, (WebView) webView, key, (Activity) activity);
    }

    public void onResume(JSONObject jsonObject, WebView webView, Activity activity) {
    }
    public void onStop(JSONObject jsonObject, WebView webView, Activity activity) {}
    public void onPause(JSONObject jsonObject, WebView webView, Activity activity) {
    }
    public void onDestroy(JSONObject jsonObject, WebView webView, Activity activity) {}
    public void onStart(JSONObject jsonObject, WebView webView, Activity activity) {
    }

    public void onStart(JSONObject jsonObject, WebView webView, Object key, Activity activity) {}

    public void onResume(JSONObject jsonObject, WebView webView, Object key, Activity activity) {
    }

    public void onStop(JSONObject jsonObject, WebView webView, Object key, Activity activity) {}
}
