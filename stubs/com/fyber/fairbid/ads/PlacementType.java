// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.ads.PlacementType), which is not available here.
package com.fyber.fairbid.ads;

public class PlacementType {
}
