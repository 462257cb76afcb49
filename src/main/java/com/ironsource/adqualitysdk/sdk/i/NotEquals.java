/*
 * An en that overrides d, e and f to report a difference: d compares strings with equals, e tests
 * an int against zero and f compares object references. ﻐ returns a string built by decodeString,
 * which shifts, rotates and optionally reverses chars while holding the shared lock on a.ﻐ.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.text.TextUtils;
import android.view.View;

public final class NotEquals extends en {
    /**
     * Subtracted from every char in decodeString after the shift is added, so changing it changes
     * every string this class decodes.
     */
    private static int j = 190;
    private static int k;
    private static int l = 1;

    public NotEquals(dw left, dw right, dm info) {
        super(left, right, info);
    }

    // Decodes an obfuscated string: shifts every char, then rotates and optionally reverses the result
    private static String decodeString(boolean reverse, int length, String encoded, int rotation, int shift) {
        // input must hold at least length chars; a null encoded string fails at the first read
        // unless length is 0.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        // a.ﾒ, a.ﻛ and a.ｋ are static scratch fields shared with other decoders, so every step
        // runs under the lock on a.ﻐ.
        synchronized (a.ﻐ) {
            char[] output = new char[length];
            a.ﾒ = 0;
            while (true) {
                int index = a.ﾒ;
                if (index >= length) {
                    break;
                }
                a.ﻛ = input[index];
                // Each char becomes input + shift − j in char arithmetic, wrapping modulo 65536;
                // input 300 with shift 10 gives 300 + 10 − 190 = 120.
                output[a.ﾒ] = (char) (a.ﻛ + shift);
                int current = a.ﾒ;
                output[current] -= j;
                a.ﾒ = current + 1;
            }
            // Rotates left by rotation, so "abcde" with rotation 2 becomes "cdeab"; a rotation
            // above length makes arraycopy throw.
            if (rotation > 0) {
                a.ｋ = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int count = a.ｋ;
                System.arraycopy(copy, 0, output, length - count, count);
                int offset = a.ｋ;
                System.arraycopy(copy, offset, output, 0, length - offset);
            }
            // Reversal runs after rotation, so with both applied "abcde" and rotation 2 give
            // "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                a.ﾒ = 0;
                while (true) {
                    int index = a.ﾒ;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = output[length - index - 1];
                    index++;
                    a.ﾒ = index;
                }
                output = reversed;
            }
            return new String(output);
        }
    }

    @Override
    final boolean d(String left, String right) {
        int next = k + 27;
        l = next % 128;
        int parity = next % 2;
        // When it returns, the answer is true only if the strings differ; left must be non-null or
        // equals throws NullPointerException.
        boolean equals = left.equals(right);
        if (parity == 0) {
            int differs;
            try {
                ((NotEquals) null).baseHashCode();
                differs = !equals ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (differs == 0) {
                return false;
            }
        } else if ((!equals ? 0 : 1) == 1) {
            return false;
        }
        int after = l + 75;
        k = after % 128;
        return true;
    }

    @Override
    final boolean e(int value) {
        int current = NotEquals.l;
        int next = current + 25;
        k = next % 128;
        // True for any non-zero value, false for zero.
        if ((value != 0 ? 69 : 29) != 29) {
            current += 59;
            k = current % 128;
            return true;
        }
        return false;
    }

    @Override
    final boolean f(Object left, Object right) {
        int next = k + 95;
        int current = next % 128;
        l = current;
        if (next % 2 == 0) {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = left != right ? 8 : 63;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 8) {
                return false;
            }
        } else if (left == right) {
            return false;
        }
        current += 91;
        k = current % 128;
        if ((current % 2 != 0 ? 42 : 7) != 7) {
            try {
                ((NotEquals) null).baseHashCode();
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override
    public final String ﻐ() {
        int next = k + 85;
        l = next % 128;
        // Interned so repeated calls return one shared instance.
        String symbol = decodeString(false, View.resolveSizeAndState(0, 0, 0) + 2, "",
                1 - TextUtils.lastIndexOf("", '0', 0), 236 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
        int after = k + 29;
        l = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return symbol;
        }
        try {
            int zero = 79 / 0;
            return symbol;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
