// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.DTBAdBannerListener), which is not available here.
package com.amazon.device.ads;

public interface DTBAdBannerListener {
}
