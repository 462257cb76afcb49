/*
 * Shared lock and loop counters used by ErrorReporter's decode routine.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherState3 {

    public static int index;
    public final static Object lock = new Object();
    public static int length;
}
