// Stand-in for Tencent GDT SDK (com.qq.e.ads.RewardvideoPortraitADActivity), which is not available here.
package com.qq.e.ads;

public class RewardvideoPortraitADActivity {
}
