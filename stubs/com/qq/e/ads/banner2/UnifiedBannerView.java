// Stand-in for Tencent GDT SDK (com.qq.e.ads.banner2.UnifiedBannerView), which is not available here.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
