// Stand-in for Verizon Ads SDK (com.verizon.ads.support.VASActivity), which is not available here.
package com.verizon.ads.support;

public class VASActivity {
    public static class VASActivityConfig {

    }
}
