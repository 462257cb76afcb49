// Stand-in for Yahoo Ads SDK (com.yahoo.ads.vastcontroller.VASTVideoView), which is not available here.
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
