/*
 * Exposes one shared lock object and one mutable static int index, starting at 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState {
    public static final Object lock = new Object();
    public static int index = 0;
}
