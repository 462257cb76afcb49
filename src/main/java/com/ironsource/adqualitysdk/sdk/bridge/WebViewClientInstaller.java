/*
 * Wraps a WebView's existing clients so that monitoring clients receive callbacks alongside them.
 * It holds the WebView and the installed client provider only through weak references, so each
 * getter may return null. setWebViewClient wraps the current client and a new one in a
 * ProxyWebViewClient and records whether that worked; setChromeClient does the same with a
 * BridgeWebChromeClient. Failures are logged through ErrorReporter and are not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewClientInstaller {

    /**
     * True only after the latest setWebViewClient call installed the proxy; false when the WebView
     * was gone or installation threw.
     */
    private boolean clientSet;
    private WeakReference<ClientProvider> clientRef;
    private WeakReference<WebView> webViewRef;

    public WebViewClientInstaller(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    private void setClientProvider(ClientProvider clientProvider) {
        clientRef = new WeakReference<>(clientProvider);
    }

    public void setChromeClient(WebChromeClient client) {
        WebView webView = getWebView();
        if (webView == null) return;
        try {
            // The current chrome client and the new one are both passed to the wrapper that
            // replaces it.
            WebChromeClient old = ClientFactory.getWebChromeClient(webView);
            BridgeWebChromeClient bridgeClient = new BridgeWebChromeClient(old, client);
            keepAlive(bridgeClient);
            webView.setWebChromeClient(bridgeClient);
        } catch (Exception e) {
            // The error is logged and swallowed; setWebChromeClient is the last step, so a failure
            // leaves the previous client in place.
            ErrorReporter.logDetailed(decodeString("", 16).intern(), decodeString("", 29).intern(), e, false);
        }
    }

    public ClientProvider getClientProvider() {
        return clientRef != null ? clientRef.get() : null;
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public boolean isClientSet() {
        return clientSet;
    }

    public void setWebViewClient(WebViewClient client) {
        WebView webView = getWebView();
        if (webView == null) {
            clientSet = false;
            return;
        }
        try {
            WebViewClient old = ClientFactory.getWebViewClient(webView);
            ProxyWebViewClient proxyClient = new ProxyWebViewClient(old, client);
            // The proxy becomes the provider that PageClientMonitor later checks to see whether
            // the wrapped client is customized.
            setClientProvider(proxyClient);
            webView.setWebViewClient(proxyClient);
            clientSet = true;
        } catch (Exception e) {
            ErrorReporter.logDetailed(
                    decodeString("", 16).intern(),
                    decodeString("", 27).intern(),
                    e, false);
            // Reset on failure, so isClientSet reports only a working installation.
            clientSet = false;
        }
    }

    /**
     * Key chars used by the rounds in decodeString.
     */
    private static char keyE = (char) 54285;
    private static char keyD = (char) 6475;
    private static char keyG = (char) 7827;
    private static char keyF = (char) 19012;

    // Decrypts an encoded string by running 16 rounds over each pair of chars.
    private static String decodeString(String data, int length) {
        // Chars are read two at a time, so the input length must be even, and length must not
        // exceed it.
        char[] value;
        value = data != null ? data.toCharArray() : null;
        // The loop position lives in shared static state, so the lock keeps concurrent calls from
        // moving each other's position.
        synchronized (SharedState2.lock) {
            char[] result = new char[value.length];
            SharedState2.counter = 0;
            char[] temp = new char[2];
            while (SharedState2.counter < value.length) {
                temp[0] = value[SharedState2.counter];
                temp[1] = value[SharedState2.counter + 1];
                // sum restarts for every pair and drops by x after each round, so every round
                // mixes in a different value.
                int sum = 0xe370;
                int x = 0x9e37;
                for (int i = 0; i < 16; ++i) {
                    temp[1] -= (temp[0] << 4) + keyF ^ temp[0] + sum ^ (temp[0] >>> 5) + keyG;
                    temp[0] -= (temp[1] << 4) + keyD ^ temp[1] + sum ^ (temp[1] >>> 5) + keyE;
                    sum -= x;
                }
                result[SharedState2.counter] = temp[0];
                result[SharedState2.counter + 1] = temp[1];
                SharedState2.counter += 2;
            }
            // Only the first length chars are returned, and the chars after them are dropped.
            return new String(result, 0, length);
        }
    }

    private static void keepAlive(BridgeWebChromeClient sink) {
        WeakReference<BridgeWebChromeClient> keepRef = new WeakReference<>(sink);
    }
}
