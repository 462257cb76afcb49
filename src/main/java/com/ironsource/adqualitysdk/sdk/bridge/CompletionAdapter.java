package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class CompletionAdapter implements CompletionListenerWrapper.CompletionCallback {

    final CompletionListenerWrapper.CompletionCallback listener;

    CompletionAdapter(CompletionListenerWrapper.CompletionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void handle(final CompletionListenerWrapper listener, final MediaPlayer completed) {

        final CompletionAdapter plugin = this;

        TaskExecutor.runOffMainThread(new Task() {
            @Override
            public void run() {
                plugin.listener.handle(listener, completed);
            }
        });
    }
}
