// Stand-in for Yahoo Ads SDK (com.yahoo.ads.webview.YASAdsWebView), which is not available here.
package com.yahoo.ads.webview;

public class YASAdsWebView {
}
