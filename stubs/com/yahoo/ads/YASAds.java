// Stand-in for Yahoo Ads SDK (com.yahoo.ads.YASAds), which is not available here.
package com.yahoo.ads;

public class YASAds {
    public static SDKInfo sDKInfo;

    public static SDKInfo getSDKInfo() {
        return sDKInfo;
    }

    public static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
