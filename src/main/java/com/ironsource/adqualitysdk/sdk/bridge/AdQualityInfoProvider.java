/*
 * Describes one bridge target to callers of ConfigSource. getTargetClass returns the imported
 * IronSourceAdQuality class, while getClassName, getAction, getProvider and getPair build their
 * strings through decodeString and hand them back either plain, inside a NamedInfo, or as a
 * ProviderNames.KeyValuePair. decodeString maps each source element through the static table,
 * taking elements from last to first and subtracting keyOffset. It holds CipherState3.lock while
 * doing so because the loop index and length live in shared static fields. Each of the five
 * overridden methods also advances stateCounter or nextState modulo 128, keeping them in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityInfoProvider implements ConfigSource {

    /**
     * Lookup table indexed by a source element shifted by the caller's shift; each entry minus
     * keyOffset becomes one output char.
     */
    private static char[] table = {};
    /**
     * Subtracted from every looked-up table entry in decodeString.
     */
    private static int keyOffset = 89;
    /**
     * When true, decodeString reads the bytes of encodedText and ignores text and codes.
     */
    private static boolean useTextTable = true;
    /**
     * Consulted only when useTextTable is false: true selects the chars of text, false selects the
     * codes array.
     */
    private static boolean useKeyTable = true;
    /**
     * Step counter written modulo 128, so it stays in 0..127; it and nextState feed each other
     * from call to call.
     */
    private static int stateCounter = 0;


    private static int nextState = 1;


    public AdQualityInfoProvider() {
    }


    // Decodes an encoded string constant through the lookup table, reading the source backwards.
    private static String decodeString(String text, int[] codes, int shift, String encodedText) {
        try {
            byte[] encoded = encodedText != null ? encodedText.getBytes("") : null;
            char[] keyChars = text != null ? text.toCharArray() : null;

            // CipherState3.index and CipherState3.length are static and shared by every caller, so
            // the lock keeps two concurrent decodes from advancing each other's loop.
            synchronized (CipherState3.lock) {
                char[] lookupTable = table;
                int offset = keyOffset;

                if (useTextTable) {
                    char[] output = new char[CipherState3.length = encoded.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        // Output position i reads source element length-1-i, so the result comes
                        // out reversed; a byte of 5 with shift 127 reads table[132] and yields
                        // table[132] minus 89.
                        output[CipherState3.index] = (char) (lookupTable[encoded[CipherState3.length - 1 - CipherState3.index] + shift] - offset);
                        CipherState3.index++;
                    }
                    return new String(output);
                }

                if (useKeyTable) {
                    char[] output = new char[CipherState3.length = keyChars.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        // Char sources subtract the shift instead of adding it, so the same shift
                        // indexes a different table slot than the byte path.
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
            // Checked exceptions, such as one from getBytes, propagate unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Class getTargetClass() {
        // With nextState 1, stateCounter becomes 10; next is 133, so nextState becomes 5, and
        // since 133 is odd the return at the next line is taken.
        int step = nextState + 9;
        int state = stateCounter = step % 128;
        int next = state + 123;
        nextState = next % 128;
        if (next % 2 != 0) {
            return IronSourceAdQuality.class;
        }
        ((AdQualityInfoProvider) null).hashCode();
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getClassName() {
        int step = nextState + 109;
        stateCounter = step % 128;
        // On the even branch the shift is 127 minus the trimmed length returned by TextUtils.
        return decodeString(null, null,
                step % 2 != 0 ? 85 / TextUtils.getTrimmedLength("") : 127 - TextUtils.getTrimmedLength(""),
                "").intern();
    }

    @Override
    public final FunctionBridge getProvider() {
        // combineMeasuredStates ORs two zero states into 0, so the shift is 127.
        NamedInfo info = new NamedInfo(decodeString(null, null, View.combineMeasuredStates(0, 0) + 127, "").intern());
        int step = stateCounter + 13;
        nextState = step % 128;
        if (step % 2 == 0) {
            ((AdQualityInfoProvider) null).hashCode();
        }
        return info;
    }

    @Override
    public final String getAction() {
        int step = stateCounter + 43;
        nextState = step % 128;
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, giving shift 127.
        String version = decodeString(null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, "").intern();
        // stateCounter is not changed between the two steps, so both are based on the same value
        // and this write replaces the nextState set above.
        int next = stateCounter + 113;
        nextState = next % 128;
        return version;
    }

    @Override
    public final ProviderNames.KeyValuePair getPair() {
        // The first key's shift stays 127 as long as the touch slop is below 256; the second uses
        // the TextUtils.indexOf result plus 127.
        ProviderNames.KeyValuePair names = new ProviderNames.KeyValuePair(decodeString(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), "").intern(),
                decodeString(null, null, TextUtils.indexOf("", "", 0) + 127, "").intern());
        int step = stateCounter + 115;
        nextState = step % 128;
        return names;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
