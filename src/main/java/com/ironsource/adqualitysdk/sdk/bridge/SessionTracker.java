/*
 * Collects the fields of one revenue report in a private JSONObject, each setter going through
 * put, and build returns what JsonUtils.copy makes of that object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

// Builds the payload of one reported revenue.
public final class SessionTracker {
    private final JSONObject json = new JSONObject();

    public void setFlag(boolean custom) {
        put(ReportKeys.CUSTOM, custom);
    }

    public void setRevenue(double revenue) {
        put(ReportKeys.REVENUE, revenue);
    }

    public void setNetwork(String network) {
        put(ReportKeys.NETWORK, network);
    }

    public void setPlacement(String placement) {
        put(ReportKeys.PLACEMENT, placement);
    }

    public JSONObject build() {
        return JsonUtils.copy(json);
    }

    /**
     * org.json rejects non-finite doubles, so setRevenue with NaN or infinity is dropped and any
     * earlier revenue stays; a null value, as from setNetwork(null), removes the key instead of
     * storing null.
     */
    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
