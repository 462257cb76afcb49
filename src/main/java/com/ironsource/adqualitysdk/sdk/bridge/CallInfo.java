/*
 * Four strings fixed at construction and one flag. start sets the flag and isComplete reads it;
 * both are synchronized, so a flag set on one thread is seen on another.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// One run of the config's functions for an ad network: its names and state; complete once started.
public final class CallInfo {
    private final String name;
    private final String label;
    private final String key;
    private final String status;
    private boolean complete;

    CallInfo(String name, String label, String key, String status) {
        this.name = name;
        this.label = label;
        this.key = key;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the same key as getKey().
     */
    public String getId() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    /**
     * May be called repeatedly; nothing here ever clears the flag.
     */
    public synchronized void start() {
        complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }
}
