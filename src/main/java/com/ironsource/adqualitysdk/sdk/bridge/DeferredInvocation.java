/*
 * Captures a handler, a JSON object and two values so that running this task later passes them
 * unchanged to the handler's onLoad.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class DeferredInvocation extends DeferredTask {

    private Handler2 target;
    private JSONObject json;
    private Object first;
    private Object second;

    DeferredInvocation(Handler2 target, JSONObject json, Object callbackId, Object data) {
        this.target = target;
        this.json = json;
        this.first = callbackId;
        this.second = data;
    }

    @Override
    public final void run() {

        target.onLoad(json, first, second);
    }
}
