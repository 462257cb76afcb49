package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;

/**
 * Keeps where and when the last touch on the app's views ended, and how long it lasted.
 */
final class PostTouchTask extends DeferredTask {
    private ServiceLocator owner;
    private MotionEvent event;

    PostTouchTask(ServiceLocator owner, MotionEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void execute() {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            owner.setState(new SdkSettings((int) event.getRawX(), (int) event.getRawY(),
                    System.currentTimeMillis(), event.getEventTime() - event.getDownTime()));
        }
        event.recycle();
    }
}
