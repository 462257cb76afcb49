// Stand-in for Yahoo Ads SDK (com.yahoo.ads.AdSession), which is not available here.
package com.yahoo.ads;

public class AdSession {
}
