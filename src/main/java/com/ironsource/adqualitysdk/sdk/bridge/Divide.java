/*
 * Division operator: compute picks the result type from the operands: Double if either is a
 * Double, else Long if either is a Long, else Integer. symbol returns the operator text built by
 * decodeString. Static counters kept in the range 0 to 127 are stepped on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class Divide extends Arithmetic {
    /**
     * Subtracted from every shifted character in decodeString.
     */
    private static int keyA = 37;
    private static int counter = 0;
    private static int counterB = 1;

    public Divide(Condition op1, Condition op2, Descriptor d) {
        super(op1, op2, d);
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decodeString(boolean reverse, int length, String str, int rotation, int key) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (SyncState.lock) {
            char[] decoded = new char[length];
            SyncState.index = 0;
            while (SyncState.index < length) {
                SyncState.current = charArray[SyncState.index];
                decoded[SyncState.index] = (char) (SyncState.current + key);
                decoded[SyncState.index] = (char) (decoded[SyncState.index] - keyA);
                SyncState.index++;
            }
            if (rotation > 0) {
                SyncState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - SyncState.rotation, SyncState.rotation);
                System.arraycopy(copy, SyncState.rotation, decoded, 0, length - SyncState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                SyncState.index = 0;
                while (SyncState.index < length) {
                    reversed[SyncState.index] = decoded[(length - SyncState.index) - 1];
                    SyncState.index++;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    @Override
    public final String symbol() {
        counter = (counterB + 75) % 128;
        float minVolume = AudioTrack.getMinVolume();
        String intern = decodeString(false, KeyEvent.normalizeMetaState(0) + 1, "", (ViewConfiguration.getPressedStateDuration() >> 16) + 1, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 84).intern();
        counter = (counterB + 121) % 128;
        return intern;
    }

    @Override
    public final Number compute(Number n1, Number n2) {
        // The checks run in order, Double first, so a Double paired with a Long still divides as
        // double.
        if (!(n1 instanceof Double)) {
            int base = counterB;
            counter = (base + 119) % 128;
            if (!(n2 instanceof Double)) {
                if (!(n1 instanceof Long)) {
                    base += 125;
                    counter = base % 128;
                    if (base % 2 != 0) {
                        boolean isLong = n2 instanceof Long;
                        ((Divide) null).baseHashCode();
                        if (!isLong) {
                            return Integer.valueOf(n1.intValue() / n2.intValue());
                        }
                    } else if (!(n2 instanceof Long)) {
                        // Integer division truncates toward zero: 7 / 2 gives 3 and -7 / 2 gives
                        // -3, and a zero divisor throws ArithmeticException.
                        return Integer.valueOf(n1.intValue() / n2.intValue());
                    }
                }
                // Reached when neither operand is a Double and a Long is involved, e.g. 7L / 2
                // gives 3L; long division also truncates and throws on a zero divisor.
                return Long.valueOf(n1.longValue() / n2.longValue());
            }
        }
        // Double division: 7.0 / 2 gives 3.5, and a zero divisor yields Infinity or NaN rather
        // than an exception.
        Double d = Double.valueOf(n1.doubleValue() / n2.doubleValue());
        counterB = (counter + 81) % 128;
        if ((counter + 81) % 2 != 0) {
            return d;
        }
        int length2 = ((Object[]) null).length;
        return d;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
