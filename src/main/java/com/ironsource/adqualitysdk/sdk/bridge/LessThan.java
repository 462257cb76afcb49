/*
 * Less-than operator: testComparison maps an int comparison result to a boolean. symbol builds the
 * operator text with decodeString, which substitutes characters in pairs through the square grid
 * held in charsArray.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

public final class LessThan extends RelationalOperator {
    private static int counter = 0;
    private static int counterB = 1;

    /**
     * Side length of the grid; charsArray must hold size * size chars, and each input char must be
     * below that count to index it.
     */
    private static char CipherState2LockChar = 1;
    private static char[] charsArray;

    static {
        char[] cArr = new char[1];
        cArr[0] = '<';
        charsArray = cArr;
    }

    public LessThan(Condition op1, Condition op2, Descriptor d) {
        super(op1, op2, d);
    }

    // Decodes character pairs through a square lookup grid (Playfair-style).
    private static String decodeString(int length, byte shift, String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherState2.lock) {
            char[] grid = charsArray;
            char size = CipherState2LockChar;
            char[] decoded = new char[length];
            // An odd length decodes the final char alone by subtracting shift, so the loop then
            // handles only complete pairs.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (charArray[length] - shift);
            }
            if (length > 1) {
                CipherState2.index = 0;
                while (CipherState2.index < length) {
                    CipherState2.first = charArray[CipherState2.index];
                    CipherState2.second = charArray[CipherState2.index + 1];
                    // A pair of identical chars has no grid rule, so each is just shifted down by
                    // shift.
                    if (CipherState2.first == CipherState2.second) {
                        decoded[CipherState2.index] = (char) (CipherState2.first - shift);
                        decoded[CipherState2.index + 1] = (char) (CipherState2.second - shift);
                    } else {
                        // Grid coordinates: with size 3, char code 5 lies at row 1, column 2.
                        CipherState2.firstRow = CipherState2.first / size;
                        CipherState2.firstCol = CipherState2.first % size;
                        CipherState2.secondRow = CipherState2.second / size;
                        CipherState2.secondCol = CipherState2.second % size;
                        // Same column: each char moves up one row, wrapping from the top row to
                        // the bottom.
                        if (CipherState2.firstCol == CipherState2.secondCol) {
                            CipherState2.firstRow = (CipherState2.firstRow + size - 1) % size;
                            CipherState2.secondRow = (CipherState2.secondRow + size - 1) % size;
                            int i3 = CipherState2.firstRow * size + CipherState2.firstCol;
                            int i4 = CipherState2.secondRow * size + CipherState2.secondCol;
                            decoded[CipherState2.index] = grid[i3];
                            decoded[CipherState2.index + 1] = grid[i4];
                        } else if (CipherState2.firstRow == CipherState2.secondRow) {
                            CipherState2.firstCol = (CipherState2.firstCol + size - 1) % size;
                            CipherState2.secondCol = (CipherState2.secondCol + size - 1) % size;
                            int i5 = CipherState2.firstRow * size + CipherState2.firstCol;
                            int i6 = CipherState2.secondRow * size + CipherState2.secondCol;
                            decoded[CipherState2.index] = grid[i5];
                            decoded[CipherState2.index + 1] = grid[i6];
                        } else {
                            int i7 = CipherState2.firstRow * size + CipherState2.secondCol;
                            int i8 = CipherState2.secondRow * size + CipherState2.firstCol;
                            decoded[CipherState2.index] = grid[i7];
                            decoded[CipherState2.index + 1] = grid[i8];
                        }
                    }
                    CipherState2.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    @Override
    final boolean testComparison(int i) {
        counter = (counterB + 79) % 128;
        if ((counterB + 79) % 2 != 0) {
            int length = ((Object[]) null).length;
        } else if (i >= 0) {
            return false;
        }
        counterB = (counter + 23) % 128;
        return true;
    }

    @Override
    public final String symbol() {
        counterB = (counter + 51) % 128;
        int i = 1;
        if ((counter + 51) % 2 == 0) {
            i = 0;
        }
        // The length and shift arguments depend on whether counter + 51 is even.
        String intern = decodeString(i != 0 ? (KeyEvent.getMaxKeyCode() >> 16) + 1 : KeyEvent.getMaxKeyCode() % 71 * 0, (byte) (i != 0 ? 98 - TextUtils.indexOf("", '0') : 45 % TextUtils.indexOf("", 'q')), "").intern();
        counter = (counterB + 29) % 128;
        return intern;
    }
}
