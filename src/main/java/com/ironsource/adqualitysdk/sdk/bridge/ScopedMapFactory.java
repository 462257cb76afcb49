/*
 * Map-value factory bound to one scope string: each key's JSON object becomes a CommandTarget
 * built from that scope, the key and the object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ScopedMapFactory implements JsonUtils.JsonValueProvider {
    private String scope;

    ScopedMapFactory(String str) {
        this.scope = str;
    }

    @Override
    public final Object create(JSONObject jSONObject, String str) {
        return new CommandTarget(this.scope, str, jSONObject.optJSONObject(str));
    }
}
