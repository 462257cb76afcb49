// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.internal.Constants), which is not available here.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public class Constants {
    public enum AdType {

    BANNER, INTERSTITIAL, REWARDED, UNKNOWN;

    public PlacementType placementType;

    public PlacementType getPlacementType() {

    return placementType;

    }

    }
}
