/*
 * Wraps a prepared-player listener so each prepared notification is handed to
 * TaskQueue.runOffMainThread as a deferred task rather than delivered directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PreparedCallbackAdapter implements PlayerEvents.PlayerPreparedListener {

    final PlayerEvents.PlayerPreparedListener listener;

    PreparedCallbackAdapter(PlayerEvents.PlayerPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrepared(final PlayerEvents completion, final MediaPlayer completed) {

        // Captured so the anonymous task can reach the wrapped listener.
        final PreparedCallbackAdapter adapter = this;

        TaskQueue.runOffMainThread(new DeferredTask() {
            @Override
            public void run() {
                adapter.listener.onPrepared(completion, completed);
            }
        });
    }
}
