// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.DTBAdInterstitialListener), which is not available here.
package com.amazon.device.ads;

public interface DTBAdInterstitialListener {
}
