// Stand-in for Verizon Ads SDK (com.verizon.ads.VASAds), which is not available here.
package com.verizon.ads;

public class VASAds {
    public static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
