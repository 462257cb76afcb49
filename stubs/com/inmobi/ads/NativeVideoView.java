// Stand-in for InMobi SDK (com.inmobi.ads.NativeVideoView), which is not available here.
package com.inmobi.ads;

public class NativeVideoView {
}
