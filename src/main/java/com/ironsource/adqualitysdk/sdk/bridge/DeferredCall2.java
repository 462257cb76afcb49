/*
 * Holds a handler, a JSON function-call object, an id and a type, and passes all four to the
 * handler's handle method when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class DeferredCall2 extends DeferredTask {
    private Handler2 handler;
    private JSONObject funcCall;
    private Object id;
    private Object type;

    DeferredCall2(Handler2 handler, JSONObject funcCall, Object id, Object type) {
        this.handler = handler;
        this.funcCall = funcCall;
        this.id = id;
        this.type = type;
    }

    @Override
    public final void run() {
        this.handler.handle(this.funcCall, this.id, this.type);
    }
}
