package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConstantsHolder {

    public static byte byteValue;

    public static int intValueA;
    public static int intValueB;

    public static final Object lock = new Object();

    public static char charValueA;
    public static char charValueB;
}
