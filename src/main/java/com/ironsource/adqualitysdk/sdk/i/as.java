/*
 * Callback contract with one no-argument method, ｋ.
 */
package com.ironsource.adqualitysdk.sdk.i;

public interface as {
    void ｋ();
}
