/*
 * A static lock and two counters held as shared working state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BitCipherState {
    public static final Object lock = new Object();
    public static int counter;
    public static int index;
}
