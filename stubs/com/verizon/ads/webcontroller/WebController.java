// Stand-in for Verizon Ads SDK (com.verizon.ads.webcontroller.WebController), which is not available here.
package com.verizon.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {

    }
}
