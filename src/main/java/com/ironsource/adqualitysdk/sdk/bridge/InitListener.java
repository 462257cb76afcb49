/*
 * Passes init success and init failure, with its error and message, to EventBusHolder's notify
 * methods for the Setup's holder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListener implements ISAdQualityInitListener {

    private Setup setup;

    InitListener(Setup setup) {
        this.setup = setup;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String errorMsg) {
        EventBusHolder.notifyInitFailed(setup.holder, error, errorMsg);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        EventBusHolder.notifyInitSuccess(setup.holder);
    }
}
