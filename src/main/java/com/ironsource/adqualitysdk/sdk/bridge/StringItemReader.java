package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/**
 * JsonUtils array factory that reads element i of a JSONArray with optString and interns the
 * string through KeyEncoder.
 */
final class StringItemReader implements JsonUtils.ArrayFactory {
    StringItemReader() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonUtils.ArrayFactory
    public final Object create(JSONArray jSONArray, int i) {
        return KeyEncoder.intern(jSONArray.optString(i));
    }
}
