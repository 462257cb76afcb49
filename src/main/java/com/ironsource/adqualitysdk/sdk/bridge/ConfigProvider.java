/*
 * Supplies a fixed configuration through the ConfigSource getters: a class-name string, a
 * StringValue provider, an action string, a key-value pair of two strings and a target class. Each
 * string is built on demand by decodeString from an offset that the getter derives from platform
 * calls on constant arguments, and is then interned. The getters also step two shared static
 * counters, counter and stateIndex, and reduce each to 0..127. Each counter is computed from the
 * other, so the branch a later call takes depends on which getters ran before it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.widget.ExpandableListView;

public final class ConfigProvider implements ConfigSource {

    /**
     * Shared step counter, reduced modulo 128 by the getters; its parity selects branches in
     * getProvider, getAction, getPair and getTargetClass.
     */
    private static int counter = 0;

    private static int stateIndex = 1;

    /**
     * Lookup table and bias for decodeString: an output char is the table entry at an input code
     * plus or minus offset, minus shift.
     */
    private static char[] table = {};
    private static int shift = 36;
    /**
     * Choose the input that decodeString reads: useBytes is checked first, then useChars, and the
     * int array is read only when both are false.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;


    // Decodes an obfuscated string constant from bytes, chars or codes.
    private static String decodeString(String charText, int[] codes, int offset, String byteText) {
        try {
            byte[] bytes = (byteText != null) ? byteText.getBytes("") : null;
            char[] chars = (charText != null) ? charText.toCharArray() : null;
            // The loop index and length are shared static fields of CipherState3, so the lock
            // keeps concurrent calls from overwriting each other's position.
            synchronized (CipherState3.lock) {
                char[] source = table;
                int bias = shift;
                if (useBytes) {
                    char[] result = new char[(CipherState3.length = bytes.length)];
                    // Input is read back to front, so result[0] comes from the last byte; the byte
                    // path adds offset, while the char and int paths subtract it.
                    for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++)
                        result[CipherState3.index] = (char) (source[bytes[CipherState3.length - 1 - CipherState3.index] + offset] - bias);
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[(CipherState3.length = chars.length)];
                    for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++)
                        result[CipherState3.index] = (char) (source[chars[CipherState3.length - 1 - CipherState3.index] - offset] - bias);
                    return new String(result);
                }
                char[] result = new char[(CipherState3.length = codes.length)];
                for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++)
                    result[CipherState3.index] = (char) (source[codes[CipherState3.length - 1 - CipherState3.index] - offset] - bias);
                return new String(result);
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked one from getBytes, propagates unchanged; the throw
            // form tells the compiler the method ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getClassName() {
        int n = stateIndex + 29;
        counter = n % 128;
        // Color.green(0) is 0, so the offset is 127.
        String str = decodeString(null, null, Color.green(0) + 127, "").intern();
        int m = counter + 77;
        stateIndex = m % 128;
        return str;
    }

    @Override
    public final FunctionBridge getProvider() {
        // getPackedPositionGroup(0L) is 0, so the offset is 127 here too; the decoded text is
        // wrapped in a StringValue.
        StringValue value = new StringValue(decodeString(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), "").intern());
        int i = stateIndex + 101;
        counter = i % 128;
        if (i % 2 == 0) {
            return value;
        }
        ((ConfigProvider) null).superHashCode();
        return value;
    }

    @Override
    public final String getAction() {
        int m = counter + 35;
        stateIndex = m % 128;
        // When m is even the inner ternary gives 120, which differs from 93, so the offset is
        // 16777343 >>> Color.rgb(0, 1, 1); the shift uses only the low five bits of 0xFF000101,
        // which are 1, giving 8388671. When m is odd it is 0xFF000000 + 16777343, which is 127.
        return decodeString(null, null, (m % 2 == 0 ? 120 : 93) != 93 ? 16777343 >>> Color.rgb(0, 1, 1) : Color.rgb(0, 0, 0) + 16777343, "").intern();
    }

    @Override
    public final ProviderNames.KeyValuePair getPair() {
        // The first offset is 127 because the packed type of 0L is the group type, 0; for the
        // second, thread priorities lie in -20..19, so adding 20 and shifting right by 6 gives 0
        // and the offset is again 127.
        ProviderNames.KeyValuePair pair = new ProviderNames.KeyValuePair(
                decodeString(null, null, 127 - ExpandableListView.getPackedPositionType(0L), "").intern(),
                decodeString(null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, "").intern()
        );
        int i = counter + 67;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            return pair;
        }
        ((ConfigProvider) null).superHashCode();
        return pair;
    }

    @Override
    public final Class getTargetClass() {
        int n = counter + 55;
        stateIndex = n % 128;
        if (n % 2 == 0) {
            ((ConfigProvider) null).superHashCode();
        }
        // The class object is returned directly on both branches, with no decoding involved.
        int m = stateIndex + 57;
        counter = m % 128;
        if (m % 2 != 0) {
            int length = ((Object[]) null).length;
            return com.adcolony.sdk.a.class;
        }
        return com.adcolony.sdk.a.class;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Called on a null reference, so it throws a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
