package com.ironsource.adqualitysdk.sdk.bridge;

final class CallbackTask extends Task2
{
    private ResponseCallback callback;
    private NetworkResponse result;
    
    CallbackTask(final ResponseCallback callback, final NetworkResponse result) {
        this.callback = callback;
        this.result = result;
    }
    
    @Override
    public final void execute() throws Exception {
        this.callback.onResponse(this.result);
    }
}
