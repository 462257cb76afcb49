package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherState {

    public static char charKey;
    public static int index;

    public static final Object lock = new Object();
}
