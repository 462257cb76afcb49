// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.ads.ShowOptions), which is not available here.
package com.fyber.fairbid.ads;

public class ShowOptions {
}
