package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class ErrorAdapter implements InfoListenerWrapper.InfoCallback {

    final InfoListenerWrapper.InfoCallback listener;

    ErrorAdapter(InfoListenerWrapper.InfoCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleInfo(final InfoListenerWrapper player, final MediaPlayer mediaPlayer, final int what, final int extra) {

        final ErrorAdapter plugin = this;

        TaskExecutor.runOffMainThread(new Task() {
            @Override
            public void run() {
                plugin.listener.handleInfo(player, mediaPlayer, what, extra);
            }
        });

        return false;
    }
}
