// Stand-in for Tencent GDT SDK (com.qq.e.comm.pi.ACTD), which is not available here.
package com.qq.e.comm.pi;

public class ACTD {
}
