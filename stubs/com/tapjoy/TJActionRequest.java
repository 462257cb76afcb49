// Stand-in for Tapjoy SDK (com.tapjoy.TJActionRequest), which is not available here.
package com.tapjoy;

public class TJActionRequest {
}
