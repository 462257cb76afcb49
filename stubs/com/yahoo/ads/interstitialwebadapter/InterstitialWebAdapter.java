// Stand-in for Yahoo Ads SDK (com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter), which is not available here.
package com.yahoo.ads.interstitialwebadapter;

import com.yahoo.ads.AdContent;

public class InterstitialWebAdapter {
    public AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
