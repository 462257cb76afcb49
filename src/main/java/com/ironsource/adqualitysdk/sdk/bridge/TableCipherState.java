/*
 * Shared static length and position counters, to be used only while holding lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TableCipherState {
    public static final Object lock = new Object();
    public static int length;
    public static int position;
}
