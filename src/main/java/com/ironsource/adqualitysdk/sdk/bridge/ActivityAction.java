package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * {@link DeferredTask} that hands an {@link Activity} to {@link DeviceInfo}.
 */
final class ActivityAction extends DeferredTask {
    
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
    public final void execute() throws Exception {
        DeviceInfo.initFromActivity(activity);
    }
}
