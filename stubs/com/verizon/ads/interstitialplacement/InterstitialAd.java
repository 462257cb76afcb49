// Stand-in for Verizon Ads SDK (com.verizon.ads.interstitialplacement.InterstitialAd), which is not available here.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;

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
