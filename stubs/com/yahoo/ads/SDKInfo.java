// Stand-in for Yahoo Ads SDK (com.yahoo.ads.SDKInfo), which is not available here.
package com.yahoo.ads;

public class SDKInfo {
    public String version;
}
