/*
 * Forwards WebView JavaScript prompts, and the first page load that reaches full progress, to its
 * WebViewMonitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ChromeClientMonitor extends WebChromeClient {

    private WebViewMonitor owner;
    /**
     * Latches after the first 100% progress, so later loads in the same WebView are not reported
     * from here.
     */
    private boolean loaded = false;

    ChromeClientMonitor(WebViewMonitor webViewMonitor) {
        owner = webViewMonitor;
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue,
                              JsPromptResult jsPromptResult) {
        owner.onJsPrompt(webView, message);
        // Returning false leaves the prompt unhandled, so the WebView's default prompt handling
        // still runs.
        return false;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress == 100 && !loaded) {
            loaded = true;
            owner.onPageLoaded(webView);
        }
    }
}
