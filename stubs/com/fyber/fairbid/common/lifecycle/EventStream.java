// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.common.lifecycle.EventStream), which is not available here.
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
