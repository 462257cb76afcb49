// Stand-in for Yahoo Ads SDK (com.yahoo.ads.WaterfallResult), which is not available here.
package com.yahoo.ads;

public class WaterfallResult {
}
