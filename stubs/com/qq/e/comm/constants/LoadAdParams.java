// Stand-in for Tencent GDT SDK (com.qq.e.comm.constants.LoadAdParams), which is not available here.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
