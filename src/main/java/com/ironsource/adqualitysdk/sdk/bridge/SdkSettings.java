/*
 * Holds two ints and two longs, set only through the four-argument constructor and read through
 * getters. The no-argument constructor leaves all four at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SdkSettings {
    private int x;
    private int y;
    private long timestamp;
    private long duration;

    public SdkSettings()
    {
    }

    public final long getDuration()
    {
        return this.duration;
    }

    public final int getX()
    {
        return this.x;
    }

    public final int getY()
    {
        return this.y;
    }

    public final long getTimestamp()
    {
        return this.timestamp;
    }

    public SdkSettings(int x, int y, long timestamp, long duration)
    {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
