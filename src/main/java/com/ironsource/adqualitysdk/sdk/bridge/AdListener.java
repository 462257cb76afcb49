/*
 * Turns ad-closed and ad-displayed callbacks into calls on whatever listener EventBusHolder holds
 * for the Setup's holder, and drops them when none is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListener implements ISAdQualityAdListener {
    private Setup setup;

    AdListener(Setup setup) {
        this.setup = setup;
    }

    @Override
    public final void adClosed(String placement, ISAdQualityAdType type) {
        // The listener is fetched twice, once to check for null and once to call it, so each
        // callback uses the holder's listener at that moment rather than a cached one.
        if (EventBusHolder.getListener(setup.holder) != null) {
            EventBusHolder.getListener(setup.holder).adClosed(placement, type);
        }
    }

    @Override
    public final void adDisplayed(String placement, ISAdQualityAdType type) {
        if (EventBusHolder.getListener(setup.holder) != null) {
            EventBusHolder.getListener(setup.holder).adDisplayed(placement, type);
        }
    }
}
