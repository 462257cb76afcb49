package com.ironsource.adqualitysdk.sdk.bridge;

// A number the config's script sets on an ad event payload and reads back.
final class AdInfo2 {
    private final int value;

    private AdInfo2(int value) {
        this.value = value;
    }

    static AdInfo2 fromValue(int value) {
        return new AdInfo2(value);
    }

    int getValue() {
        return value;
    }
}
