// Stand-in for InMobi SDK (com.inmobi.ads.AdContainer), which is not available here.
package com.inmobi.ads;

public class AdContainer {
    public enum EventType {

    }

    public static class RenderingProperties {

    public enum PlacementType {

    PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN

    }

    }

    public Object dataModel;

    public Object getDataModel() {
        return dataModel;
    }
}
