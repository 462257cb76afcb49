// Stand-in for the ad mediation service: no ad network is here; a rewarded video is "loaded" once the app initialises it.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rewarded videos become available from init alone, when the app key is non-empty and
 * REWARDED_VIDEO is listed, and showRewardedVideo fires opened, started, ended, rewarded and
 * closed callbacks at once on the calling thread. Placements are never capped, carry an empty
 * reward name and amount 0; impression listeners are only stored; onResume and onPause do nothing.
 */
public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }

    private static RewardedVideoListener rewardedVideoListener;
    private static boolean rewardedVideoAvailable;
    // Placements are numbered in the order the app first names them; one without a name is unknown
    private static final List<String> placements = new ArrayList<>();

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        boolean available = appKey != null && !appKey.isEmpty() && Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO);
        if (available != rewardedVideoAvailable) {
            rewardedVideoAvailable = available;
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(available);
            }
        }
    }

    public static void setUserId(String userId) {
        Log.i("IronSource", "user " + userId);
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static boolean isRewardedVideoPlacementCapped(String placementName) {
        return false;
    }

    public static synchronized Placement getRewardedVideoPlacementInfo(String placementName) {
        if (placementName == null || placementName.isEmpty()) {
            return null;
        }
        if (!placements.contains(placementName)) {
            placements.add(placementName);
        }
        return new Placement(placements.indexOf(placementName), placementName, "", 0);
    }

    // Plays the loaded video at once: opened, started, ended, rewarded, closed; then none is loaded
    public static void showRewardedVideo(String placementName) {
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError(IronSourceError.ERROR_NO_ADS_TO_SHOW, "No ads to show"));
            return;
        }
        Placement placement = getRewardedVideoPlacementInfo(placementName);
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdStarted();
        rewardedVideoListener.onRewardedVideoAdEnded();
        rewardedVideoListener.onRewardedVideoAdRewarded(placement);
        rewardedVideoListener.onRewardedVideoAdClosed();
        rewardedVideoAvailable = false;
        rewardedVideoListener.onRewardedVideoAvailabilityChanged(false);
    }

    // The impression listeners that the app (or a library) added
    public static final List<ImpressionDataListener> impressionDataListeners = new ArrayList<>();

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
