// Stand-in for Yahoo Ads SDK (com.yahoo.ads.vastcontroller.VASTController), which is not available here.
package com.yahoo.ads.vastcontroller;

public class VASTController {
    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public VASTControllerListener listener;

    public interface VASTControllerListener {

    }
}
