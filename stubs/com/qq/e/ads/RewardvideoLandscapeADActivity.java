// Stand-in for Tencent GDT SDK (com.qq.e.ads.RewardvideoLandscapeADActivity), which is not available here.
package com.qq.e.ads;

public class RewardvideoLandscapeADActivity {
}
