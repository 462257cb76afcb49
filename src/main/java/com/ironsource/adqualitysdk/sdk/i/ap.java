/*
 * Reads settings from the JSONObject returned by the inherited ヶ() and turns them into typed
 * values with defaults. Each key and each default string comes from one of two private decoders, a
 * and b. Most getters update the static counters f and g with (other + constant) % 128, and the
 * parity of that sum picks one of two branches, which can differ in key length or fallback. The
 * two list getters append entries read through jv.ﾒ to a list obtained from 丫(). The constructor
 * runs two decodes, discards the results, and then passes the parent to ﻐ.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ap extends ar$2 {

    /**
     * Counters shared by every getter: each update stores (other counter + a constant below 128) %
     * 128, so both stay in 0..127, and the sum's parity picks the branch.
     */
    private static int f;
    private static int g = 1;
    /**
     * Key table for b, which is cloned per call; b reads keys[0] through keys[17], so it needs at
     * least 18 entries.
     */
    private static int[] d = {};
    /**
     * Character table for a: each call copies params[1] chars starting at params[0], so that range
     * must lie inside the table.
     */
    private static char[] e = {};
    /**
     * 120 seconds in milliseconds (120000), used by ﾒ() when its key is absent.
     */
    private final int defaultMillis = (int) TimeUnit.SECONDS.toMillis(120L);

    public ap(aq parent) {
        // decoded values are computed and discarded
        b(new int[]{}, View.resolveSize(0, 0) + 7).intern();
        a("", true, new int[]{}).intern();
        // The parent is handed to ﻐ only after both decodes, so an exception in either decode
        // stops construction before this call.
        ﻐ(parent);
    }

    // Decodes an obfuscated string from the shared character table.
    private static String a(String mask, boolean reverse, int[] params) {
        try {
            // A null mask skips the mask pass entirely; otherwise the mask must have at least
            // length bytes, since one byte is read per output char.
            byte[] bits = mask != null ? mask.getBytes("") : null;
            String result;
            // The loop counter g_2.ﾇ is a shared static field, so this lock keeps concurrent
            // decodes from advancing each other's index.
            synchronized (g_2.ﻐ) {
                // params holds four values in the order offset, length, shift, rotation.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(e, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    g_2.ﾇ = 0;
                    char previous = '\0';
                    while (g_2.ﾇ < length) {
                        int index = g_2.ﾇ;
                        if (bits[index] == 1) {
                            // Each char is twice the table char, plus 1 when its mask byte is 1,
                            // minus the previous output char; e.g. chars {3,5} with bits {1,0}
                            // give 6+1-0=7, then 10-7=3, so one wrong char also changes every char
                            // after it.
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        g_2.ﾇ = index + 1;
                    }
                    chars = decoded;
                }
                // The rotation moves chars left by rotation places, e.g. length 5, rotation 2
                // turns "abcde" into "cdeab"; rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    g_2.ﾇ = 0;
                    while (g_2.ﾇ < length) {
                        int index = g_2.ﾇ;
                        reversed[index] = chars[length - index - 1];
                        g_2.ﾇ = index + 1;
                    }
                    chars = reversed;
                }
                // The passes run in this order: mask, rotation, reversal, then subtracting shift
                // from every char; a different order would give a different string.
                if (shift > 0) {
                    g_2.ﾇ = 0;
                    while (g_2.ﾇ < length) {
                        int index = g_2.ﾇ;
                        chars[index] -= params[2];
                        g_2.ﾇ = index + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (UnsupportedEncodingException exception) {
            // sneakyThrow throws by itself, and this throw statement only tells Java that the
            // method ends here.
            throw sneakyThrow(exception);
        }
    }

    // Decodes an obfuscated string from packed 32-bit blocks using the key table.
    private static String b(int[] blocks, int length) {
        // The cipher state lives in c's static fields ﻐ, ｋ and ﾒ, so every decode holds c.ﻛ while
        // it works.
        synchronized (c.ﻛ) {
            char[] block = new char[4];
            // Each int gives two chars, and the length argument then truncates the result, so
            // length must not exceed twice the array length.
            char[] chars = new char[blocks.length << 1];
            // Cloning gives this call its own copy, so anything c.ﾒ does to keys leaves d
            // unchanged.
            int[] keys = (int[]) d.clone();
            c.ﾒ = 0;
            while (true) {
                int index = c.ﾒ;
                // The index advances by 2, because ints are consumed in pairs, so the array must
                // have an even length.
                if (index >= blocks.length) {
                    return new String(chars, 0, length);
                }
                // block[0] and block[1] are the high and low 16 bits of the first int (0x12345678
                // splits into 0x1234 and 0x5678), and the next lines reassemble the two 32-bit
                // halves.
                block[0] = (char) (blocks[index] >> 16);
                block[1] = (char) blocks[index];
                block[2] = (char) (blocks[index + 1] >> 16);
                block[3] = (char) blocks[index + 1];
                c.ﻐ = (block[0] << 16) + block[1];
                c.ｋ = (block[2] << 16) + block[3];
                c.ﾒ(keys);
                // Sixteen Feistel rounds: the left half is XORed with keys[round], passed through
                // c.ﻐ and XORed into the right half, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    c.ｋ = c.ﻐ(c.ﻐ ^= keys[round]) ^ c.ｋ;
                    int swap = c.ﻐ;
                    c.ﻐ = c.ｋ;
                    c.ｋ = swap;
                }
                // Undoes the last round's swap and then XORs in keys[16] and keys[17].
                int swap = c.ﻐ;
                c.ﻐ = c.ｋ;
                c.ｋ = swap ^ keys[16];
                c.ﻐ ^= keys[17];
                int left = c.ﻐ;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = c.ｋ;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                c.ﾒ(keys);
                int position = c.ﾒ;
                // Output goes to chars 2*position through 2*position+3, e.g. position 2 fills
                // chars 4 to 7.
                chars[position << 1] = block[0];
                chars[(position << 1) + 1] = block[1];
                chars[(position << 1) + 2] = block[2];
                chars[(position << 1) + 3] = block[3];
                c.ﾒ = position + 2;
            }
        }
    }

    public final String ﮐ() {
        // optJSONObject gives null when the key is missing or its value is not an object, and that
        // case falls through to the decoded default at the end.
        JSONObject object = ヶ().optJSONObject(a("", true, new int[]{}).intern());
        if (object != null) {
            // Counter step: with f at 0, i is 29, which is odd, so the else branch supplies the
            // key and fallback.
            int i = f + 29;
            g = i % 128;
            String key;
            String fallback;
            if (i % 2 == 0) {
                key = b(new int[]{}, Gravity.getAbsoluteGravity(0, 1) + 0).intern();
                fallback = a("", false, new int[]{});
            } else {
                key = b(new int[]{}, 1 - Gravity.getAbsoluteGravity(0, 0)).intern();
                fallback = a("", true, new int[]{});
            }
            // optString returns the fallback when the nested object has no such key.
            String value = object.optString(key, fallback.intern());
            int i1 = g + 47;
            f = i1 % 128;
            if (i1 % 2 == 0) {
                return value;
            }
            // throws NullPointerException on this branch
            int length = ((Object[]) null).length;
            return value;
        }
        return a("", true, new int[]{}).intern();
    }

    public final long ﱟ() {
        // With g at 1, i is 2, which is even, so the else branch's key is used.
        int i = g + 1;
        f = i % 128;
        JSONObject object;
        String key;
        if (i % 2 != 0) {
            object = ヶ();
            key = b(new int[]{}, 2 - (ViewConfiguration.getDoubleTapTimeout() + 100));
        } else {
            object = ヶ();
            key = b(new int[]{}, 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        }
        // optLong returns 0 when the key is missing or its value cannot be read as a number.
        long value = object.optLong(key.intern(), 0L);
        int i1 = f + 13;
        g = i1 % 128;
        return value;
    }

    public final long ﱡ() {
        int i = g + 121;
        f = i % 128;
        // Same contract as ﱟ: 0 when the key is absent.
        long value = ヶ().optLong(a("", false, new int[]{}).intern(), 0L);
        int i1 = g + 119;
        f = i1 % 128;
        if (i1 % 2 != 0) {
            // throws NullPointerException on this branch
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    public final long ﺙ() {
        int i = g + 11;
        f = i % 128;
        JSONObject object;
        String key;
        if (i % 2 != 0) {
            object = ヶ();
            key = b(new int[]{}, KeyEvent.getDeadChar(1, 0) + 4);
        } else {
            object = ヶ();
            key = b(new int[]{}, KeyEvent.getDeadChar(0, 0) + 3);
        }
        return object.optLong(key.intern(), 0L);
    }

    public final String ﻏ() {
        JSONObject object = ヶ().optJSONObject(a("", true, new int[]{}).intern());
        // When there is no nested object, the default string comes from b and not from the object.
        if (object == null) {
            String value = b(new int[]{}, Color.rgb(0, 0, 0) + 16777223).intern();
            int i1 = g + 69;
            f = i1 % 128;
            if (i1 % 2 != 0) {
                // throws ArithmeticException on this branch
                int zero = 44 / 0;
                return value;
            }
            return value;
        }
        int i1 = f + 77;
        g = i1 % 128;
        String key;
        String fallback;
        if (i1 % 2 == 0) {
            key = a("", true, new int[]{}).intern();
            fallback = b(new int[]{}, 16 >> MotionEvent.axisFromString(""));
        } else {
            key = a("", true, new int[]{}).intern();
            fallback = b(new int[]{}, 6 - MotionEvent.axisFromString(""));
        }
        return object.optString(key, fallback.intern());
    }

    public final List<String> ﻐ() {
        // The config entries are appended to the list that 丫().ﺙ() returned, so that list must
        // accept addAll.
        List<String> list = 丫().ﺙ();
        list.addAll(jv.ﾒ(ヶ(), a("", false, new int[]{}).intern(), new ArrayList()));
        int i = f + 113;
        g = i % 128;
        return list;
    }

    public final List<String> ﻛ() {
        // Same as ﻐ(), but it starts from 丫().ｋ().
        List<String> list = 丫().ｋ();
        list.addAll(jv.ﾒ(ヶ(), a("", false, new int[]{}).intern(), new ArrayList()));
        int i = f + 67;
        g = i % 128;
        return list;
    }

    public final int ｋ() {
        int i = f + 55;
        g = i % 128;
        JSONObject object;
        String key;
        int fallback;
        // The parity picks the fallback: with f at 0, i is 55, which is odd, so a missing key
        // yields 40; an even sum yields 103.
        if (i % 2 != 0) {
            object = ヶ();
            key = b(new int[]{}, 3 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
            fallback = 40;
        } else {
            object = ヶ();
            key = b(new int[]{}, 4 - (ViewConfiguration.getEdgeSlop() >> 12)).intern();
            fallback = 103;
        }
        return object.optInt(key, fallback);
    }

    public final int ﾇ() {
        int i = f + 53;
        g = i % 128;
        JSONObject object;
        String key;
        int fallback;
        // The fallback depends on parity: with f at 0, i is 53, which is odd, so a missing key
        // yields 9850; an even sum yields 21077.
        if (i % 2 == 0) {
            object = ヶ();
            key = a("", true, new int[]{}).intern();
            fallback = 21077;
        } else {
            object = ヶ();
            key = a("", true, new int[]{}).intern();
            fallback = 9850;
        }
        int value = object.optInt(key, fallback);
        int i1 = g + 119;
        f = i1 % 128;
        if (i1 % 2 == 0) {
            return value;
        }
        // throws NullPointerException on this branch
        int length = ((Object[]) null).length;
        return value;
    }

    public final int ﾒ() {
        int i = f + 47;
        g = i % 128;
        // A missing key yields defaultMillis, 120000.
        int value = ヶ().optInt(a("", true, new int[]{}).intern(), defaultMillis);
        int i1 = g + 47;
        f = i1 % 128;
        if (i1 % 2 == 0) {
            return value;
        }
        // throws ArithmeticException on this branch
        int zero = 90 / 0;
        return value;
    }

    // Rethrows a checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception leaves without being
        // declared by callers.
        throw (T) thrown;
    }
}
