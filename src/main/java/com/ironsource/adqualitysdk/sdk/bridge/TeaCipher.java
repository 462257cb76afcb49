/*
 * Runs a Feistel network over a 64-bit block held as two ints. Each round XORs the left half with
 * a subkey and feeds its four bytes through four 256-entry tables, and the result is XORed into
 * the right half before the halves swap. The last two subkeys whiten the output, which is written
 * swapped into S.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TeaCipher {
    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i];
            array[i] = array[(array.length - i) - 1];
            array[(array.length - i) - 1] = temp;
        }
    }

    public static void decryptBlocks(int block0, int block1, boolean isDec, int subKeyQty, int[] subKeys, int[][] subSs, int[] S) {
        if (!isDec) {
            reverseArray(subKeys);
        }
        int i = 0;
        while (i < subKeyQty) {
            int temp_x = (block0 ^ subKeys[i]);
            int temp_ybw_t = ((subSs[0][temp_x >>> 24]) + subSs[1][(temp_x >>> 16) & 0xff]) ^ subSs[2][(temp_x >>> 8) & 0xff];
            int temp_y = block1 ^ (temp_ybw_t + (subSs[3][temp_x & 0xff]));

            block1 = temp_x;
            block0 = temp_y;

            i++;
        }

        int enc0 = block0 ^ subKeys[subKeys.length - 2];
        int enc1 = block1 ^ subKeys[subKeys.length - 1];

        // The subkey array is reversed in place and then restored, so it is changed for the whole
        // call.
        if (!isDec) {
            reverseArray(subKeys);
        }

        S[0] = enc1;
        S[1] = enc0;
    }
}
