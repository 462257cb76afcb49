// Stand-in for Tencent GDT SDK (com.qq.e.comm.managers.status.APPStatus), which is not available here.
package com.qq.e.comm.managers.status;

public class APPStatus {
    public String aPPID;

    public String getAPPID() {
        return aPPID;
    }
}
