/*
 * Adapts a script function to JsCallback: process calls it with the stored environment, the bridge
 * call and a two-item argument list of key and event, and returns the result as a JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

import org.json.JSONObject;

final class ScriptCallback implements JsCallback {
    private CommandTarget jsFunction;
    private Environment2 callContext;
    private Context2 bridgeCall;

    ScriptCallback(CommandTarget callback, Environment2 callContext, Context2 bridgeCall) {
        this.jsFunction = callback;
        this.callContext = callContext;
        this.bridgeCall = bridgeCall;
    }

    @Override
    public final JSONObject process(String key, JSONObject event) {
        return (JSONObject) this.jsFunction.invoke(this.callContext, this.bridgeCall, Arrays.asList(new Object[]{key, event})).getValue();
    }
}
