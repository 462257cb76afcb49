// Stand-in for Verizon Ads SDK (com.verizon.ads.interstitialvastadapter.VASTActivity), which is not available here.
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity {
}
