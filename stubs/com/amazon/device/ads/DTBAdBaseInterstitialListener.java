// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.DTBAdBaseInterstitialListener), which is not available here.
package com.amazon.device.ads;

public interface DTBAdBaseInterstitialListener {
}
