package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharShuffler {
    public static int counterA;
    public static int counterB;
    public static final Object LOCK = new Object();

    // Moves up to four chars whose bit in the mask matches the flag to the front, the rest after them
    public static char[] shuffleChars(long mask, char[] chars, int flag) {
        int length = chars.length;
        char[] result = new char[length];
        int front = 0;
        int back = 4;
        for (int index = 0; index < chars.length; index++) {
            if ((mask >>> index & 1L) == flag && front < 4 || back >= length) {
                result[front] = chars[index];
                front++;
            } else {
                result[back] = chars[index];
                back++;
            }
        }
        return result;
    }
}
