// Stand-in for Yahoo Ads SDK (com.yahoo.ads.interstitialplacement.InterstitialAdAdapter), which is not available here.
package com.yahoo.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {

    }
}
