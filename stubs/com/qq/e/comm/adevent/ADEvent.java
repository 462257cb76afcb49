// Stand-in for Tencent GDT SDK (com.qq.e.comm.adevent.ADEvent), which is not available here.
package com.qq.e.comm.adevent;

public class ADEvent {
}
