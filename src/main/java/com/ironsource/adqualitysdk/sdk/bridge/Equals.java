/*
 * Equality operator for Comparison: numeric values are equal when compareTo returns 0, so 1 and
 * "1.0" match. Two Strings use case-sensitive equals, and anything else must be the same
 * reference. symbol returns the operator text built by decodeString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class Equals extends Comparison {
    private static int counter = 0;
    private static int counterB = 1;

    public Equals(Condition op1, Condition op2, Descriptor d) {
        super(op1, op2, d);
    }

    private static long keyLong = -956548348659430027L;

    // XORs each character with a position-based key and keyLong.
    private static String decodeString(String str, int key) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] decoded = new char[charArray.length];
            XorState.index = 0;
            while (XorState.index < charArray.length) {
                int i = XorState.index;
                decoded[i] = (char) ((int) (charArray[i] ^ XorState.key * i ^ keyLong));
                XorState.index++;
            }
            return new String(decoded);
        }
    }

    @Override
    final boolean compareStrings(String x, String y) {
        counterB = (counter + 99) % 128;
        // x is non-null here because Comparison only calls this when both values are Strings.
        boolean equals = x.equals(y);
        counterB = (counter + 115) % 128;
        if ((counter + 115) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return equals;
    }

    @Override
    final boolean testResult(int result) {
        counter = (counterB + 45) % 128;
        if ((counterB + 45) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Only a compareTo result of 0 means equal.
        if (result != 0) {
            return false;
        }
        counterB = (counter + 55) % 128;
        return true;
    }

    @Override
    final boolean compareObjects(Object x, Object y) {
        counter = (counterB + 9) % 128;
        if ((counterB + 9) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Identity only: two distinct objects with the same contents are unequal, while two nulls
        // are equal.
        if (x == y) {
            return true;
        }
        counter = (counterB + 119) % 128;
        if ((counterB + 119) % 2 != 0) {
            int length2 = 5 / 0;
            return false;
        }
        return false;
    }

    @Override
    public final String symbol() {
        counterB = (counter + 77) % 128;
        boolean odd = (counter + 77) % 2 != 0;
        String intern = decodeString("", odd ? (ViewConfiguration.getDoubleTapTimeout() >> 16) + 53549 : 53549 >>> (ViewConfiguration.getDoubleTapTimeout() + 122)).intern();
        counter = (counterB + 23) % 128;
        if ((counterB + 23) % 2 != 0) {
            ((Equals) null).baseHashCode();
        }
        return intern;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
