// Stand-in for Yahoo Ads SDK (com.yahoo.ads.AdContent), which is not available here.
package com.yahoo.ads;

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
