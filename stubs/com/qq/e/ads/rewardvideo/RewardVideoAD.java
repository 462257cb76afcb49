// Stand-in for Tencent GDT SDK (com.qq.e.ads.rewardvideo.RewardVideoAD), which is not available here.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    public Map<String, String> exts;

    public Map<String, String> getExts() {
        return exts;
    }

    public int rewardAdType;

    public int getRewardAdType() {
        return rewardAdType;
    }

    public static class ADListenerAdapter {

    }
}
