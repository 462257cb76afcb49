// Stand-in for Tapjoy SDK (com.tapjoy.TJCurrency), which is not available here.
package com.tapjoy;

public class TJCurrency {
}
