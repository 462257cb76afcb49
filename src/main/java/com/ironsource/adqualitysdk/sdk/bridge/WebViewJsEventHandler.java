/*
 * Adapts the raw Handler2 interface to typed callbacks for web views. Each interface method casts
 * its item to WebView and its listener to View, then forwards to the overload of the same name,
 * whose body is empty. A subclass therefore overrides only the events it cares about. Passing
 * other types makes the casts throw ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewJsEventHandler implements Handler2 {
    @Override
    public void onImpression(JSONObject data, Object webView, Object adView) {
        onImpression(data, (WebView) webView, (View) adView);
    }

    @Override
    public void onClick(JSONObject data, Object webView, Object adView) {
        onClick(data, (WebView) webView, (View) adView);
    }

    @Override
    public void onClickWithArg(JSONObject data, Object webView, Object arg, Object adView) {
        onClickWithArg(data, (WebView) webView, arg, (View) adView);
    }

    @Override
    public void onClose(JSONObject data, Object webView, Object adView) {
        onClose(data, (WebView) webView, (View) adView);
    }

    @Override
    public void onCloseWithArg(JSONObject data, Object webView, Object arg, Object adView) {
        onCloseWithArg(data, (WebView) webView, arg, (View) adView);
    }

    @Override
    public void onLoad(JSONObject data, Object webView, Object adView) {
        onLoad(data, (WebView) webView, (View) adView);
    }

    @Override
    public void onLoadWithArg(JSONObject data, Object webView, Object arg, Object adView) {
        onLoadWithArg(data, (WebView) webView, arg, (View) adView);
    }

    @Override
    public void onError(JSONObject data, Object webView, Object adView) {
        onError(data, (WebView) webView, (View) adView);
    }

    /**
     * Typed overloads that do nothing by default; a subclass overrides them to handle events from
     * an ad's web view.
     */
    public void onImpression(JSONObject data, WebView webView, View adView) {
    }
    public void onClick(JSONObject data, WebView webView, View adView) {
    }
    public void onClickWithArg(JSONObject data, WebView webView, Object arg, View adView) {
    }
    public void onClose(JSONObject data, WebView webView, View adView) {
    }
    public void onLoad(JSONObject data, WebView webView, View adView) {
    }
    public void onLoadWithArg(JSONObject data, WebView webView, Object arg, View adView) {
    }
    public void onError(JSONObject data, WebView webView, View adView) {
    }
    public void onCloseWithArg(JSONObject data, WebView webView, Object arg, View adView) {
    }
}
