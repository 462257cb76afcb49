// Stand-in for Amazon Publisher Services SDK (com.amazon.aps.ads.activity.ApsInterstitialActivity), which is not available here.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
}
