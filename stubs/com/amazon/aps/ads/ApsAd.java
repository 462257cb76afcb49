// Stand-in for Amazon Publisher Services SDK (com.amazon.aps.ads.ApsAd), which is not available here.
package com.amazon.aps.ads;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;

/**
 * Each getter returns a public field that this stub never sets, so all of them are null until
 * assigned.
 */
public class ApsAd {
    public ApsAdRequest adLoader;

    public ApsAdRequest getAdLoader() {
        return adLoader;
    }

    public DTBAdView adView;

    public DTBAdView getAdView() {
        return adView;
    }

    public ApsAdFormat apsAdFormat;

    public ApsAdFormat getApsAdFormat() {
        return apsAdFormat;
    }

    public ApsAdRequest apsAdRequest;

    public ApsAdRequest getApsAdRequest() {
        return apsAdRequest;
    }

    public String bidInfo;

    public String getBidInfo() {
        return bidInfo;
    }

    public String pricePoint;

    public String getPricePoint() {
        return pricePoint;
    }

    public String slotUuid;

    public String getSlotUuid() {
        return slotUuid;
    }
}
