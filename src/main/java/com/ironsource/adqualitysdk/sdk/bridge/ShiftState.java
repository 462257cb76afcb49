/*
 * Process-wide public static scratch values plus a lock object; every caller shares them, so a
 * user must hold lock across its reads and writes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ShiftState {
    public static final Object lock = new Object();
    public static char current;
    public static int index;
    public static int offset;
    public static int position;
    public static int rotation;
}
