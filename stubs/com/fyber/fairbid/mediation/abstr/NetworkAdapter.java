// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.mediation.abstr.NetworkAdapter), which is not available here.
package com.fyber.fairbid.mediation.abstr;

public class NetworkAdapter {
}
