// Stand-in for FiveAd SDK (com.five_corp.ad.FiveAdConfig), which is not available here.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}
