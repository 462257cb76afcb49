// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.ads.ImpressionData), which is not available here.
package com.fyber.fairbid.ads;

/**
 * Every getter returns its public field, which stays null, or 0.0 for the payout, unless code sets
 * it.
 */
public class ImpressionData {
    public String advertiserDomain;

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String campaignId;

    public String getCampaignId() {
        return campaignId;
    }

    public String creativeId;

    public String getCreativeId() {
        return creativeId;
    }

    public String demandSource;

    public String getDemandSource() {
        return demandSource;
    }

    public double netPayout;

    public double getNetPayout() {
        return netPayout;
    }

    public PlacementType placementType;

    public PlacementType getPlacementType() {
        return placementType;
    }

    public String renderingSdk;

    public String getRenderingSdk() {
        return renderingSdk;
    }

    public String renderingSdkVersion;

    public String getRenderingSdkVersion() {
        return renderingSdkVersion;
    }

    public String variantId;

    public String getVariantId() {
        return variantId;
    }
}
