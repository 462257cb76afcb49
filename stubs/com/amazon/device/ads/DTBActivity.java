// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.DTBActivity), which is not available here.
package com.amazon.device.ads;

public class DTBActivity {
}
