// Stand-in for InMobi SDK (com.inmobi.rendering.InMobiAdActivity), which is not available here.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
