// Stand-in for Amazon Publisher Services SDK (com.amazon.aps.ads.listeners.ApsAdListener), which is not available here.
package com.amazon.aps.ads.listeners;

public interface ApsAdListener {
}
