// Stand-in for InMobi SDK (com.inmobi.ads.InMobiAdRequest), which is not available here.
package com.inmobi.ads;

public class InMobiAdRequest {
}
