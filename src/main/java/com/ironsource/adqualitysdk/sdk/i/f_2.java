package com.ironsource.adqualitysdk.sdk.i;

public final class f_2 {
    public static int ﻛ;
    public static int ﾇ;
    public static final Object ﻐ = new Object();

    // Moves up to four chars whose bit in the mask matches the flag to the front, the rest after them
    public static char[] ﻐ(long mask, char[] chars, int flag) {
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
