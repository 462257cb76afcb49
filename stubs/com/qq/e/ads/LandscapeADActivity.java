// Stand-in for Tencent GDT SDK (com.qq.e.ads.LandscapeADActivity), which is not available here.
package com.qq.e.ads;

public class LandscapeADActivity {
}
