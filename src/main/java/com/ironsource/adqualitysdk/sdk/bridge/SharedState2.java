/*
 * A public static counter paired with a final lock object that callers can synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState2 {

    public static final Object lock = new Object();
    public static int counter;
}
