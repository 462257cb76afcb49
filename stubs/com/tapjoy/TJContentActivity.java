// Stand-in for Tapjoy SDK (com.tapjoy.TJContentActivity), which is not available here.
package com.tapjoy;

public class TJContentActivity {
}
