/*
 * Covers three parts of web view monitoring. Creating a monitor through WebViewMonitor.getOrCreate
 * is expected to throw from the installer's string decoding while it sets the client, which leaves
 * the app's client in place. ProxyWebViewClient is run with two recording clients to show call
 * order: a finished page goes to the SDK client and then the app client. A URL the SDK client
 * claims stops there, while one it declines passes on to the app client, whose answer is returned.
 * Two anonymous handlers, one for each event-handler base type, check that each of the eight event
 * methods reaches the override of the same name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A web view the SDK monitors: its client is wrapped so that page loads and bridge URLs reach the SDK first, then the app's client.
@RunWith(RobolectricTestRunner.class)
public class WebViewMonitorTest {
    /**
     * JUnit makes a new instance for each test, so this log starts empty every time; the handler
     * test also clears it before each handler.
     */
    private final List<String> seen = new ArrayList<>();

    @Test
    public void monitoringAWebViewEndsAtTheInstallersEmptyTableBeforeItsClientIsReplaced() {
        WebView webView = new WebView(Robolectric.buildActivity(android.app.Activity.class).get());
        WebViewClient appClient = new WebViewClient();
        webView.setWebViewClient(appClient);
        StringIndexOutOfBoundsException error = assertThrows(StringIndexOutOfBoundsException.class,
                () -> WebViewMonitor.getOrCreate(webView, "bridge:", false));
        // The stack frames show the exception came from decodeString, reached inside the
        // installer's setWebViewClient.
        assertTrue(frameIn(error, "WebViewClientInstaller", "decodeString"));
        assertTrue(frameIn(error, "WebViewClientInstaller", "setWebViewClient"));
        // The throw comes before any replacement, so the app's own client is still the one
        // installed.
        assertEquals(appClient, webView.getWebViewClient());
    }

    @Test
    public void proxyHandsCallsToTheSdkClientThenTheAppsClient() {
        WebView webView = new WebView(Robolectric.buildActivity(android.app.Activity.class).get());
        ProxyWebViewClient proxy = new ProxyWebViewClient(recorder("app", false), recorder("sdk", true));
        proxy.onPageFinished(webView, "https://ads.test/page");
        // The SDK recorder answers true, so the proxy returns true and the app client never sees
        // the URL; the log has no app url entry.
        assertTrue(proxy.shouldOverrideUrlLoading(webView, "bridge:ping"));
        assertEquals(List.of("sdk loaded", "app loaded", "sdk url bridge:ping"), seen);

        seen.clear();
        ProxyWebViewClient passOn = new ProxyWebViewClient(recorder("app", false), recorder("sdk", false));
        // When the SDK client declines, the app client gets the URL too, and its false answer is
        // what the proxy returns.
        assertFalse(passOn.shouldOverrideUrlLoading(webView, "https://ads.test/next"));
        assertEquals(List.of("sdk url https://ads.test/next", "app url https://ads.test/next"), seen);
    }

    @Test
    public void eachEventReachesTheTypedHandlerOfItsOwnName() {
        Handler2 webViewEvents = new WebViewJsEventHandler() {
            public void onImpression(JSONObject d, WebView w, View v) { seen.add("impression"); }
            public void onClick(JSONObject d, WebView w, View v) { seen.add("click"); }
            public void onClickWithArg(JSONObject d, WebView w, Object a, View v) { seen.add("click " + a); }
            public void onClose(JSONObject d, WebView w, View v) { seen.add("close"); }
            public void onCloseWithArg(JSONObject d, WebView w, Object a, View v) { seen.add("close " + a); }
            public void onLoad(JSONObject d, WebView w, View v) { seen.add("load"); }
            public void onLoadWithArg(JSONObject d, WebView w, Object a, View v) { seen.add("load " + a); }
            public void onError(JSONObject d, WebView w, View v) { seen.add("error"); }
        };
        Handler2 viewEvents = new ViewJsEventHandler() {
            public void onImpression(JSONObject d, View v, Activity k) { seen.add("impression"); }
            public void onClick(JSONObject d, View v, Activity k) { seen.add("click"); }
            public void onClickWithArg(JSONObject d, View v, Object a, Activity k) { seen.add("click " + a); }
            public void onClose(JSONObject d, View v, Activity k) { seen.add("close"); }
            public void onCloseWithArg(JSONObject d, View v, Object a, Activity k) { seen.add("close " + a); }
            public void onLoad(JSONObject d, View v, Activity k) { seen.add("load"); }
            public void onLoadWithArg(JSONObject d, View v, Object a, Activity k) { seen.add("load " + a); }
            public void onError(JSONObject d, View v, Activity k) { seen.add("error"); }
        };
        List<String> expected = List.of("impression", "click", "click 1", "close", "close 2", "load", "load 3", "error");
        // Both handlers get the same calls and the same expected list. The argument values 1, 2
        // and 3 show that the WithArg variants pass their argument through to the logged text.
        for (Handler2 handler : List.of(webViewEvents, viewEvents)) {
            seen.clear();
            handler.onImpression(null, null, null);
            handler.onClick(null, null, null);
            handler.onClickWithArg(null, null, 1, null);
            handler.onClose(null, null, null);
            handler.onCloseWithArg(null, null, 2, null);
            handler.onLoad(null, null, null);
            handler.onLoadWithArg(null, null, 3, null);
            handler.onError(null, null, null);
            assertEquals(expected, seen);
        }
    }

    /**
     * Builds a client that logs "<who> loaded" and "<who> url <url>" and answers URL loads with
     * takesUrls.
     */
    private WebViewClient recorder(String who, boolean takesUrls) {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                seen.add(who + " loaded");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                seen.add(who + " url " + url);
                return takesUrls;
            }
        };
    }

    /**
     * Matches on the simple class name as a dot-prefixed suffix plus the exact method name, so the
     * frame's package does not matter.
     */
    private static boolean frameIn(Throwable error, String cls, String method) {
        for (StackTraceElement frame : error.getStackTrace()) {
            if (frame.getClassName().endsWith("." + cls) && frame.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }
}
