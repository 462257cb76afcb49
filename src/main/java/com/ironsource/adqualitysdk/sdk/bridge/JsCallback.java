/*
 * Maps an action name and JSON parameters to a JSON result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsCallback {
    public JSONObject process(String action, JSONObject params);
}
