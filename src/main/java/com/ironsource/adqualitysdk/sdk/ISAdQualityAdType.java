package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN, INTERSTITIAL, VIDEO, REWARDED_VIDEO, REWARDED;

    // The ad type reported under the given number (its position here), UNKNOWN for any other.
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        return value >= 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
