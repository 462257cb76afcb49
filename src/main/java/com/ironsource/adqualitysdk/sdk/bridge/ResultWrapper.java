/*
 * Exposes one stored value of type T through getValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResultWrapper<T> {
    T getValue();
}
