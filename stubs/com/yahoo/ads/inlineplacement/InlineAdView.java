// Stand-in for Yahoo Ads SDK (com.yahoo.ads.inlineplacement.InlineAdView), which is not available here.
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;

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
