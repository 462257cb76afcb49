// Stand-in for Tencent GDT SDK (com.qq.e.comm.managers.GDTAdSdk), which is not available here.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    public static IGDTAdManager gDTAdManger;

    public static IGDTAdManager getGDTAdManger() {
        return gDTAdManger;
    }
}
