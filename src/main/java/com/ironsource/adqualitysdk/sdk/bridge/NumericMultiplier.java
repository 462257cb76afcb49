/*
 * Defines the arithmetic node that multiplies two numbers, widening to double when either operand
 * is a Double, to long when either is a Long, and otherwise staying in int. Its symbol text is
 * built by decodeString, which shifts each char of an encoded string by a key and by charShift,
 * then can rotate and reverse the result. It holds SyncState.lock because its counters are shared
 * static SyncState fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

public final class NumericMultiplier extends Arithmetic {

    /**
     * Shift value for string decoding
     */
    private static int charShift = 140;

    // counters driven only by the obfuscated control flow
    private static int flowCounter;
    private static int flowState = 1;

    /**
     * Constructor for multiplication operation
     */
    public NumericMultiplier(Condition left, Condition right, Descriptor descriptor) {
        super(left, right, descriptor);
    }
    
    /**
     * Decodes string with Caesar shift and rotation
     */
    private static String decodeString(boolean shouldReverse, int length, String encoded, int rotateShift, int projectKey) {
        char[] encodedData = encoded != null ? encoded.toCharArray() : null;
        
        synchronized (SyncState.lock) {
            char[] buffer = new char[length];
            
            // Apply character shift
            for (SyncState.offset = 0; SyncState.offset < length; SyncState.offset++) {
                SyncState.index = encodedData[SyncState.offset];
                // Char arithmetic wraps modulo 65536: for example, input 97 with projectKey 150
                // becomes 247, then 107 after charShift.
                buffer[SyncState.offset] = (char) (SyncState.index + projectKey);
                buffer[SyncState.offset] = (char) (buffer[SyncState.offset] - charShift);
            }
            
            // Rotate by shift amount
            if (rotateShift > 0) {
                SyncState.position = rotateShift;
                char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                
                System.arraycopy(temp, 0, buffer, length - SyncState.position, SyncState.position);
                System.arraycopy(temp, SyncState.position, buffer, 0, length - SyncState.position);
            }
            
            // Reverse order
            if (shouldReverse) {
                char[] temp = new char[length];
                
                for (SyncState.offset = 0; SyncState.offset < length; SyncState.offset++) {
                    temp[SyncState.offset] = buffer[length - SyncState.offset - 1];
                }
                
                buffer = temp;
            }
            
            return new String(buffer);
        }
    }

    /**
     * Returns the operation name
     */
    @Override
    public final String symbol() {
        int next = flowState + 13;
        flowCounter = next % 128;
        // The arguments are computed from platform calls instead of being written as literals; the
        // result is reversed and then interned.
        String result = decodeString(true,
            -16777215 - Color.rgb(0, 0, 0),
            "\000",
            1 - TextUtils.indexOf("", "", 0),
            (android.os.Process.myTid() >> 22) + 182).intern();
        next = flowState + 49;
        flowCounter = next % 128;

        return result;
    }
    
    /**
     * Performs multiplication on two numbers, preserving type
     */
    @Override
    public final Number compute(Number val1, Number val2) {
        // Int products wrap on overflow: Integer 100000 times Integer 100000 gives 1410065408,
        // while making either operand a Long gives 10000000000L.
        if (!(val1 instanceof Double) && !(val2 instanceof Double)) {
            if (!(val1 instanceof Long)) {
                int next = flowState + 109;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    boolean isLong = val2 instanceof Long;
                    // obfuscation junk: always throws NullPointerException
                    try {
                        int junk = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!isLong) {
                        return val1.intValue() * val2.intValue();
                    }
                } else if (!(val2 instanceof Long)) {
                    return val1.intValue() * val2.intValue();
                }
            }
            return val1.longValue() * val2.longValue();
        }
        
        // Any Double operand selects double multiplication: Integer 3 times Double 0.5 gives 1.5.
        Double result = val1.doubleValue() * val2.doubleValue();
        int next = flowCounter + 67;
        flowState = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        // obfuscation junk: always throws NullPointerException
        try {
            ((NumericMultiplier) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
