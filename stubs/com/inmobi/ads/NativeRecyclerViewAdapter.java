// Stand-in for InMobi SDK (com.inmobi.ads.NativeRecyclerViewAdapter), which is not available here.
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
