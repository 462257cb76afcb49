// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.IronSourceBannerLayout), which is not available here.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    public String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
