// Stand-in for Tapjoy SDK (com.tapjoy.TJPlacementVideoListener), which is not available here.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
