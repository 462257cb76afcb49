// Stand-in for Tencent GDT SDK (com.qq.e.comm.adevent.ADListener), which is not available here.
package com.qq.e.comm.adevent;

public interface ADListener {
}
