// Stand-in for Tapjoy SDK (com.tapjoy.TJWebView), which is not available here.
package com.tapjoy;

public class TJWebView {
}
