// Stand-in for Vungle SDK (com.vungle.ads.internal.network.VungleApiClient), which is not available here.
package com.vungle.ads.internal.network;

public class VungleApiClient {
}
