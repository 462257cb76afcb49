/*
 * Captures a t with a JSONObject and two arguments so that handler.ﾒ(params, first, second) runs
 * later, when this in's ﾒ is called.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

final class DeferredHandlerCall extends in {
    private t handler;
    private JSONObject params;
    private Object first;
    private Object second;

    DeferredHandlerCall(t target, JSONObject json, Object firstArg, Object secondArg) {
        handler = target;
        params = json;
        first = firstArg;
        second = secondArg;
    }

    @Override
    public final void ﾒ() {
        handler.ﾒ(params, first, second);
    }
}
