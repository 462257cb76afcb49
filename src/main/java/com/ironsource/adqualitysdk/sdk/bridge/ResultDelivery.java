/*
 * Task that gives a stored string to a ResultListener; the constructor keeps its third argument
 * and ignores the second.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResultDelivery extends DeferredTask
{
    private ResultListener listener;
    private String key;
    
    ResultDelivery(final ResultListener listener, final String s, final String key) {
        this.listener = listener;
        this.key = key;
    }
    
    @Override
    public final void execute() {
        this.listener.onResult(this.key);
    }
}
