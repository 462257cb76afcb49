// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.sdk.placements.Placement), which is not available here.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    public Constants.AdType adType;

    public Constants.AdType getAdType() {
        return adType;
    }

    public String name;

    public String getName() {
        return name;
    }
}
