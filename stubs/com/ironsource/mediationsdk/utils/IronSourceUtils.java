// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.utils.IronSourceUtils), which is not available here.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String sDKVersion;

    public static String getSDKVersion() {
        return sDKVersion;
    }
}
