/*
 * Receives a finished network response, optionally with a key string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResponseCallback
{
    void onResponse(final NetworkResponse p0);
    
    void onResponseKey(final NetworkResponse p0, final String p1);
}
