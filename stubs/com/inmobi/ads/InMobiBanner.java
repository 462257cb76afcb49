// Stand-in for InMobi SDK (com.inmobi.ads.InMobiBanner), which is not available here.
package com.inmobi.ads;

public class InMobiBanner {
}
