// Stand-in for Yahoo Ads SDK (com.yahoo.ads.inlineplacement.InlineAdAdapter), which is not available here.
package com.yahoo.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {

    }
}
