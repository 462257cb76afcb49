package com.ironsource.adqualitysdk.sdk.bridge;

// A number the config's script sets on a payload as its primary or secondary info.
final class SessionState {
    private final int value;

    private SessionState(int value) {
        this.value = value;
    }

    static SessionState fromValue(int value) {
        return new SessionState(value);
    }

    int getValue() {
        return value;
    }
}
