package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

// Task to dispatch SDK init failure to the listener
final class EventBusHolder$InitFailedTask extends DeferredTask {
    private ISAdQualityInitListener initListener;
    private ISAdQualityInitError initError;
    private String description;

    EventBusHolder$InitFailedTask(ISAdQualityInitListener initListener, ISAdQualityInitError initError, String description) {
        super();
        this.initListener = initListener;
        this.initError = initError;
        this.description = description;
    }

    @Override
    public final void run() {
        ISAdQualityInitListener currentListener = initListener;
        if (currentListener != null) {
            currentListener.adQualitySdkInitFailed(initError, description);
        }
    }
}
