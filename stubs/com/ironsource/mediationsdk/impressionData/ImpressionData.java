// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.impressionData.ImpressionData), which is not available here.
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {
    public JSONObject allData;

    public JSONObject getAllData() {
        return allData;
    }
}
