/*
 * Defines a relational-operator node whose comparison test returns true for a zero or negative
 * flag and whose symbol text is produced by decrypting a pair of packed ints. decodeBlocks runs a
 * 16-round two-word Feistel network over each pair of ints with the 18-entry keyTable. It uses the
 * static CipherHelper fields as working registers, which is why the whole decode holds
 * CipherHelper.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class IntBlockDecoder extends RelationalOperator {

    // counters driven only by the obfuscated control flow
    private static int flowCounter;
    private static int flowState = 1;

    public IntBlockDecoder(Condition left, Condition right, Descriptor descriptor) {
        super(left, right, descriptor);
    }
    
    /**
     * blocks is read in pairs, so its length must be even or the second read of the last pair runs
     * past the end. Each pair yields four chars, and only the first validLength of the 2 times
     * blocks.length chars are kept.
     */
    private static String decodeBlocks(int[] blocks, int validLength) {
        synchronized (CipherHelper.lock) {
            char[] unpacked = new char[4];
            char[] plainChars = new char[blocks.length << 1];
            // The working copy is reversed before and after each pair, so every block starts from
            // the same key order and the static keyTable is never changed.
            int[] roundKeys = keyTable.clone();
            CipherHelper.blockIndex = 0;
            while (CipherHelper.blockIndex < blocks.length) {
                // Splitting each int into high and low 16-bit chars and rejoining them with a
                // shift and an add gives back the same 32-bit value in left and right.
                unpacked[0] = (char) (blocks[CipherHelper.blockIndex] >> 16);
                unpacked[1] = (char) blocks[CipherHelper.blockIndex];
                unpacked[2] = (char) (blocks[CipherHelper.blockIndex + 1] >> 16);
                unpacked[3] = (char) blocks[CipherHelper.blockIndex + 1];
                
                CipherHelper.left = (unpacked[0] << 16) + unpacked[1];
                CipherHelper.right = (unpacked[2] << 16) + unpacked[3];
                
                CipherHelper.reverseArray(roundKeys);
                // Each round XORs left with the next round key, mixes the transformed left into
                // right, then swaps the halves. The swap after the loop undoes the final round's
                // exchange before entries 16 and 17 are XORed in.
                for (int round = 0; round < 16; round++) {
                    CipherHelper.left ^= roundKeys[round];
                    CipherHelper.right = CipherHelper.transformWord(CipherHelper.left) ^ CipherHelper.right;
                    int swap = CipherHelper.left;
                    CipherHelper.left = CipherHelper.right;
                    CipherHelper.right = swap;
                }
                int swap = CipherHelper.left;
                CipherHelper.left = CipherHelper.right;
                CipherHelper.right = swap;
                CipherHelper.right ^= roundKeys[16];
                CipherHelper.left ^= roundKeys[17];
                
                // Unsigned shifts take the top 16 bits, so each half becomes two output chars in
                // high-then-low order.
                unpacked[0] = (char) (CipherHelper.left >>> 16);
                unpacked[1] = (char) CipherHelper.left;
                unpacked[2] = (char) (CipherHelper.right >>> 16);
                unpacked[3] = (char) CipherHelper.right;
                
                CipherHelper.reverseArray(roundKeys);
                plainChars[CipherHelper.blockIndex << 1] = unpacked[0];
                plainChars[(CipherHelper.blockIndex << 1) + 1] = unpacked[1];
                plainChars[(CipherHelper.blockIndex << 1) + 2] = unpacked[2];
                plainChars[(CipherHelper.blockIndex << 1) + 3] = unpacked[3];
                
                CipherHelper.blockIndex += 2;
            }
            return new String(plainChars, 0, validLength);
        }
    }

    private static int keyTable[] = {
        -1966628742, -1760341614, 1121919098, -1342627436, -753242784,
        -1026706282, 1680256309, 1597560756, -1889435463, 310593220,
        596123022, -1233918001, 698707462, -2116051168, -1609390414,
        -1758710834, 1489048114, -848029584
    };

    @Override
    final boolean testComparison(int flag) {
        int next = flowCounter + 23;
        flowState = next % 128;
        // Zero and negative flags yield true: for example, -1 and 0 give true, while 3 goes on to
        // the parity check and gives false on the even path.
        if (flag <= 0) {
            return true;
        }
        next = flowState + 71;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return false;
        }
        // obfuscation junk: always throws NullPointerException
        try {
            int length = ((Object[]) null).length;
            return false;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String symbol() {
        int next = flowCounter + 83;
        flowState = next % 128;
        // Both branches decrypt the same two-int block, and only the computed valid length
        // differs; interning lets equal symbols share one instance.
        String decodedString = (next % 2 != 0
                ? decodeBlocks(new int[]{-1351908811, 2001960615}, 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                : decodeBlocks(new int[]{-1351908811, 2001960615}, 2 << (ViewConfiguration.getMaximumDrawingCacheSize() << 99)))
                .intern();
        next = flowState + 117;
        flowCounter = next % 128;
        return decodedString;
    }
}
