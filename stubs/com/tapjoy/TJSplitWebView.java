// Stand-in for Tapjoy SDK (com.tapjoy.TJSplitWebView), which is not available here.
package com.tapjoy;

public class TJSplitWebView {
    public String lastUrl;

    public String getLastUrl() {
        return lastUrl;
    }
}
