/*
 * List-element factory that reads each array element with optString and passes it through
 * KeyEncoder.intern.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringListFactory implements JsonUtils.ArrayFactory {
    StringListFactory() {
    }

    @Override
    public final Object create(JSONArray jSONArray, int i) {
        return KeyEncoder.intern(jSONArray.optString(i));
    }
}
