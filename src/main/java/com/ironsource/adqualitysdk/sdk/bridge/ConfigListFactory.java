/*
 * Array-element factory for JsonUtils list parsing that wraps the JSON object at each index in an
 * AdInfo3.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ConfigListFactory implements JsonUtils.ArrayFactory {
    ConfigListFactory() {
    }

    @Override
    public final Object create(JSONArray jSONArray, int i) {
        return new AdInfo3(jSONArray.optJSONObject(i));
    }
}
