// Stand-in for Tencent GDT SDK (com.qq.e.ads.interstitial2.UnifiedInterstitialADListener), which is not available here.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
