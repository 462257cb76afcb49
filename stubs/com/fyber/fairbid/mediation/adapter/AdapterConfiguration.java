// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.mediation.adapter.AdapterConfiguration), which is not available here.
package com.fyber.fairbid.mediation.adapter;

public class AdapterConfiguration {
}
