/*
 * Process-wide static scratch ints; since every caller shares them, hold lock across each use.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
    public static int position;
    public static int scratchA;
    public static int value;
}
