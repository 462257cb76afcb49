// Stand-in for Tencent GDT SDK (com.qq.e.ads.interstitial2.UnifiedInterstitialAD), which is not available here.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    public Map ext;

    public Map getExt() {
        return ext;
    }
}
