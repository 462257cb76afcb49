/*
 * Public facade over a single instance, created when the class loads. Each of its methods passes
 * its arguments unchanged to the EventBusHolder singleton, which does the work. getSDKVersion
 * returns a fixed string.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.EventBusHolder;

// The SDK's entry point for the app.
public final class IronSourceAdQuality {
    // The real version text is hidden in this code base; this one is chosen here
    private static final String SDK_VERSION = "1.0.0";
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    /**
     * The private constructor leaves getInstance() as the only way to reach an instance.
     */
    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public void initialize(Context context, String appKey, ISAdQualityInitListener initListener,
                           ISAdQualityAdListener adListener, ISAdQualityLogLevel logLevel) {
        // No argument is checked here; nulls and the chosen log level reach EventBusHolder as
        // given.
        EventBusHolder.getInstance().init(context, appKey, initListener, adListener, logLevel);
    }

    public void setSegment(ISAdQualitySegment segment) {
        EventBusHolder.getInstance().setSegment(segment);
    }

    /**
     * The revenue object is forwarded as is, without validation.
     */
    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        EventBusHolder.getInstance().sendCustomMediationRevenue(revenue);
    }
}
