/*
 * Keeps one monitor per WebView and fans its navigation, page-load, JavaScript prompt and
 * bridge-message events out to registered WebEventListeners. Construction installs a
 * PageClientMonitor and a ChromeClientMonitor through a WebViewClientInstaller, and both call back
 * into this monitor. PageClientMonitor reads urlPrefix to pick bridge URLs and reads enabled to
 * decide whether to open intent URLs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewMonitor implements WebEventListener {

    /**
     * Weak keys let an entry disappear once its WebView is garbage collected.
     */
    private static Map<WebView, WebViewMonitor> monitors = new WeakHashMap<>();

    private Set<WebEventListener> listeners = new HashSet<>();
    WebViewClientInstaller webViewHelper;
    boolean enabled;
    String urlPrefix;

    private WebViewMonitor(WebView webView, String prefix, boolean follow) {
        urlPrefix = prefix;
        webViewHelper = new WebViewClientInstaller(webView);
        enabled = follow;
        installPageClient();
        installChromeClient();
    }

    @Override
    public final void onUrlLoading(WebView webView, String url, boolean followUrl) {
        // Iterates over a copy, so a listener can add or remove listeners during its callback
        // without breaking the loop.
        for (WebEventListener listener: (new HashSet<>(listeners))) {
            if (listener != null) {
                listener.onUrlLoading(webView, url, followUrl);
            }
        }
    }

    @Override
    public final void onPageLoaded(WebView webView) {
        for (WebEventListener listener: (new HashSet<>(listeners))) {
            if (listener != null) {
                listener.onPageLoaded(webView);
            }
        }
    }

    @Override
    public final void onBridgeMessage(WebView webView, String prefix, String message) {
        for (WebEventListener listener: (new HashSet<>(listeners))) {
            if (listener != null) {
                listener.onBridgeMessage(webView, prefix, message);
            }
        }
    }

    @Override
    public final void onJsPrompt(WebView webView, String promptMessage) {
        for (WebEventListener listener: (new HashSet<>(listeners))) {
            if (listener != null) {
                listener.onJsPrompt(webView, promptMessage);
            }
        }
    }

    /**
     * Only the first call for a WebView uses prefix and follow; later calls return the existing
     * monitor unchanged.
     */
    public static WebViewMonitor getOrCreate(WebView webView, String prefix, boolean follow) {
        WebViewMonitor monitor = monitors.get(webView);
        if (monitor == null) {
            monitor = new WebViewMonitor(webView, prefix, follow);
            monitors.put(webView, monitor);
        }
        return monitor;
    }

    public final void installPageClient() {
        webViewHelper.setWebViewClient(new PageClientMonitor(this));
    }

    public final boolean isClientSet() {
        return webViewHelper.isClientSet();
    }

    public final ClientProvider getClientProvider() {
        return webViewHelper.getClientProvider();
    }

    public final WebView getWebView() {
        return webViewHelper.getWebView();
    }

    public final void installChromeClient() {
        webViewHelper.setChromeClient(new ChromeClientMonitor(this));
    }

    public final void removeListener(WebEventListener listener) {
        listeners.remove(listener);
    }

    public final void addListener(WebEventListener listener) {
        // A set, so adding the same listener twice still delivers each event to it once.
        listeners.add(listener);
    }
}
