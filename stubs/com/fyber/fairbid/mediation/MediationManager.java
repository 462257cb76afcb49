// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.mediation.MediationManager), which is not available here.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

/**
 * Companion.getInstance returns the static instance field, null until set.
 */
public class MediationManager {
    public static final Companion Companion = new Companion();

    public static MediationManager instance;

    public PlacementsHandler placementsHandler;

    public PlacementsHandler getPlacementsHandler() {
        return placementsHandler;
    }

    public static final class Companion {

    public MediationManager getInstance() {

    return instance;

    }

    }
}
