// Stand-in for Verizon Ads SDK (com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter), which is not available here.
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;

public class InterstitialWebAdapter {
    public AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
