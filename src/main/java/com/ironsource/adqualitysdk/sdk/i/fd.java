package com.ironsource.adqualitysdk.sdk.i;

public final class fd extends fb<Double> {
    public fd(Double value, dm info) {
        super(value, info);
    }
}
