/*
 * Shared static counter, position and seed, to be touched only while holding lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorDecodeState {
    public static final Object lock = new Object();
    public static int counter;
    public static int position;
    public static int seed;
}
