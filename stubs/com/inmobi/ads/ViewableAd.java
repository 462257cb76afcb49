// Stand-in for InMobi SDK (com.inmobi.ads.ViewableAd), which is not available here.
package com.inmobi.ads;

public class ViewableAd {
}
