/*
 * Returns the list of WebView instances that an implementation finds in a container object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

public interface WebViewFinder {
    public List<WebView> findWebViews(Object container);
}
