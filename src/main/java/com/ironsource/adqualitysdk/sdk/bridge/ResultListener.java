/*
 * Receives one string result through onResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResultListener {

    public void onResult(String data);
}
