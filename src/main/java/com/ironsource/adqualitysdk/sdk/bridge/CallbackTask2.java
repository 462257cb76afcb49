/*
 * Holds a Handler2 together with a JSON payload and two extra objects, and when the deferred task
 * runs it passes all three to the handler's onClick.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class CallbackTask2 extends DeferredTask {
    private Handler2 task;
    private JSONObject jsonData;
    private Object first;
    private Object second;

    CallbackTask2(Handler2 handler, JSONObject data, Object o, Object o2) {
        task = handler;
        jsonData = data;
        first = o;
        second = o2;
    }

    @Override
    public final void run() {
        task.onClick(jsonData, first, second);
    }
}
