// Stand-in for Yahoo Ads SDK (com.yahoo.ads.interstitialwebadapter.WebViewActivity), which is not available here.
package com.yahoo.ads.interstitialwebadapter;

public class WebViewActivity {
}
