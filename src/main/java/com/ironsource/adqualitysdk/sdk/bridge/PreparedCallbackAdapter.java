package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PreparedCallbackAdapter implements PlayerListenerWrapper.PlayerCallback {

    final PlayerListenerWrapper.PlayerCallback listener;

    PreparedCallbackAdapter(PlayerListenerWrapper.PlayerCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onPlayerEvent(final PlayerListenerWrapper completion, final MediaPlayer completed) {

        final PreparedCallbackAdapter adapter = this;

        TaskExecutor.runOffMainThread(new Task() {
            @Override
            public void run() {
                adapter.listener.onPlayerEvent(completion, completed);
            }
        });
    }
}
