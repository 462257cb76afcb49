/*
 * Wraps a MediaPlayer.OnSeekCompleteListener: each seek completion goes first to the SeekCallback
 * handler, then to the wrapped listener from ListenerHolder when one is set. A throwable from the
 * handler is caught and logged through ErrorReporter.logDetailed with two messages built by
 * decodeString, so a failing handler does not keep the event from the wrapped listener.
 * decodeString keeps its working values in ConstantsHolder fields and holds ConstantsHolder.lock
 * throughout, so concurrent calls cannot mix their state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class SeekCompleteListenerWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private static int baseKey = -1605149363;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int offset = 33;
    private static int index;
    private static int seed = 1003268188;
    private SeekCallback handler;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCallback handler) {
        super(listener);
        this.handler = handler;
    }

    public interface SeekCallback {
        void invoke(SeekCompleteListenerWrapper wrapper, MediaPlayer mp);
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        try {
            // Catching Throwable also covers Errors thrown by the handler.
            handler.invoke(this, mp);
        } catch (Throwable th) {
            int base = TextUtils.indexOf("", '0') - 1003268108;
            long delta = SystemClock.elapsedRealtime();
            ErrorReporter.logDetailed(decodeString(base, (short) ((delta < 0L ? -1 : delta == 0L ? 0 : 1) - 1), 1605149363 - View.resolveSize(0, 0), (byte) (82 - (ViewConfiguration.getTouchSlop() >> 8)), -34 - Color.blue(0)).intern(), decodeString(-1003268119 - (ViewConfiguration.getTapTimeout() >> 16), (short) (ExpandableListView.getPackedPositionChild(0L) + 1), android.os.Process.getGidForName("") + 1605149395, (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 46), -34 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), th, false);
        }
        // Forwarding is skipped when no listener was wrapped.
        if ((getValue() != null ? 1 : 0) == 1) {
            int state = index + 67;
            if ((state % 2 != 0 ? 0 : 1) != 0) {
                getValue().onSeekComplete(mp);
                // Deliberately calls through null and throws a NullPointerException
                ((SeekCompleteListenerWrapper) null).superHashCode();
                return;
            }
            getValue().onSeekComplete(mp);
        }
    }

    // Decodes an obfuscated string from the byte or short table
    private static String decodeString(int base, short delta, int offset, byte key, int encodedIndex) {
        String result;
        synchronized (ConstantsHolder.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // Inside this method offset is the parameter, and the static field is reached as
            // SeekCompleteListenerWrapper.offset. The sum is the number of characters to build,
            // except that -1 means the length is read from a table at baseKey plus the offset
            // parameter.
            int dictionaryId = SeekCompleteListenerWrapper.offset + encodedIndex;
            boolean string = dictionaryId == -1;
            if (string) {
                if (byteTable != null) {
                    // The byte table is used whenever it is non-null; the short table is only the
                    // fallback.
                    dictionaryId = (byte) (byteTable[baseKey + offset] + SeekCompleteListenerWrapper.offset);
                } else {
                    dictionaryId = (short) (shortTable[baseKey + offset] + SeekCompleteListenerWrapper.offset);
                }
            }
            // A length of zero or less yields an empty string.
            if (dictionaryId > 0) {
                ConstantsHolder.intValueB = offset + dictionaryId - 2 + baseKey + (string ? 1 : 0);
                ConstantsHolder.byteValue = key;
                // The first character is base plus seed, narrowed to 16 bits.
                ConstantsHolder.charValueA = (char) (base + seed);
                ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                stringBuilder.append(ConstantsHolder.charValueA);
                ConstantsHolder.intValueA = 1;
                while (ConstantsHolder.intValueA < dictionaryId) {
                    if (byteTable != null) {
                        // Each further character is the previous one plus the table entry, shifted
                        // by delta and XORed with key; intValueB then steps down, so the table is
                        // read backward.
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((byte) (byteTable[ConstantsHolder.intValueB] + delta) ^ ConstantsHolder.byteValue));
                    } else {
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((short) (shortTable[ConstantsHolder.intValueB] + delta) ^ ConstantsHolder.byteValue));
                    }
                    ConstantsHolder.intValueB--;
                    stringBuilder.append(ConstantsHolder.charValueA);
                    ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                    ConstantsHolder.intValueA++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
