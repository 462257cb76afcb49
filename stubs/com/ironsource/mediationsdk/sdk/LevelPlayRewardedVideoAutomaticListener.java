// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener), which is not available here.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoAutomaticListener {
}
