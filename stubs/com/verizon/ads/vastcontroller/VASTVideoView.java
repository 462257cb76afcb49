// Stand-in for Verizon Ads SDK (com.verizon.ads.vastcontroller.VASTVideoView), which is not available here.
package com.verizon.ads.vastcontroller;

public class VASTVideoView {
}
