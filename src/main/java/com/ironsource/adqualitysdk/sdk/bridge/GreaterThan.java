/*
 * Greater-than operator: testComparison turns an int comparison result into a boolean that is true
 * only for positive values. symbol builds the operator text from keyChars through decodeString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class GreaterThan extends RelationalOperator {
    private static int counter = 0;
    private static int counterB = 1;

    private static long keyLong = 3307484591864463533L;
    /**
     * Source characters for decodeString; offset + length must stay within its single slot.
     */
    private static char[] keyChars = new char[1];

    public GreaterThan(Condition op1, Condition op2, Descriptor d) {
        super(op1, op2, d);
    }

    static {
        keyChars[0] = '>';
    }

    // XORs each character of keyChars with a position-based key and c.
    private static String decodeString(char c, int length, int offset) {
        synchronized (SharedState.lock) {
            char[] decoded = new char[length];
            SharedState.index = 0;
            while (SharedState.index < length) {
                int i = SharedState.index;
                decoded[i] = (char) ((int) ((((long) i) * keyLong) ^ ((long) keyChars[offset + i])));
                decoded[i] = (char) (c ^ decoded[i]);
                SharedState.index++;
            }
            return new String(decoded);
        }
    }

    @Override
    final boolean testComparison(int result) {
        counterB = (counter + 85) % 128;
        // Zero means equal, so equal values are not greater and give false.
        if (!(result > 0)) {
            return false;
        }
        counterB = (counter + 3) % 128;
        return true;
    }

    @Override
    public final String symbol() {
        counter = (counterB + 75) % 128;
        String intern = decodeString((char) Color.argb(0, 0, 0, 0), -TextUtils.lastIndexOf("", '0', 0), ViewConfiguration.getKeyRepeatTimeout() >> 16).intern();
        counter = (counterB + 7) % 128;
        if ((counterB + 7) % 2 != 0) {
            ((GreaterThan) null).baseHashCode();
        }
        return intern;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
