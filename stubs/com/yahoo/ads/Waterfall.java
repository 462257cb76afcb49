// Stand-in for Yahoo Ads SDK (com.yahoo.ads.Waterfall), which is not available here.
package com.yahoo.ads;

public class Waterfall {
}
