// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.DTBAdResponse), which is not available here.
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.os.Bundle;

public class DTBAdResponse {
    public String bidId;

    public String getBidId() {
        return bidId;
    }

    public String crid;

    public String getCrid() {
        return crid;
    }

    public List dTBAds;

    public List getDTBAds() {
        return dTBAds;
    }

    public Map defaultVideoAdsRequestCustomParams;

    public Map getDefaultVideoAdsRequestCustomParams() {
        return defaultVideoAdsRequestCustomParams;
    }

    public String impressionUrl;

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public Bundle renderingBundle;

    public Bundle getRenderingBundle() {
        return renderingBundle;
    }

    public HashMap renderingMap;

    public HashMap getRenderingMap() {
        return renderingMap;
    }

    public Map<DTBAdSize, String> pricePoints = new HashMap<>();

    /**
     * DTBAdSize has no equals here, so only the same instance used as the key matches, and any
     * other size gives null.
     */
    public String getPricePoints(DTBAdSize size) {

    return pricePoints.get(size);

    }
}
