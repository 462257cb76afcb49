// Stand-in for InMobi SDK (com.inmobi.ads.listeners.VideoEventListener), which is not available here.
package com.inmobi.ads.listeners;

public interface VideoEventListener {
}
