/*
 * Defines the arithmetic node that subtracts the right number from the left, using double
 * arithmetic when either operand is a Double, long when either is a Long, and int otherwise. Its
 * symbol text is XOR-decoded from a one-entry char table under SharedState.lock, which guards the
 * shared static index used as the loop counter. The static flowCounter and flowState fields are
 * rewritten from each other on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

public final class NumericSubtractor extends Arithmetic {

    // counters driven only by the obfuscated control flow
    private static int flowCounter;
    private static int flowState = 1;

    /**
     * Constructor for subtraction operation
     */
    public NumericSubtractor(Condition left, Condition right, Descriptor descriptor) {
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
        0x002D
    };
    
    /**
     * XOR key for string decoding
     */
    private static long xorKey = 7188133662999901695L;

    /**
     * Returns the operation name
     */
    @Override
    public final String symbol() {
        int next = flowState + 117;
        flowCounter = next % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        // The seed is one minus the sign of the maximum volume, and the start index is one minus
        // the sign of the timeout, each sign taken as -1, 0 or 1.
        char keySeed = (char) (1 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1));
        int length = 1 - (android.os.Process.myPid() >> 22);
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String result = decodeChars(keySeed, length,
            1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)).intern();
        next = flowCounter + 47;
        flowState = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        // obfuscation junk: always throws NullPointerException
        try {
            int junk = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    /**
     * Performs subtraction on two numbers, preserving type
     */
    @Override
    public final Number compute(Number val1, Number val2) {
        // A Double left operand is checked before anything else and decides double subtraction:
        // Double 5.5 minus Integer 2 gives 3.5.
        int next = flowCounter + 51;
        flowState = next % 128;
        if (next % 2 == 0) {
            boolean isDouble = val1 instanceof Double;
            // obfuscation junk: always throws ArithmeticException
            try {
                int junk = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (isDouble) {
                return val1.doubleValue() - val2.doubleValue();
            }
        } else if (val1 instanceof Double) {
            return val1.doubleValue() - val2.doubleValue();
        }

        next = flowState + 53;
        flowCounter = next % 128;
        // With no Double on either side, a Long on either side gives long subtraction, so Integer
        // 5 minus Long 8 gives -3L. Two ints give an int that wraps, so Integer.MIN_VALUE minus 1
        // becomes Integer.MAX_VALUE.
        if (!(val2 instanceof Double)) {
            if (!(val1 instanceof Long)) {
                next = flowState + 73;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    boolean isLong = val2 instanceof Long;
                    // obfuscation junk: always throws NullPointerException
                    try {
                        ((NumericSubtractor) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!isLong) {
                        return val1.intValue() - val2.intValue();
                    }
                } else if (!(val2 instanceof Long)) {
                    return val1.intValue() - val2.intValue();
                }
            }
            return val1.longValue() - val2.longValue();
        }

        // Reached only when the right operand is a Double and the left is not: Integer 2 minus
        // Double 0.5 gives 1.5.
        return val1.doubleValue() - val2.doubleValue();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
