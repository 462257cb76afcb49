// Stand-in for FiveAd SDK (com.five_corp.ad.FiveAdListener), which is not available here.
package com.five_corp.ad;

public interface FiveAdListener {
}
