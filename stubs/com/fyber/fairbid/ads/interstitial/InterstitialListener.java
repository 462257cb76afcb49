// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.ads.interstitial.InterstitialListener), which is not available here.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
