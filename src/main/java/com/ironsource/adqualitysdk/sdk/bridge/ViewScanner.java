/*
 * Declares one method, onDone, which takes no arguments and returns nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ViewScanner {
    public void onDone();
}
