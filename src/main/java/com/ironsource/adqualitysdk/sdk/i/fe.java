package com.ironsource.adqualitysdk.sdk.i;

public final class fe extends fb<Long> {
    public fe(Long value, dm info) {
        super(value, info);
    }
}
