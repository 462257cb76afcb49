// Stand-in for Tencent GDT SDK (com.qq.e.ads.ADActivity), which is not available here.
package com.qq.e.ads;

public class ADActivity {
}
