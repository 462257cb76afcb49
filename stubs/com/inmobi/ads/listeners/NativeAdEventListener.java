// Stand-in for InMobi SDK (com.inmobi.ads.listeners.NativeAdEventListener), which is not available here.
package com.inmobi.ads.listeners;

public interface NativeAdEventListener {
}
