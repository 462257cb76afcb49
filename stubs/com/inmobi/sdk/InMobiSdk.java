// Stand-in for InMobi SDK (com.inmobi.sdk.InMobiSdk), which is not available here.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String version;

    public static String getVersion() {
        return version;
    }
}
