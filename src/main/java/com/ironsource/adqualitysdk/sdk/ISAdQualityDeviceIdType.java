package com.ironsource.adqualitysdk.sdk;

// Only used as a type by the SDK's state; the kinds of id it names are not known here.
public enum ISAdQualityDeviceIdType {
}
