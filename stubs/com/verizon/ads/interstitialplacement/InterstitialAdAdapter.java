// Stand-in for Verizon Ads SDK (com.verizon.ads.interstitialplacement.InterstitialAdAdapter), which is not available here.
package com.verizon.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {

    }
}
