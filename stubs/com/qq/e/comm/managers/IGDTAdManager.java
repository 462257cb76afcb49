// Stand-in for Tencent GDT SDK (com.qq.e.comm.managers.IGDTAdManager), which is not available here.
package com.qq.e.comm.managers;

public class IGDTAdManager {
}
