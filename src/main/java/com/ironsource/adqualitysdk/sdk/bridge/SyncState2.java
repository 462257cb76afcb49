/*
 * Holds a shared lock object and a public static counter for code that coordinates through them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncState2 {
    public static final Object lock = new Object();

    public static int counter = 0;
}
