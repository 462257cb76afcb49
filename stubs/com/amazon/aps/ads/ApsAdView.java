// Stand-in for Amazon Publisher Services SDK (com.amazon.aps.ads.ApsAdView), which is not available here.
package com.amazon.aps.ads;

public class ApsAdView {
}
