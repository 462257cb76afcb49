// Stand-in for Yahoo Ads SDK (com.yahoo.ads.webview.YASAdsMRAIDWebView), which is not available here.
package com.yahoo.ads.webview;

public class YASAdsMRAIDWebView {
}
