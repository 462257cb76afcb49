// Stand-in for Fyber Marketplace (Inneractive) SDK (com.fyber.inneractive.sdk.external.InneractiveAdManager), which is not available here.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
