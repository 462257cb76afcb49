// Stand-in for Verizon Ads SDK (com.verizon.ads.Waterfall), which is not available here.
package com.verizon.ads;

public class Waterfall {
}
