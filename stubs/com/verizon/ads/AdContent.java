// Stand-in for Verizon Ads SDK (com.verizon.ads.AdContent), which is not available here.
package com.verizon.ads;

import java.util.Map;

public class AdContent {
    public String content;

    public String getContent() {
        return content;
    }

    public Map<String, Object> metadata;

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
