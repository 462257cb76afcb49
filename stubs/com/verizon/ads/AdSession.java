// Stand-in for Verizon Ads SDK (com.verizon.ads.AdSession), which is not available here.
package com.verizon.ads;

public class AdSession {
}
