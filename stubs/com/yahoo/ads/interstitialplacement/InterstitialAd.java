// Stand-in for Yahoo Ads SDK (com.yahoo.ads.interstitialplacement.InterstitialAd), which is not available here.
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.AdSession;

public class InterstitialAd {
    public interface InterstitialAdListener {

    }

    public AdSession adSession;

    public AdSession getAdSession() {
        return adSession;
    }

    public String placementId;

    public String getPlacementId() {
        return placementId;
    }
}
