/*
 * Wraps an app's View.OnTouchListener so that the SDK's TouchCallback sees each touch first;
 * ViewPlayerBinder installs it in place of the view's current listener. The callback's failures
 * are caught and reported through ErrorReporter, and the touch then goes to the listener from
 * getValue(), whose answer decides whether the touch is consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchListenerWrapper extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {
    private static int counter = 1;
    private static char[] table = {};
    private static long key = -6323212308984170865L;
    /**
     * Set once in the constructor; onTouch calls it on every event, so it must not be null.
     */
    private TouchCallback handler;

    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback handler) {
        super(listener);
        this.handler = handler;
    }

    public interface TouchCallback {
        boolean invoke(TouchListenerWrapper wrapper, View v, MotionEvent event);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The callback runs before the wrapped listener and its boolean result is ignored; only
        // the wrapped listener decides the return value.
        try {
            this.handler.invoke(this, v, event);
        } catch (Throwable th) {
            // Any Throwable from the callback is logged through ErrorReporter.logDetailed, with
            // tag and message from decodeChars, and then dropped so the wrapped listener still
            // gets the event.
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            String tag = decodeChars((char) (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), 24 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0', 0, 0) + 1).intern();
            char base = (char) (TextUtils.lastIndexOf("", '0', 0) + 23990);
            float value = TypedValue.complexToFloat(0);
            ErrorReporter.logDetailed(tag, decodeChars(base, 28 - (value > 0.0f ? 1 : value == 0.0f ? 0 : -1), View.combineMeasuredStates(0, 0) + 24).intern(), th, false);
        }
        // With no wrapped listener the touch is reported as not consumed, so Android goes on to
        // the view's own onTouchEvent.
        if ((getValue() != null ? 8 : 96) != 8) {
            return false;
        }
        boolean onTouch = getValue().onTouch(v, event);
        return onTouch;
    }

    // Decodes an obfuscated string by XOR with a position-dependent key
    private static String decodeChars(char base, int count, int offset) {
        // SharedState.index is static and shared with other decoders, so the whole loop runs under
        // SharedState.lock.
        synchronized (SharedState.lock) {
            char[] buffer = new char[count];
            SharedState.index = 0;
            while (SharedState.index < count) {
                int position = SharedState.index;
                // Each char is table[offset+i] XOR i*key XOR base; the long result is cut to its
                // low 16 bits by the char cast, and offset+count must not run past the end of
                // table.
                buffer[position] = (char) (int) (table[offset + position] ^ position * key ^ base);
                SharedState.index = position + 1;
            }
            return new String(buffer);
        }
    }
}
