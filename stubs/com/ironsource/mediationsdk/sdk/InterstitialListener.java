// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.sdk.InterstitialListener), which is not available here.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
}
