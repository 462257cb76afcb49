/*
 * Captures a Handler2, a JSONObject and three argument objects at construction and, when run as a
 * DeferredTask, passes them all in one onClickWithArg call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class DeferredCall4 extends DeferredTask {

    private Handler2 reporter;
    private JSONObject params;
    private Object first;
    private Object second;
    private Object third;


    DeferredCall4(Handler2 handler, JSONObject json, Object firstValue, Object secondValue, Object thirdValue) {
        reporter = handler;
        params = json;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }


    @Override
    public final void run() {
        // Arguments are passed in the order they were captured, so a queued task replays exactly
        // the values given to the constructor.
        reporter.onClickWithArg(params, first, second, third);
    }
}
