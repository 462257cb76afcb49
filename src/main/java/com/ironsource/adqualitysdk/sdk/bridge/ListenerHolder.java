/*
 * Wraps one listener reference and returns it unchanged through the ResultWrapper getValue call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ListenerHolder<T> implements ResultWrapper<T> {


    private T listener;

    public ListenerHolder(T listener) {
        this.listener = listener;
    }

    @Override
    public final T getValue() {
        return this.listener;
    }
}
