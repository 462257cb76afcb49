/*
 * Holds a process-wide lock object and mutable static counters with no logic of their own; the
 * fields have no synchronization of their own, so only synchronizing on lock keeps updates to them
 * consistent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared lock and counters.
 */
public final class SyncState {

    /**
     * Lock object.
     */
    public static final Object lock = new Object();

    public static int index = 0;

    public static int position = 0;

    public static int offset = 0;
    public static int counter = 0;
    public static char current;
    public static int rotation;
}
