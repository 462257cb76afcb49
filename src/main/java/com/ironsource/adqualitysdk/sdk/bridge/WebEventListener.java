/*
 * Events a WebView monitor fans out: JavaScript prompts, page loads, URL navigation with a change
 * flag, and prefixed bridge messages.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public interface WebEventListener {
    void onJsPrompt(WebView webView, String message);
    void onPageLoaded(WebView webView);
    void onUrlLoading(WebView webView, String url, boolean isFollowed);
    void onBridgeMessage(WebView webView, String prefix, String message);
}
