// Stand-in for Verizon Ads SDK (com.verizon.ads.interstitialwebadapter.WebViewActivity), which is not available here.
package com.verizon.ads.interstitialwebadapter;

public class WebViewActivity {
}
