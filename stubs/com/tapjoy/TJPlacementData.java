// Stand-in for Tapjoy SDK (com.tapjoy.TJPlacementData), which is not available here.
package com.tapjoy;

public class TJPlacementData {
    public String httpResponse;

    public String getHttpResponse() {
        return httpResponse;
    }

    public String placementName;

    public String getPlacementName() {
        return placementName;
    }

    public String url;

    public String getUrl() {
        return url;
    }
}
