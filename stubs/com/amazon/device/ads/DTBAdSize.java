// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.DTBAdSize), which is not available here.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    public AdType dTBAdType;

    public AdType getDTBAdType() {
        return dTBAdType;
    }

    public JSONObject pubSettings;

    public JSONObject getPubSettings() {
        return pubSettings;
    }

    public String slotUUID;

    public String getSlotUUID() {
        return slotUUID;
    }

    public boolean interstitialAd;

    public boolean isInterstitialAd() {
        return interstitialAd;
    }
}
