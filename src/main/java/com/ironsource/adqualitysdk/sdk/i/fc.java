package com.ironsource.adqualitysdk.sdk.i;

public final class fc extends fb<Integer> {
    public fc(Integer value, dm info) {
        super(value, info);
    }
}
