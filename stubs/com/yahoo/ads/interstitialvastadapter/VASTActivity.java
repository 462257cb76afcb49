// Stand-in for Yahoo Ads SDK (com.yahoo.ads.interstitialvastadapter.VASTActivity), which is not available here.
package com.yahoo.ads.interstitialvastadapter;

public class VASTActivity {
}
