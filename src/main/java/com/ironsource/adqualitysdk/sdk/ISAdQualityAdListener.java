/*
 * Callbacks passed to initialize, called when an ad is displayed or closed.
 */
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
    void adClosed(String placement, ISAdQualityAdType adType);

    void adDisplayed(String placement, ISAdQualityAdType adType);
}
