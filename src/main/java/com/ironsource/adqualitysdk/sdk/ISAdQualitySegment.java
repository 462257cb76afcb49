package com.ironsource.adqualitysdk.sdk;

// The app's segment of its users; the SDK hands it on as it is.
public final class ISAdQualitySegment {
}
