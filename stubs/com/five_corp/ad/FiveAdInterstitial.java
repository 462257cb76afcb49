// Stand-in for FiveAd SDK (com.five_corp.ad.FiveAdInterstitial), which is not available here.
package com.five_corp.ad;

public class FiveAdInterstitial {
}
