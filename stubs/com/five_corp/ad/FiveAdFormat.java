// Stand-in for FiveAd SDK (com.five_corp.ad.FiveAdFormat), which is not available here.
package com.five_corp.ad;

public class FiveAdFormat {
}
