// Stand-in for Verizon Ads SDK (com.verizon.ads.inlineplacement.InlineAdAdapter), which is not available here.
package com.verizon.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {

    }
}
