// Stand-in for FiveAd SDK (com.five_corp.ad.FiveAdViewEventListener), which is not available here.
package com.five_corp.ad;

public interface FiveAdViewEventListener {
}
