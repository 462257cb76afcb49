/*
 * A task that, when run, calls the owning Handler2's onCloseWithArg with the params and three
 * arguments it captured when it was made.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class HandlerArgTask extends com.ironsource.adqualitysdk.sdk.bridge.DeferredTask {
    private Object arg1;
    private Object arg2;
    private Object arg3;
    private JSONObject params;
    private com.ironsource.adqualitysdk.sdk.bridge.Handler2 owner;

    HandlerArgTask(com.ironsource.adqualitysdk.sdk.bridge.Handler2 owner, JSONObject params, Object arg1, Object arg2, Object arg3) {
        this.owner = owner;
        this.params = params;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
    @Override
    public final void run() {
        owner.onCloseWithArg(params,arg1, arg2, arg3);
    }
}
