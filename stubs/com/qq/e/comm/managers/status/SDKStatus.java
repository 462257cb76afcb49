// Stand-in for Tencent GDT SDK (com.qq.e.comm.managers.status.SDKStatus), which is not available here.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String integrationSDKVersion;

    public static String getIntegrationSDKVersion() {
        return integrationSDKVersion;
    }
}
