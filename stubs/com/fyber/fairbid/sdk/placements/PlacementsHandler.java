// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.sdk.placements.PlacementsHandler), which is not available here.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
