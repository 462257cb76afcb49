// Stand-in for Yahoo Ads SDK (com.yahoo.ads.support.YASPlacement), which is not available here.
package com.yahoo.ads.support;

import com.yahoo.ads.CreativeInfo;

public class YASPlacement {
    public CreativeInfo creativeInfo;

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
