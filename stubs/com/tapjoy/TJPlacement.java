// Stand-in for Tapjoy SDK (com.tapjoy.TJPlacement), which is not available here.
package com.tapjoy;

/**
 * Only stores a name and two listeners; unlike Tapjoy's placement, it cannot request or show
 * content.
 */
public class TJPlacement {
    public TJPlacementListener listener;

    public TJPlacementListener getListener() {
        return listener;
    }

    public String name;

    public String getName() {
        return name;
    }

    public TJPlacementVideoListener videoListener;

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
