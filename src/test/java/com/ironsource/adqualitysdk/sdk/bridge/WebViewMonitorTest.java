package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A web view the SDK monitors: its client is wrapped so that page loads and bridge URLs reach the SDK first, then the app's client.
@RunWith(RobolectricTestRunner.class)
public class WebViewMonitorTest {
    private final List<String> seen = new ArrayList<>();

    @Test
    public void monitoringAWebViewEndsAtTheInstallersEmptyTableBeforeItsClientIsReplaced() {
        WebView webView = new WebView(Robolectric.buildActivity(android.app.Activity.class).get());
        WebViewClient appClient = new WebViewClient();
        webView.setWebViewClient(appClient);
        StringIndexOutOfBoundsException error = assertThrows(StringIndexOutOfBoundsException.class,
                () -> WebViewMonitor.getOrCreate(webView, "bridge:", false));
        assertTrue(frameIn(error, "WebViewClientInstaller", "decodeString"));
        assertTrue(frameIn(error, "WebViewClientInstaller", "setWebViewClient"));
        assertEquals(appClient, webView.getWebViewClient());
    }

    @Test
    public void proxyHandsCallsToTheSdkClientThenTheAppsClient() {
        WebView webView = new WebView(Robolectric.buildActivity(android.app.Activity.class).get());
        ProxyWebViewClient proxy = new ProxyWebViewClient(recorder("app", false), recorder("sdk", true));
        proxy.onPageFinished(webView, "https://ads.test/page");
        assertTrue(proxy.shouldOverrideUrlLoading(webView, "bridge:ping"));
        assertEquals(List.of("sdk loaded", "app loaded", "sdk url bridge:ping"), seen);

        seen.clear();
        ProxyWebViewClient passOn = new ProxyWebViewClient(recorder("app", false), recorder("sdk", false));
        assertFalse(passOn.shouldOverrideUrlLoading(webView, "https://ads.test/next"));
        assertEquals(List.of("sdk url https://ads.test/next", "app url https://ads.test/next"), seen);
    }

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

    private static boolean frameIn(Throwable error, String cls, String method) {
        for (StackTraceElement frame : error.getStackTrace()) {
            if (frame.getClassName().endsWith("." + cls) && frame.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }
}
