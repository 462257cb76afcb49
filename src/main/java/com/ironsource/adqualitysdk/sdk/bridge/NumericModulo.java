/*
 * Defines the arithmetic node that takes the remainder of two numbers, choosing double, long or
 * int arithmetic from the operand types. Its symbol text comes from a one-entry char table that is
 * XOR-decoded under SharedState.lock, whose shared static index serves as the loop counter. The
 * static flowCounter and flowState fields are rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class NumericModulo extends Arithmetic {

    // counters driven only by the obfuscated control flow
    private static int flowCounter;
    private static int flowState = 1;

    /**
     * Constructor for modulo operation
     */
    public NumericModulo(Condition left, Condition right, Descriptor descriptor) {
        super(left, right, descriptor);
    }
    
    /**
     * Decodes character data with key
     */
    private static String decodeChars(char keySeed, int length, int startIndex) {
        synchronized (SharedState.lock) {
            char[] result = new char[length];
            
            for (SharedState.index = 0; SharedState.index < length; SharedState.index++) {
                char encodedChar = encodedChars[startIndex + SharedState.index];
                char actualChar = (char) (encodedChar ^ (SharedState.index * xorKey) ^ keySeed);
                result[SharedState.index] = actualChar;
            }
            
            return new String(result);
        }
    }

    /**
     * Encoded data for string
     */
    private static char[] encodedChars = new char[]{
        0x0025
    };
    
    /**
     * XOR key for string decoding
     */
    private static long xorKey = 8533909931051165209L;

    /**
     * Returns the operation name
     */
    @Override
    public final String symbol() {
        int next = flowCounter + 21;
        flowState = next % 128;
        // The seed passed on is the sign of this fraction as -1, 0 or 1, cast to char, so -1 would
        // become 65535.
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String result = decodeChars((char) (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1),
            1 - Drawable.resolveOpacity(0, 0),
            Color.argb(0, 0, 0, 0)).intern();
        next = flowCounter + 59;
        flowState = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        // obfuscation junk: always throws ArithmeticException
        try {
            int junk = 17 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    /**
     * Performs modulo on two numbers, preserving type
     */
    @Override
    public final Number compute(Number val1, Number val2) {
        // A Double on either side selects double remainder: 7 % 2.0 gives 1.0, and a double zero
        // divisor gives NaN rather than an exception.
        if (!(val1 instanceof Double)) {
            int next = flowCounter + 71;
            flowState = next % 128;
            if (next % 2 != 0) {
                if (val2 instanceof Double) {
                    return val1.doubleValue() % val2.doubleValue();
                }
            } else {
                boolean isDouble = val2 instanceof Double;
                // obfuscation junk: always throws NullPointerException
                try {
                    ((NumericModulo) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (isDouble) {
                    return val1.doubleValue() % val2.doubleValue();
                }
            }

            // Without Doubles, any Long operand selects long arithmetic, otherwise int: Integer 7
            // with Long 3 gives 1L, and Integer 7 with Integer 3 gives 1. The sign follows the
            // dividend, so -7 with 3 gives -1, and an integer zero divisor throws
            // ArithmeticException.
            if (!(val1 instanceof Long) && !(val2 instanceof Long)) {
                return val1.intValue() % val2.intValue();
            }

            Long result = val1.longValue() % val2.longValue();
            next = flowState + 123;
            flowCounter = next % 128;
            return result;
        }
        
        return val1.doubleValue() % val2.doubleValue();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
