// Stand-in for Tapjoy SDK (com.tapjoy.TJAdUnitActivity), which is not available here.
package com.tapjoy;

public class TJAdUnitActivity {
}
