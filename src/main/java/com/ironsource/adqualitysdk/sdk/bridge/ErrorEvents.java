/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event first goes to an ErrorListener and
 * then on to the wrapped listener. If the ErrorListener throws, the throwable is logged through
 * ErrorReporter and the event is still passed on. The decode helper builds the two log texts from
 * charTable under SharedState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ErrorEvents extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    private static char[] charTable = {};
    private static long cipherKey = -5495088404610678057L;

    private static int opaqueSeed = 1;
    /**
     * Called before the wrapped listener on every info event; it gets this wrapper and the
     * player's arguments.
     */
    private ErrorListener callback;

    public ErrorEvents(MediaPlayer.OnInfoListener onInfoListener, ErrorListener infoCallback) {
        super(onInfoListener);
        this.callback = infoCallback;
    }

    // Decodes an obfuscated string constant by XOR with a position-dependent key.
    private static String decode(char key, int n, int stride) {
        // SharedState.index is the shared loop counter, so decoding without the lock would let two
        // threads overwrite each other's positions.
        synchronized (SharedState.lock) {
            char[] buf = new char[n];
            SharedState.index = 0;
            while (SharedState.index < n) {
                int pos = SharedState.index;
                buf[pos] = (char)(charTable[stride + pos] ^ pos * cipherKey ^ key);
                SharedState.index = pos + 1;
            }
            return new String(buf);
        }
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        try {
            // The catch takes any Throwable, so a failing callback never keeps the wrapped
            // listener from getting the event.
            this.callback.onError(this, player, what, extra);
        } catch (Throwable th) {
            String fmtTag = decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49878),
                    ExpandableListView.getPackedPositionChild(0L) + 24, TextUtils.indexOf("", "", 0, 0)).intern();

            String fmtMsg = decode((char) TextUtils.getOffsetBefore("", 0), 27 - TextUtils.getOffsetAfter("", 0),
                    AndroidCharacter.getMirror('0') - 25).intern();

            ErrorReporter.logDetailed(fmtTag, fmtMsg, th, false);
        }

        // With no wrapped listener, false tells MediaPlayer that the info was not handled.
        if (this.getValue() == null) return false;

        boolean handled = this.getValue().onInfo(player, what, extra);
        return handled;
    }

    public interface ErrorListener {
        boolean onError(ErrorEvents infoListenerWrapper, MediaPlayer player, int what, int extra);
    }

}
