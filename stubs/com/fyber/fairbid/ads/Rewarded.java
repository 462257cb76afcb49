// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.ads.Rewarded), which is not available here.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {
    public static void setRewardedListener(RewardedListener rewardedListener) {
        Rewarded.rewardedListener = rewardedListener;
    }

    public static RewardedListener rewardedListener;
}
