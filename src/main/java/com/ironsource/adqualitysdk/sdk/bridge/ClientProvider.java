/*
 * Exposes the WebViewClient that a wrapping client carries, so callers can inspect it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public interface ClientProvider {
    WebViewClient getWebViewClient();
}
