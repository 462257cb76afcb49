// Stand-in for Verizon Ads SDK (com.verizon.ads.edition.BuildConfig), which is not available here.
package com.verizon.ads.edition;

public class BuildConfig {
}
