/*
 * Wraps the JSON object stored under name in parent in a new ax; optJSONObject gives null if it is
 * absent or not an object.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

final class ConfigMapFactory implements jv.b {
    @Override
    public final Object ﾒ(JSONObject parent, String name) {
        return new ax(parent.optJSONObject(name));
    }
}
