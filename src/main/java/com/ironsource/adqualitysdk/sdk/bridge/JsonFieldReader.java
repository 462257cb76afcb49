/*
 * Reads a JSON field as a string and turns it into a value through JsonValueDecoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonFieldReader implements JsonUtils.JsonValueProvider {
    @Override
    public Object create(JSONObject jsonObject, String key) {
        return JsonCodec.JsonValueDecoder.decode(jsonObject.optString(key));
    }
}
