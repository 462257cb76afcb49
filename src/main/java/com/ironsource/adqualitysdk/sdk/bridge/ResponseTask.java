/*
 * Deferred task that hands one NetworkResponse to its ResponseCallback when executed; anything the
 * callback throws leaves execute unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResponseTask extends DeferredTask
{
    private ResponseCallback callback;
    private NetworkResponse result;
    
    ResponseTask(final ResponseCallback callback, final NetworkResponse result) {
        this.callback = callback;
        this.result = result;
    }
    
    @Override
    public final void execute() throws Exception {
        this.callback.onResponse(this.result);
    }
}
