// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.AdRegistration), which is not available here.
package com.amazon.device.ads;

public class AdRegistration {
    public static String appKey;

    public static String getAppKey() {
        return appKey;
    }

    public static String version;

    public static String getVersion() {
        return version;
    }
}
