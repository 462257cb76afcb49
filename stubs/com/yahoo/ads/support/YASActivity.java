// Stand-in for Yahoo Ads SDK (com.yahoo.ads.support.YASActivity), which is not available here.
package com.yahoo.ads.support;

public class YASActivity {
    public static class YASActivityConfig {

    }
}
