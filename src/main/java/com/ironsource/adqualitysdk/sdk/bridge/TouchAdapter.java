/*
 * Wraps a touch callback so each touch event is handed to TaskQueue.runOffMainThread as a deferred
 * task rather than delivered directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class TouchAdapter implements TouchListenerWrapper.TouchCallback {

    final TouchListenerWrapper.TouchCallback listener;

    TouchAdapter(TouchListenerWrapper.TouchCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean invoke(final TouchListenerWrapper touch, final View v, final MotionEvent event) {

        final TouchAdapter plugin = this;

        TaskQueue.runOffMainThread(new DeferredTask() {
            @Override
            public void run() {
                plugin.listener.invoke(touch, v, event);
            }
        });

        // Returns false before the wrapped callback has run, so that callback's own result never
        // reaches the caller.
        return false;
    }
}
