// Stand-in for Verizon Ads SDK (com.verizon.ads.webview.MRAIDExpandedActivity), which is not available here.
package com.verizon.ads.webview;

public class MRAIDExpandedActivity {
}
