// Stand-in for Verizon Ads SDK (com.verizon.ads.CreativeInfo), which is not available here.
package com.verizon.ads;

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
