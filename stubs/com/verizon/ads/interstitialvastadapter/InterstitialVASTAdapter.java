// Stand-in for Verizon Ads SDK (com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter), which is not available here.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;

public class InterstitialVASTAdapter {
    public AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
