/*
 * An fr holding an ordered array of fr statements. ﾒ runs them one by one with a new du made from
 * the caller's scope and stops at the first result whose ﻛ, ｋ or ﱡ reports true, handing that
 * result back. toString frames each statement's text with pieces built by decodeString from table
 * b, which works like Plus's decoder under the same g_2.ﻐ lock, and equality and hashing follow
 * the statements array object itself.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

public final class StatementBlock extends fr {
    private static int c;
    private static int d = 1;
    private static char[] b = {};
    /**
     * Assigned only in the constructor, so it is never null after construction.
     */
    private fr[] statements;

    public StatementBlock(List<fr> list) {
        // The list is copied into an array of its own size, so later changes to the list do not
        // reach the block; a null list throws NullPointerException.
        statements = new fr[list.size()];
        list.toArray(statements);
    }

    // Decodes an obfuscated string from the char table using the bit pattern, rotation, reversal and shift
    private static String decodeString(String bits, boolean reverse, int[] params) {
        try {
            // Null bits skip the unfolding step entirely, as in toString's call that passes null.
            byte[] bitBytes = bits != null ? bits.getBytes("ISO-8859-1") : null;
            String decoded;
            // g_2.ﾇ is the same static index Plus's decoder uses, so both take the lock on g_2.ﻐ.
            synchronized (g_2.ﻐ) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = StatementBlock.b;
                char[] chars = new char[length];
                // params[0] is the start in b and params[1] the length; a slice past the end of b
                // makes arraycopy throw.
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
                        // Values 4 and 2 with bits 0 and 1 give 8, then 4 + 1 − 8 = −3, which the
                        // char cast wraps to 65533.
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
                // Left rotation by params[3]: "wxyz" with 1 becomes "xyzw".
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
                // Runs only for a positive shift; a char pushed below zero wraps modulo 65536.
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
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int next = d + 33;
            StatementBlock.c = next % 128;
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // The class is final, so only another StatementBlock can be equal.
            if ((StatementBlock.class != otherClass ? 0 : 1) == 1) {
                StatementBlock other = (StatementBlock) o;
                fr[] children = this.statements;
                int marker = children != null ? 38 : 12;
                fr[] otherChildren = other.statements;
                if (marker != 38) {
                    if (otherChildren == null) {
                        int next = StatementBlock.c + 73;
                        d = next % 128;
                        return next % 2 != 0;
                    }
                    int next = StatementBlock.c + 53;
                    d = next % 128;
                    if (next % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return false;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return false;
                }
                // Arrays use Object.equals, which is identity; since each constructor call makes
                // its own array, two separately built blocks do not compare equal here.
                return children.equals(otherChildren);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = c + 35;
        int current = next % 128;
        d = current;
        fr[] children = this.statements;
        if (children != null) {
            current += 37;
            c = current % 128;
            int marker = current % 2 != 0 ? 51 : 16;
            // Identity hash of the array, in step with the identity comparison in equals.
            int hashCode = children.hashCode();
            if (marker == 51) {
                try {
                    int junk = 13 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return hashCode;
        }
        current += 119;
        c = current % 128;
        if ((current % 2 != 0 ? 77 : 96) != 96) {
            try {
                int junk = 94 / 0;
                return 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text opens with a decoded prefix before any statement, even for an empty block.
        builder.append(decodeString("", false, new int[]{}).intern());
        fr[] children = this.statements;
        int length = children.length;
        int index = 0;
        while ((index < length ? 61 : 55) != 55) {
            int next = c + 21;
            d = next % 128;
            fr child = children[index];
            // Each statement is framed by a decoded piece before it (null bits, reversed) and one
            // after; a null element throws NullPointerException at child.toString().
            builder.append(decodeString(null, true, new int[]{}).intern());
            builder.append(child.toString());
            builder.append(decodeString("", false, new int[]{}).intern());
            index++;
            int after = c + 3;
            d = after % 128;
        }
        // A decoded closing piece is appended last.
        return builder.append(decodeString("", false, new int[]{}).intern()).toString();
    }

    @Override
    public final dp ﾒ(du scope, ck context) {
        // An empty block returns this dp made from null without running anything.
        dp result = new dp(null);
        // One du per call, built from scope and passed to every statement of this run in turn.
        du childScope = new du(scope);
        fr[] children = this.statements;
        int length = children.length;
        int index = 0;
        while (index < length) {
            int next = c + 7;
            d = next % 128;
            if ((next % 2 == 0 ? 46 : 84) != 46) {
                result = children[index].ﾒ(childScope, context);
                if (result.ﻛ()) {
                    int after = d + 33;
                    c = after % 128;
                    return result;
                }
            } else {
                result = children[index].ﾒ(childScope, context);
                boolean stop = result.ﻛ();
                int marker;
                try {
                    int junk = 59 / 0;
                    marker = !stop ? 90 : 22;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 22) {
                    int after = d + 33;
                    c = after % 128;
                    return result;
                }
            }
            // If neither ｋ nor ﱡ is true the loop moves to the next statement; otherwise the
            // current result returns at once and later statements never run.
            if (!result.ｋ()) {
                int after = d + 43;
                c = after % 128;
                if (!result.ﱡ()) {
                    index++;
                    continue;
                }
            }
            int after = d + 33;
            c = after % 128;
            return result;
        }
        // After the last statement its result is returned, so the block's value is that of its
        // final statement.
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
