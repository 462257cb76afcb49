// Stand-in for Tapjoy SDK (com.tapjoy.TJVideoListener), which is not available here.
package com.tapjoy;

public interface TJVideoListener {
}
