/*
 * Forwards each layout change of a watched view to AdViewTracker.trackLayout. Any Throwable raised
 * while tracking is caught and reported through ErrorReporter.logDetailed, with a tag and message
 * built by decryptString, and the callback then returns. Each call advances the static fields
 * sequence and counterState, which pick branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private AdViewTracker tracker;

    LayoutChangeListener(AdViewTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Only the view is passed on; the new and old bounds are not used.
     */
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // the counters steer branches; the divide-by-zero branches throw when reached
        int next = sequence + 101;
        counterState = next % 128;
        try {
            if (next % 2 != 0) {
                tracker.trackLayout(view);
            } else {
                tracker.trackLayout(view);
                int trap = 86 / 0;
            }
        } catch (Throwable th) {
            String TAG = decryptString((char) (48 - AndroidCharacter.getMirror('0')), 15 - ((ViewConfiguration.getGlobalActionKeyTimeout() > 0L ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1))), View.resolveSizeAndState(0, 0, 0)).intern();
            ErrorReporter.logDetailed(TAG, decryptString((char) (27588 - KeyEvent.keyCodeFromString("")), View.combineMeasuredStates(0, 0) + 23, Color.alpha(0) + 14).intern(), th, false);
            return;
        }
        int after = counterState + 99;
        sequence = after % 128;
        if (after % 2 != 0) {
            ((LayoutChangeListener) null).superHashCode();
        }
    }

    /**
     * Builds length chars, XORing keyChars from offset onward with the index times keyMask and
     * with key. The char cast keeps only the low 16 bits of the 64-bit product. offset + length
     * must stay within keyChars.
     */
    private static String decryptString(char key, int length, int offset) {
        synchronized (SharedState.lock) {
            char[] buffer = new char[length];
            for (SharedState.index = 0; SharedState.index < length; ++SharedState.index) {
                buffer[SharedState.index] = (char) (keyChars[offset + SharedState.index] ^
                        (SharedState.index * keyMask) ^ key);
            }
            return new String(buffer);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static char[] keyChars = {};

    private static long keyMask = -8731404679769677260L;

    private static int sequence;

    private static int counterState = 1;
}
