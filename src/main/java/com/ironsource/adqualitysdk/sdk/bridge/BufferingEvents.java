package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * Wraps a media player's completion listener. On completion it first runs an SDK callback, then
 * the wrapped listener, so the app's listener runs even if the callback fails.
 */
public final class BufferingEvents extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    private BufferingListener callback;
    private static int opaqueState;
    /**
     * decode clones this table before use, so the work on its copy never changes the static array.
     */
    private static int[] roundKeys = {};

    public BufferingEvents(MediaPlayer.OnCompletionListener onCompletionListener, BufferingListener completionCallback) {
        super(onCompletionListener);
        this.callback = completionCallback;
    }

    // Decodes an obfuscated string constant with a 16-round Feistel cipher.
    private static String decode(int[] r, int n) {
        // CipherHelper's static fields serve as working registers, so the whole decode runs under
        // its lock; otherwise two threads would overwrite each other's block halves.
        synchronized (CipherHelper.lock) {
            char[] tmp = new char[4];
            // Each int yields two chars, so out holds twice as many chars as r has ints. r is read
            // two ints per block, so its length is expected to be even.
            char[] out = new char[r.length << 1];
            int[] subKeys = roundKeys.clone();
            CipherHelper.shiftAmount = 0;
            while (CipherHelper.shiftAmount < r.length) {
                int block = CipherHelper.shiftAmount;
                // Splits the two ints into 16-bit halves: r[block] = 0x00010002 gives tmp[0] = 1
                // and tmp[1] = 2, and the next line rejoins them into 0x00010002.
                tmp[0] = (char)(r[block] >> 16);
                tmp[1] = (char)r[block];
                tmp[2] = (char)(r[block + 1] >> 16);
                tmp[3] = (char)r[block + 1];
                CipherHelper.roundCounter = (tmp[0] << 16) + tmp[1];
                CipherHelper.columnIndex = (tmp[2] << 16) + tmp[3];
                // The same call runs before the rounds and again after them, for every block.
                CipherHelper.reverseArray(subKeys);
                int t = 0;
                // Sixteen rounds: mix a round key into the left half, feed transformWord of the
                // result into the right half, then swap the halves.
                while (t < 16) {
                    CipherHelper.roundCounter ^= subKeys[t];
                    CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter) ^ CipherHelper.columnIndex;
                    int tmpCounter = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = tmpCounter;
                    ++t;
                }
                // Undoes the last swap, then mixes in keys 16 and 17, so the key table needs at
                // least 18 entries.
                int tmpCounter = CipherHelper.roundCounter;
                CipherHelper.roundCounter = CipherHelper.columnIndex;
                CipherHelper.columnIndex = tmpCounter;
                CipherHelper.columnIndex = tmpCounter ^ subKeys[16];
                CipherHelper.roundCounter ^= subKeys[17];
                // Unsigned shift here, signed earlier; the char cast keeps only bits 16 to 31
                // either way, so both give the same char.
                tmp[0] = (char)(CipherHelper.roundCounter >>> 16);
                tmp[1] = (char)CipherHelper.roundCounter;
                tmp[2] = (char)(CipherHelper.columnIndex >>> 16);
                tmp[3] = (char)CipherHelper.columnIndex;
                CipherHelper.reverseArray(subKeys);
                // The block at r index i fills out[2i] to out[2i+3], so blocks land back to back.
                out[CipherHelper.shiftAmount << 1] = tmp[0];
                out[(CipherHelper.shiftAmount << 1) + 1] = tmp[1];
                out[(CipherHelper.shiftAmount << 1) + 2] = tmp[2];
                out[(CipherHelper.shiftAmount << 1) + 3] = tmp[3];
                CipherHelper.shiftAmount += 2;
            }
            // Only the first n chars make up the result.
            return new String(out, 0, n);
        }
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        try {
            this.callback.onBuffering(this, player);
        } catch (Throwable th) {
            // Any failure of the callback is caught and logged with the flag false, so it does not
            // stop the wrapped listener below.
            ErrorReporter.logDetailed(decode(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 30).intern(),
                    decode(new int[]{}, 33 - Color.green(0)).intern(), th, false);
        }
        // The wrapped listener may be null; it is called after the SDK callback.
        if (this.getValue() != null) {
            this.getValue().onCompletion(player);
        }
    }

    public interface BufferingListener {
        void onBuffering(BufferingEvents completionListenerWrapper, MediaPlayer player);
    }

}
