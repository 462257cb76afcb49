// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.sdk.BannerSmashListener), which is not available here.
package com.ironsource.mediationsdk.sdk;

public interface BannerSmashListener {
}
