// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.AdType), which is not available here.
package com.amazon.device.ads;

public class AdType {
}
