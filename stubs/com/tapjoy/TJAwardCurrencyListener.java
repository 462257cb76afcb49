// Stand-in for Tapjoy SDK (com.tapjoy.TJAwardCurrencyListener), which is not available here.
package com.tapjoy;

public interface TJAwardCurrencyListener {
}
