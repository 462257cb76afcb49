// Stand-in for Tencent GDT SDK (com.qq.e.ads.rewardvideo.RewardVideoADListener), which is not available here.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
