// Stand-in for Yahoo Ads SDK (com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter), which is not available here.
package com.yahoo.ads.interstitialvastadapter;

import com.yahoo.ads.AdContent;

public class InterstitialVASTAdapter {
    public AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
