package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class BufferingAdapter implements PreparedListenerWrapper.PreparedCallback {

    final PreparedListenerWrapper.PreparedCallback listener;

    BufferingAdapter(PreparedListenerWrapper.PreparedCallback listener) {
        this.listener = listener;
    }

    @Override
    public void handlePrepared(final PreparedListenerWrapper buffering, final MediaPlayer mediaPlayer) {



        final BufferingAdapter adapter = this;

        TaskExecutor.runOffMainThread(new Task() {
            @Override
            public void run() {
                adapter.listener.handlePrepared(buffering, mediaPlayer);
            }
        });
    }
}
