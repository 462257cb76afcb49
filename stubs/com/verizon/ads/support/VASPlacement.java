// Stand-in for Verizon Ads SDK (com.verizon.ads.support.VASPlacement), which is not available here.
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public class VASPlacement {
    public CreativeInfo creativeInfo;

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
