// Stand-in for Tapjoy SDK (com.tapjoy.Tapjoy), which is not available here.
package com.tapjoy;

public class Tapjoy {
    public static String version;

    public static String getVersion() {
        return version;
    }
}
