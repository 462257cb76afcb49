// Stand-in for FiveAd SDK (com.five_corp.ad.FiveAd), which is not available here.
package com.five_corp.ad;

public class FiveAd {
    public static String sdkSemanticVersion;

    public static String getSdkSemanticVersion() {
        return sdkSemanticVersion;
    }

    public static FiveAd singleton;

    public static FiveAd getSingleton() {
        return singleton;
    }
}
