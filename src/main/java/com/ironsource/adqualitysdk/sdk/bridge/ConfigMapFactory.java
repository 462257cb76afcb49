package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ConfigMapFactory implements JsonUtils.JsonValueProvider {
    ConfigMapFactory() {
    }

    @Override
    public final Object create(JSONObject jSONObject, String str) {
        return new ObfuscatedLabel(jSONObject.optJSONObject(str));
    }
}
