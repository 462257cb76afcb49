// Stand-in for Yahoo Ads SDK (com.yahoo.ads.webcontroller.WebController), which is not available here.
package com.yahoo.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {

    }
}
