// Stand-in for Verizon Ads SDK (com.verizon.ads.vastcontroller.VASTController), which is not available here.
package com.verizon.ads.vastcontroller;

public class VASTController {
    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public VASTControllerListener listener;

    public interface VASTControllerListener {

    }
}
