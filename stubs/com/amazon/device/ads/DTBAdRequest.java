// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.DTBAdRequest), which is not available here.
package com.amazon.device.ads;

public class DTBAdRequest {
}
