/*
 * A public lock, counter and char kept as shared static state for callers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class KeyStreamState {
    public static final Object lock = new Object();
    public static int counter;
    public static char current;
}
