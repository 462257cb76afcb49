/*
 * Turns the element at index of a JSONArray into an ISAdQualityAdType via fromInt; optInt yields 0
 * when the element is missing or not numeric.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class AdTypeListFactory implements com.ironsource.adqualitysdk.sdk.bridge.JsonUtils.ArrayFactory {
    @Override
    public final Object create(JSONArray array, int index) {
        return ISAdQualityAdType.fromInt(array.optInt(index));
    }
}
