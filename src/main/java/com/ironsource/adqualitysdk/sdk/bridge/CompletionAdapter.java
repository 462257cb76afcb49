/*
 * Wraps a seek-complete callback so each notification is handed to TaskQueue.runOffMainThread as a
 * deferred task rather than delivered directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class CompletionAdapter implements SeekCompleteListenerWrapper.SeekCallback {

    final SeekCompleteListenerWrapper.SeekCallback listener;

    CompletionAdapter(SeekCompleteListenerWrapper.SeekCallback listener) {
        this.listener = listener;
    }

    @Override
    public void invoke(final SeekCompleteListenerWrapper listener, final MediaPlayer completed) {

        final CompletionAdapter plugin = this;

        TaskQueue.runOffMainThread(new DeferredTask() {
            @Override
            public void run() {
                // plugin.listener is the wrapped callback field; the bare listener is the wrapper
                // argument, which shadows the field name inside invoke.
                plugin.listener.invoke(listener, completed);
            }
        });
    }
}
