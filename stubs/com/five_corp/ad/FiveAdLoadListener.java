// Stand-in for FiveAd SDK (com.five_corp.ad.FiveAdLoadListener), which is not available here.
package com.five_corp.ad;

public interface FiveAdLoadListener {
}
