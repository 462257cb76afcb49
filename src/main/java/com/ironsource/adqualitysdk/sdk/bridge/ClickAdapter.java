/*
 * Wraps a click callback so each click is handed to TaskQueue.runOffMainThread as a deferred task
 * rather than delivered directly to the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class ClickAdapter implements ClickListenerWrapper.ClickCallback {

    final ClickListenerWrapper.ClickCallback listener;

    ClickAdapter(ClickListenerWrapper.ClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public void invoke(final ClickListenerWrapper click, final View v) {

        // Captured so the anonymous task can reach the wrapped listener.
        final ClickAdapter plugin = this;

        TaskQueue.runOffMainThread(new DeferredTask() {
            @Override
            public void run() {
                plugin.listener.invoke(click, v);
            }
        });
    }
}
