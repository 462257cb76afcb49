/*
 * Reports config loading failures, either no network or a timeout, as init failures on the Setup's
 * EventBusHolder. Each report carries an error code and a message that the private decode routine
 * builds from a static table. Both callbacks also advance the shared static counter and seedIndex
 * fields, and the parity of these values picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class ConfigListener implements ConfigManager.Listener {

    private Setup setup;

    ConfigListener(Setup setup) {
        this.setup = setup;
    }

    @Override
    public final void onNoNetwork() {
        // counter and seedIndex are static and shared by all instances. Each step sets one from
        // the other modulo 128, so both stay in 0..127.
        int i = counter + 53;
        seedIndex = i % 128;
        EventBusHolder.notifyInitFailed(this.setup.holder, ISAdQualityInitError.NO_NETWORK_CONNECTION, (decode(null, null, KeyEvent.getDeadChar(0, 0) + 127, "")).intern());
        int next = counter + 79;
        seedIndex = next % 128;
        if (next % 2 == 0) {
            int result = 7 / 0;
        }
    }

    @Override
    public final void onTimeout() {
        // z starts true and is cleared when counter+13 is even. For example, counter 0 gives 13,
        // which is odd, so z stays true and the first branch runs.
        boolean z = true;
        int i = counter + 13;
        seedIndex = i % 128;
        if (i % 2 == 0) {
            z = false;
        }
        if (z) {
            // The two branches differ only in the offset given to decode: 127 or 15, each added to
            // TextUtils.indexOf of two empty strings.
            EventBusHolder.notifyInitFailed(this.setup.holder, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, (decode(null, null, TextUtils.indexOf("", "") + 127, "")).intern());
        } else {
            EventBusHolder.notifyInitFailed(this.setup.holder, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, (decode(null, null, TextUtils.indexOf("", "") + 15, "")).intern());
        }
        // This step writes counter from seedIndex, the reverse of onNoNetwork's step, so the two
        // fields take turns as source and target.
        int next = seedIndex + 5;
        counter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Maps each code, read back to front, through the table and subtracts the shift.
    private static String decode(int[] codes, String text, int offset, String bytesText) {
        // The mode is chosen by the static flags in order: useBytes first, then useChars, then the
        // codes array. The source that the chosen mode reads must be non-null, or its length
        // access throws.
        try {
            byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // CipherState3.length and index are shared static loop state, so the whole conversion
            // holds CipherState3.lock to keep concurrent callers from overwriting each other's
            // position.
            synchronized (CipherState3.lock) {
                if (useBytes) {
                    char[] out = new char[CipherState3.length = bytes.length];
                    for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
                        // Bytes add the offset to the index, while chars and codes subtract it.
                        // For example, a byte of -100 with offset 127 reads table[27], and the
                        // char written is that entry minus shift (69).
                        out[CipherState3.index] = (char) (table[bytes[CipherState3.length - 1 - CipherState3.index] + offset] - shift);
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[CipherState3.length = chars.length];
                    for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
                        out[CipherState3.index] = (char) (table[chars[CipherState3.length - 1 - CipherState3.index] - offset] - shift);
                    }
                    return new String(out);
                }
                char[] out = new char[CipherState3.length = codes.length];
                for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
                    out[CipherState3.index] = (char) (table[codes[CipherState3.length - 1 - CipherState3.index] - offset] - shift);
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable, including the checked one that getBytes can raise, leaves unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception escape without a throws clause. Callers
     * write throw rethrow(...) so the method visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static int counter = 0;

    private static int seedIndex = 1;

    private static boolean useChars = true;

    private static boolean useBytes = true;

    private static char[] table = {
    };

    private static int shift = 69;

}
