/*
 * Watches page navigation in a WebView and reports it to its WebViewMonitor. Page starts and
 * finishes are both reported as page loads. URLs that begin with the monitor's prefix are consumed
 * as bridge messages. Other URLs are reported with a flag that tells whether navigation moved to a
 * new page, and they may then be handed to ClientFactory.openIntentUrl.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageClientMonitor extends WebViewClient {

    /**
     * pageLoading is true between onPageStarted and the next finish or URL override; pageLoaded
     * becomes true once a page finished or a URL was overridden.
     */
    private boolean pageLoading = false;
    private boolean pageLoaded = false;
    /**
     * Original URL recorded at the first finish or override, or at the latest bridge message; it
     * is compared with the current original URL to detect navigation.
     */
    private String lastUrl = null;
    private WebViewMonitor owner;

    PageClientMonitor(WebViewMonitor wvm) {
        owner = wvm;
    }

    private boolean isClientCustomized() {
        ClientProvider provider = owner.webViewHelper.getClientProvider();
        // True when the wrapped client is a subclass of WebViewClient rather than the plain class.
        return provider.getWebViewClient() != null && !provider.getWebViewClient().getClass().equals(WebViewClient.class);
    }

    private boolean handleBridgeUrl(WebView webView, String url) {
        // For example, with the prefix bridge: the URL bridge:ping reports the message ping, and
        // returning true stops the WebView from loading it.
        if (url.startsWith(owner.urlPrefix)) {
            lastUrl = webView.getOriginalUrl();
            String message = url.substring(owner.urlPrefix.length());
            owner.onBridgeMessage(webView, owner.urlPrefix, message);
            return true;
        }
        return false;
    }

    /**
     * A change is reported when a finished page was followed by a new start, or when the current
     * original URL differs from the recorded one; a null on either side makes the second test
     * false.
     */
    private boolean isUrlChanged(WebView webView) {
        return pageLoading && pageLoaded
                || (webView.getOriginalUrl() != null && lastUrl != null && !webView.getOriginalUrl().equals(lastUrl));
    }

    @Override
    public void onPageFinished(WebView webView, String previousUrl) {
        owner.onPageLoaded(webView);
        pageLoading = false;
        pageLoaded = true;
        if (lastUrl == null) {
            lastUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String previousUrl, Bitmap icon) {
        owner.onPageLoaded(webView);
        pageLoading = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (handleBridgeUrl(webView, url)) {
            return true;
        }
        if (lastUrl == null) {
            lastUrl = webView.getOriginalUrl();
        }
        // The flag is computed before the state is reset below, so it reflects the state from
        // before this override.
        owner.onUrlLoading(webView, url, isUrlChanged(webView));
        pageLoaded = true;
        pageLoading = false;
        // Intent URLs go to ClientFactory only when no customized client exists and the monitor
        // was created with follow enabled; otherwise false lets the WebView load the URL itself.
        if (!isClientCustomized() && owner.enabled) {
            return ClientFactory.openIntentUrl(webView, url);
        } else {
            return false;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest req) {
        // Delegates to the string overload, so both callback forms share the same handling.
        return shouldOverrideUrlLoading(webView, req.getUrl().toString());
    }
}
