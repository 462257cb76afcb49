// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.mediation.adapter.AdapterPool), which is not available here.
package com.fyber.fairbid.mediation.adapter;

public class AdapterPool {
}
