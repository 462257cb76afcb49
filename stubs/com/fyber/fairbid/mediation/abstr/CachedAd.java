// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.mediation.abstr.CachedAd), which is not available here.
package com.fyber.fairbid.mediation.abstr;

public class CachedAd {
}
