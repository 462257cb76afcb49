// Stand-in for InMobi SDK (com.inmobi.ads.InMobiInterstitial), which is not available here.
package com.inmobi.ads;

public class InMobiInterstitial {
}
