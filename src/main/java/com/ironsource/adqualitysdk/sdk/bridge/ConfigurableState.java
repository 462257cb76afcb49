/*
 * Holds four protected settings that subclasses fill in and callers read through final getters;
 * reset sets all four back to zero or false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ConfigurableState extends ReflectArgs {

    public static abstract class NestedState extends ReflectArgs {
    }

    protected int limit;
    protected int position;
    protected boolean enabled;
    protected int mode;

    /**
     * Subclasses can call this to reuse an instance with cleared settings.
     */
    protected void reset() {
        this.limit = 0;
        this.position = 0;
        this.enabled = false;
        this.mode = 0;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getMode() {
        return this.mode;
    }

    public final int getLimit() {
        return this.limit;
    }
}
