/*
 * An ed that adds two evaluated operands: a String on either side makes the result the
 * concatenation of both values' text, otherwise the numbers are summed as double, long or int
 * depending on the widest type present. decodeString rebuilds ﻐ's text from table j under the lock
 * on g_2.ﻐ, and rethrowUnchecked passes its checked exceptions on.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class Plus extends ed {
    private static int k;
    private static int l = 1;
    /**
     * Source table for decodeString; params[0] and params[1] pick the slice copied out, so start +
     * length must stay within it.
     */
    private static char[] j = {'3'};

    public Plus(dw left, dw right, dm info) {
        super(left, right, info);
    }

    // Decodes an obfuscated string from the char table using the bit pattern, rotation, reversal and shift
    private static String decodeString(String bits, boolean reverse, int[] params) {
        try {
            // ISO-8859-1 maps each char to one byte, so bitBytes[i] lines up with chars[i]; bits
            // must be at least length long.
            byte[] bitBytes = bits != null ? bits.getBytes("ISO-8859-1") : null;
            String decoded;
            // g_2.ﾇ is a static loop index shared with other decoders, so every step runs inside
            // this lock.
            synchronized (g_2.ﻐ) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = Plus.j;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bitBytes != null) {
                    char[] unfolded = new char[length];
                    g_2.ﾇ = 0;
                    char previous = '\0';
                    while (true) {
                        int index = g_2.ﾇ;
                        if (index >= length) {
                            break;
                        }
                        // Unfolds each char as twice its table value plus its bit minus the
                        // previous unfolded char; values 3 and 5 with bits 1 and 0 give 7, then 10
                        // − 7 = 3.
                        if (bitBytes[index] == 1) {
                            unfolded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unfolded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unfolded[index];
                        index++;
                        g_2.ﾇ = index;
                    }
                    chars = unfolded;
                }
                // Left rotation: "abcde" with rotation 2 gives "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    g_2.ﾇ = 0;
                    while (true) {
                        int index = g_2.ﾇ;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        g_2.ﾇ = index;
                    }
                    chars = reversed;
                }
                // Subtraction comes last, after rotation and reversal, and runs only for a
                // positive shift.
                if (shift > 0) {
                    g_2.ﾇ = 0;
                    while (true) {
                        int index = g_2.ﾇ;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        g_2.ﾇ = index;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable error) {
            // Any failure, including UnsupportedEncodingException from getBytes, leaves unchanged
            // through rethrowUnchecked.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final dp ﻐ(du scope, ck context) {
        // Both operands are evaluated, the one from ﻛ before the one from ﾒ, before any type
        // check, so both run even when one side is a string.
        dp leftResult = ﻛ().ﾒ(scope, context);
        dp rightResult = ﾒ().ﾒ(scope, context);
        boolean leftIsString = leftResult.ﾒ() instanceof String;
        int zero = 0;
        concatenate: {
            // Concatenation wins when either value is a String, on either side: "a" + 1 gives "a1"
            // and 1 + "a" gives "1a".
            if ((!leftIsString ? 1 : 0) != 0) {
                int next = k + 61;
                l = next % 128;
                if (next % 2 == 0) {
                    boolean rightIsString = rightResult.ﾒ() instanceof String;
                    try {
                        int junk = 31 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (rightIsString) {
                        break concatenate;
                    }
                } else if (rightResult.ﾒ() instanceof String) {
                    break concatenate;
                }
                // Both values are read as Number through ﻐ; a Double on either side makes the sum
                // a double, so 2 + 1.5 gives 3.5.
                Number leftNumber = leftResult.ﻐ();
                Number rightNumber = rightResult.ﻐ();
                if (!(leftNumber instanceof Double)) {
                    int after = l + 39;
                    int current = after % 128;
                    k = current;
                    if (!(rightNumber instanceof Double)) {
                        addLongs: {
                            // With no Double, a Long on either side gives a long sum, so 2 + 3L
                            // gives 5L; only two non-Long values are added as int.
                            if ((!(leftNumber instanceof Long) ? 82 : 57) == 82) {
                                current += 47;
                                l = current % 128;
                                if ((current % 2 == 0 ? 1 : zero) != 1) {
                                    if (rightNumber instanceof Long) {
                                        break addLongs;
                                    }
                                } else {
                                    boolean rightIsLong = rightNumber instanceof Long;
                                    try {
                                        ((Plus) null).baseHashCode();
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (rightIsLong) {
                                        break addLongs;
                                    }
                                }
                                // Int addition wraps, so Integer.MAX_VALUE + 1 gives
                                // Integer.MIN_VALUE; Short or Byte values also land here through
                                // intValue.
                                return new dp(leftNumber.intValue() + rightNumber.intValue());
                            }
                        }
                        return new dp(leftNumber.longValue() + rightNumber.longValue());
                    }
                }
                return new dp(leftNumber.doubleValue() + rightNumber.doubleValue());
            }
        }
        // A null value appears as "null" in the concatenated text.
        return new dp(new StringBuilder().append(leftResult.ﾒ()).append(rightResult.ﾒ()).toString());
    }

    @Override
    public final String ﻐ() {
        int next = l + 83;
        k = next % 128;
        String symbol = decodeString("", false, new int[]{}).intern();
        int after = k + 107;
        l = after % 128;
        return symbol;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
