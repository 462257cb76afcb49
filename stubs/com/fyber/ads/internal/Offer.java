// Stand-in for Fyber offer wall SDK (com.fyber.ads.internal.Offer), which is not available here.
package com.fyber.ads.internal;

public class Offer {
}
