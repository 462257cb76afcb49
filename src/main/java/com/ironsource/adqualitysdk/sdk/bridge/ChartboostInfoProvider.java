/*
 * Reports the imported Chartboost class and a set of names for a bridge target through
 * ConfigSource. All strings come from decodeString, which maps each source element through the
 * static table, read from the last element to the first, and subtracts keyOffset 136. It holds
 * CipherState3.lock because the loop index and length are shared static fields. Each overridden
 * method also steps the stateCounter and nextState pair modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.chartboost.sdk.Chartboost;

public final class ChartboostInfoProvider implements ConfigSource {

    /**
     * Lookup table read at a source element plus or minus shift; entries minus keyOffset give
     * output chars.
     */
    private static char[] table = {};
    /**
     * Subtracted from every looked-up table entry.
     */
    private static int keyOffset = 136;
    /**
     * When true, the bytes of encodedText are decoded and the other inputs ignored.
     */
    private static boolean useTextTable = true;
    /**
     * Checked only when useTextTable is false: true selects text, false selects codes.
     */
    private static boolean useKeyTable = true;
    private static int stateCounter = 0;


    private static int nextState = 1;


    public ChartboostInfoProvider() {
    }

    // Decodes an encoded string constant through the lookup table, reading the source backwards.
    private static String decodeString(String text, int[] codes, int shift, String encodedText) {
        try {
            byte[] encoded = encodedText != null ? encodedText.getBytes("") : null;
            char[] keyChars = text != null ? text.toCharArray() : null;

            // The lock serializes use of the static CipherState3.index and CipherState3.length.
            synchronized (CipherState3.lock) {
                char[] lookupTable = table;
                int offset = keyOffset;

                if (useTextTable) {
                    char[] output = new char[CipherState3.length = encoded.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        // Position i takes source element length-1-i, so output is reversed; a
                        // byte of 3 with shift 127 yields table[130] minus 136.
                        output[CipherState3.index] = (char) (lookupTable[encoded[CipherState3.length - 1 - CipherState3.index] + shift] - offset);
                        CipherState3.index++;
                    }
                    return new String(output);
                }

                if (useKeyTable) {
                    char[] output = new char[CipherState3.length = keyChars.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        // Char sources subtract the shift rather than add it.
                        output[CipherState3.index] = (char) (lookupTable[keyChars[CipherState3.length - 1 - CipherState3.index] - shift] - offset);
                        CipherState3.index++;
                    }
                    return new String(output);
                }

                char[] output = new char[CipherState3.length = codes.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    output[CipherState3.index] = (char) (lookupTable[codes[CipherState3.length - 1 - CipherState3.index] - shift] - offset);
                    CipherState3.index++;
                }
                return new String(output);
            }
        } catch (Throwable thrown) {
            // Any checked exception is rethrown as is, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Class getTargetClass() {
        int step = nextState + 117;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return Chartboost.class;
    }

    @Override
    public final String getClassName() {
        int step = stateCounter + 7;
        nextState = step % 128;
        // Java masks an int shift count to 5 bits, so the even branch computes velocity * 32 + 45,
        // for example 1645 for a velocity of 50; the odd branch gives 127 while the velocity is
        // below 65536.
        String name = decodeString(null, null,
                step % 2 == 0 ? (ViewConfiguration.getMinimumFlingVelocity() << 101) + 45
                : 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                "").intern();
        int next = nextState + 41;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final FunctionBridge getProvider() {
        // A packed position of 0 is a group position, for which getPackedPositionChild returns -1,
        // so the shift is 127.
        NamedInfoOther info = new NamedInfoOther(decodeString(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern());
        int step = nextState + 117;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((ChartboostInfoProvider) null).hashCode();
        }
        return info;
    }

    @Override
    public final String getAction() {
        int step = stateCounter + 59;
        nextState = step % 128;
        // getSize(0) is 0, so the odd branch passes 127; getSize(1) is 1, so the even branch
        // passes 40 >>> 1 = 20.
        return decodeString(null, null,
                step % 2 != 0 ? View.MeasureSpec.getSize(0) + 127 : 40 >>> View.MeasureSpec.getSize(1),
                "").intern();
    }

    @Override
    public final ProviderNames.KeyValuePair getPair() {
        // Format 0 is the unknown image format, which reports -1 bits per pixel, giving shift 127;
        // the second shift is 127 when no dead-char combination exists and getDeadChar returns 0.
        ProviderNames.KeyValuePair names = new ProviderNames.KeyValuePair(decodeString(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern(),
                decodeString(null, null, 127 - KeyEvent.getDeadChar(0, 0), "").intern());
        int step = nextState + 97;
        stateCounter = step % 128;
        return names;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
