// Stand-in for Tapjoy SDK (com.tapjoy.TJAdUnitJSBridge), which is not available here.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
