// Stand-in for FiveAd SDK (com.five_corp.ad.FiveAdCustomLayout), which is not available here.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    public String advertiserName;

    public String getAdvertiserName() {
        return advertiserName;
    }
}
