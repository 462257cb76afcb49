// Stand-in for InMobi SDK (com.inmobi.ads.rendering.InMobiAdActivity), which is not available here.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
