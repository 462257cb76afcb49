/*
 * Supplies WebViewTracker's target for a WebView as the host activity ViewFinder returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class DefaultWebViewReader extends WebViewTracker {

    @Override
    final Object resolveTarget(WebView webView) {
        return ViewFinder.getHostActivity(webView);
    }
}
