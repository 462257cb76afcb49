// Stand-in for Verizon Ads SDK (com.verizon.ads.WaterfallResult), which is not available here.
package com.verizon.ads;

public class WaterfallResult {
}
