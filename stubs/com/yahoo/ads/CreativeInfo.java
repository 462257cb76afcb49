// Stand-in for Yahoo Ads SDK (com.yahoo.ads.CreativeInfo), which is not available here.
package com.yahoo.ads;

public class CreativeInfo {
    public String creativeId;

    public String getCreativeId() {
        return creativeId;
    }

    public String demandSource;

    public String getDemandSource() {
        return demandSource;
    }
}
