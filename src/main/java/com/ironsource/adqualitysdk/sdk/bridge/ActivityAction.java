package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * {@link Task} that hands an {@link Activity} to {@link DeviceInfo}.
 */
final class ActivityAction extends Task {
    
    private Activity activity;
    
    /**
     * Creates an instance of {@link ActivityAction}.
     *
     * @param activity The {@link Activity} instance.
     */
    ActivityAction(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() throws Exception {
        DeviceInfo.initFromActivity(activity);
    }
}
