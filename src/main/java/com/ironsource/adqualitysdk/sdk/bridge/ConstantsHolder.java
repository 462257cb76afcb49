/*
 * Holds public static fields of several primitive types beside a final lock object; nothing in the
 * class guards the fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConstantsHolder {

    public static byte byteValue;

    public static int intValueA;
    public static int intValueB;

    public static final Object lock = new Object();

    public static char charValueA;
    public static char charValueB;
    public static int position;
    public static byte xorKey;
    public static char current;
    public static char previous;
    public static int count;
}
