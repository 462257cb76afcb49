package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads the tracker's script into web views: into each one once, or each time when {@code everyTime}.
 */
final class ScriptLoader {
    private final String script;
    private final boolean everyTime;
    private final Map<WebView, Boolean> loaded = new WeakHashMap<>();

    ScriptLoader(String script, boolean everyTime) {
        this.script = script;
        this.everyTime = everyTime;
    }

    final void load(WebView webView) {
        if (script != null && (everyTime || loaded.put(webView, Boolean.TRUE) == null)) {
            ClientFactory.loadEncodedContent(webView, script);
        }
    }
}
