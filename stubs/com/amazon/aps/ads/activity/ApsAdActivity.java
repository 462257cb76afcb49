// Stand-in for Amazon Publisher Services SDK (com.amazon.aps.ads.activity.ApsAdActivity), which is not available here.
package com.amazon.aps.ads.activity;

public class ApsAdActivity {
}
