package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

final class f0 extends in {
    private t h;
    private JSONObject i;
    private Object j;
    private Object k;

    f0(t target, JSONObject json, Object firstArg, Object secondArg) {
        h = target;
        i = json;
        j = firstArg;
        k = secondArg;
    }

    @Override
    public final void ﾒ() {
        h.ﾒ(i, j, k);
    }
}
