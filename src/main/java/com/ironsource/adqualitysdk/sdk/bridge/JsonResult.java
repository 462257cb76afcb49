/*
 * Supplies a response by calling HttpClient.post with the stored JSON and key each time getResult
 * is called; nothing is cached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonResult implements AdLoader.ResultSupplier
{
    private JSONObject json;
    private String key;
    
    JsonResult(final JSONObject json, final String key) {
        this.json = json;
        this.key = key;
    }
    
    @Override
    public final NetworkResponse getResult() {
        return HttpClient.post(this.json, this.key);
    }
}
