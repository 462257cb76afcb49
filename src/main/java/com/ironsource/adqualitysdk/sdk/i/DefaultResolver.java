/*
 * An fr whose ﾒ returns a fresh dp made from null after calling its ﻏ, and whose toString is a
 * string decoded at call time.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;

public final class DefaultResolver extends fr {
    private static long a = 6351429585153308627L;
    private static int b;

    // Decodes an obfuscated string by XOR-ing each char with the key times its index and the seed
    private static String decodeString(String encoded, int key) {
        // A null encoded string leaves input null and fails at input.length, so callers must pass
        // a non-null value.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        // The key and loop index sit in static i_2 fields shared with other decoders, so both are
        // set and read only inside the lock on i_2.ﾇ.
        synchronized (i_2.ﾇ) {
            i_2.ﻐ = key;
            char[] output = new char[input.length];
            i_2.ｋ = 0;
            while (true) {
                int index = i_2.ｋ;
                if (index >= input.length) {
                    return new String(output);
                }
                // Each output char is input[i] XOR key*i XOR a; with key 3 the char at index 2 is
                // XORed with 6 and then with a.
                output[index] = (char) (int) (input[index] ^ i_2.ﻐ * index ^ a);
                i_2.ｋ++;
            }
        }
    }

    @Override
    public final String toString() {
        int next = b + 69;
        // The key depends on the parity of b + 69, and the result is interned so equal results
        // share one instance.
        return decodeString("",
                (next % 2 == 0 ? 4 : 93) != 93 ? Color.red(1) + 12630 : 31817 - Color.red(0)).intern();
    }

    @Override
    public final dp ﾒ(du scope, ck context) {
        dp result = new dp(null);
        result.ﻏ();
        int next = b + 75;
        if ((next % 2 == 0 ? 96 : 64) != 96) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }
}
