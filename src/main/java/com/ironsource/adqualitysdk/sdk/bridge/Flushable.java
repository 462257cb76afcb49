/*
 * Declares one method, flush, which takes no arguments and returns nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Flushable
{
    public void flush();
}
