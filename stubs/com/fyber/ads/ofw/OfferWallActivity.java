// Stand-in for Fyber offer wall SDK (com.fyber.ads.ofw.OfferWallActivity), which is not available here.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
