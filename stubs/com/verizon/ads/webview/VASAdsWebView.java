// Stand-in for Verizon Ads SDK (com.verizon.ads.webview.VASAdsWebView), which is not available here.
package com.verizon.ads.webview;

public class VASAdsWebView {
}
