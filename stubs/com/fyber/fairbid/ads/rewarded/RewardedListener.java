// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.ads.rewarded.RewardedListener), which is not available here.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
