/*
 * Wraps a buffering listener so each buffering notification is handed to
 * TaskQueue.runOffMainThread as a deferred task instead of calling the listener directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class BufferingAdapter implements BufferingEvents.BufferingListener {

    final BufferingEvents.BufferingListener listener;

    BufferingAdapter(BufferingEvents.BufferingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBuffering(final BufferingEvents buffering, final MediaPlayer mediaPlayer) {



        // The outer instance is captured so the anonymous task can reach the wrapped listener.
        final BufferingAdapter adapter = this;

        TaskQueue.runOffMainThread(new DeferredTask() {
            @Override
            public void run() {
                adapter.listener.onBuffering(buffering, mediaPlayer);
            }
        });
    }
}
