/*
 * Wraps an error listener so each error is handed to TaskQueue.runOffMainThread as a deferred task
 * rather than delivered directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class ErrorAdapter implements ErrorEvents.ErrorListener {

    final ErrorEvents.ErrorListener listener;

    ErrorAdapter(ErrorEvents.ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onError(final ErrorEvents player, final MediaPlayer mediaPlayer, final int what, final int extra) {

        final ErrorAdapter plugin = this;

        TaskQueue.runOffMainThread(new DeferredTask() {
            @Override
            public void run() {
                plugin.listener.onError(player, mediaPlayer, what, extra);
            }
        });

        // Returns false before the wrapped listener has run, so that listener's own return value
        // never reaches the caller.
        return false;
    }
}
