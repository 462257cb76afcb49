/*
 * Public static index, key, offset and position slots shared process-wide; hold lock while reading
 * or writing them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
    public static int offset;
    public static int position;
}
