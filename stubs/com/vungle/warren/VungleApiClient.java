// Stand-in for Vungle SDK (com.vungle.warren.VungleApiClient), which is not available here.
package com.vungle.warren;

public class VungleApiClient {
}
