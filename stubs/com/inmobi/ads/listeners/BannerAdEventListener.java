// Stand-in for InMobi SDK (com.inmobi.ads.listeners.BannerAdEventListener), which is not available here.
package com.inmobi.ads.listeners;

public interface BannerAdEventListener {
}
