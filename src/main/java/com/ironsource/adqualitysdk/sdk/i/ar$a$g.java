package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class ar$a$g implements jv.c {
    @Override
    public final Object ﻛ(JSONArray array, int index) {
        return ISAdQualityAdType.fromInt(array.optInt(index));
    }
}
