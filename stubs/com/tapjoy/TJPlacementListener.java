// Stand-in for Tapjoy SDK (com.tapjoy.TJPlacementListener), which is not available here.
package com.tapjoy;

public interface TJPlacementListener {
}
