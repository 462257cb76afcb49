// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.ads.Interstitial), which is not available here.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {
    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        Interstitial.interstitialListener = interstitialListener;
    }

    public static InterstitialListener interstitialListener;
}
