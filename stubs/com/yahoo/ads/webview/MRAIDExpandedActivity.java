// Stand-in for Yahoo Ads SDK (com.yahoo.ads.webview.MRAIDExpandedActivity), which is not available here.
package com.yahoo.ads.webview;

public class MRAIDExpandedActivity {
}
