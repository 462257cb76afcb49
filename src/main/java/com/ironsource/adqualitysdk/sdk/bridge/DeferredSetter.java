package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * A DeferredTask that stores a handler, a JSON object and two values at construction and passes
 * them all to the handler's onClose when run is called; nothing happens before that.
 */
final class DeferredSetter extends DeferredTask {
    private Handler2 owner;
    private JSONObject json;
    private Object first;
    private Object second;

    DeferredSetter(Handler2 handler2, JSONObject jSONObject, Object obj, Object obj2) {
        this.owner = handler2;
        this.json = jSONObject;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        this.owner.onClose(this.json, this.first, this.second);
    }
}
