package com.ironsource.adqualitysdk.sdk.i;

public final class ez extends fb<Boolean> {
    public ez(Boolean value, dm info) {
        super(value, info);
    }
}
