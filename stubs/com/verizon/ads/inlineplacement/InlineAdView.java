// Stand-in for Verizon Ads SDK (com.verizon.ads.inlineplacement.InlineAdView), which is not available here.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession;

public class InlineAdView {
    public interface InlineAdListener {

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
