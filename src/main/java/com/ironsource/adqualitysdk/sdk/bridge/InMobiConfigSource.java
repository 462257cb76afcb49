package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import com.inmobi.sdk.InMobiSdk;

/**
 * Describes the integration built around the imported InMobiSdk class and derives its strings with
 * decryptIntArray, a 16-round Feistel decoder keyed by keyTable. The decoder's working state sits
 * in static fields of CipherHelper, so every call holds CipherHelper.lock. Each interface method
 * also moves the private counters stateHigh and stateLow modulo 128, and string results are
 * interned.
 */
public final class InMobiConfigSource implements ConfigSource {
    private static int[] keyTable = {};
    private static int stateHigh = 0;
    private static int stateLow = 1;

    // Decodes pairs of ints with a 16-round Feistel network keyed by the key table.
    private static String decryptIntArray(int[] data, int length) {
        synchronized (CipherHelper.lock) {
            char[] words = new char[4];
            // Each input int is split into its high and low 16 bits, so the output gets two chars
            // per int; length then trims the result.
            char[] output = new char[data.length << 1];
            // Works on a clone so the reversals below never change the shared keyTable. The table
            // needs at least 18 entries: 16 round keys plus two final ones.
            int[] subkeys = (int[]) keyTable.clone();
            CipherHelper.shiftAmount = 0;
            // Each pass decodes one block of two ints into four chars, so four ints give eight
            // chars in two passes.
            while (CipherHelper.shiftAmount < data.length) {
                int baseIndex = CipherHelper.shiftAmount;
                words[0] = (char) (data[baseIndex] >> 16);
                words[1] = (char) data[baseIndex];
                words[2] = (char) (data[baseIndex + 1] >> 16);
                words[3] = (char) data[baseIndex + 1];
                // Joining the halves restores the original int because the low half is an unsigned
                // char: words 0x0001 and 0xFFFF rejoin as 0x0001FFFF.
                CipherHelper.roundCounter = (words[0] << 16) + words[1];
                CipherHelper.columnIndex = (words[2] << 16) + words[3];
                // Reversing the subkeys runs the rounds in reverse key order. The second reversal
                // after the rounds puts the order back for the next block.
                CipherHelper.reverseArray(subkeys);
                // Each round xors the left word with a subkey, mixes the result through
                // transformWord into the right word, then swaps the two words.
                for (int round = 0; round < 16; round++) {
                    CipherHelper.roundCounter ^= subkeys[round];
                    int mixed = CipherHelper.transformWord(CipherHelper.roundCounter);
                    CipherHelper.columnIndex ^= mixed;
                    int swap = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = swap;
                }
                // Undoes the swap made by the last round before the two final subkeys are applied.
                int swapAfterRounds = CipherHelper.roundCounter;
                CipherHelper.roundCounter = CipherHelper.columnIndex;
                CipherHelper.columnIndex = swapAfterRounds;
                CipherHelper.columnIndex ^= subkeys[16];
                CipherHelper.roundCounter ^= subkeys[17];
                words[0] = (char) (CipherHelper.roundCounter >>> 16);
                words[1] = (char) CipherHelper.roundCounter;
                words[2] = (char) (CipherHelper.columnIndex >>> 16);
                words[3] = (char) CipherHelper.columnIndex;
                CipherHelper.reverseArray(subkeys);
                int outIndex = CipherHelper.shiftAmount;
                output[outIndex << 1] = words[0];
                output[(outIndex << 1) + 1] = words[1];
                output[(outIndex << 1) + 2] = words[2];
                output[(outIndex << 1) + 3] = words[3];
                CipherHelper.shiftAmount = outIndex + 2;
            }
            // Only the first length chars are returned, so a length of 6 with eight decoded chars
            // drops the last two.
            return new String(output, 0, length);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final Class getTargetClass() {
        int step = stateHigh + 7;
        stateLow = step % 128;
        Class<InMobiSdk> cls = InMobiSdk.class;
        if (step % 2 == 0) {
            // throws NullPointerException
            ((InMobiConfigSource) null).superHashCode();
        }
        return cls;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final String getClassName() {
        int step = stateHigh + 57;
        stateLow = step % 128;
        String intern = decryptIntArray(new int[0], Process.getGidForName("") + 25).intern();
        int nextStep = stateLow + 13;
        stateHigh = nextStep % 128;
        if (nextStep % 2 != 0) {
            // throws NullPointerException
            ((InMobiConfigSource) null).superHashCode();
        }
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final FunctionBridge getProvider() {
        InMobiFunctions hostInfo = new InMobiFunctions(decryptIntArray(new int[0], TextUtils.indexOf("", "", 0, 0) + 6).intern());
        int step = stateHigh + 3;
        stateLow = step % 128;
        return hostInfo;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final String getAction() {
        int step = stateLow + 51;
        stateHigh = step % 128;
        // The parity of the updated counter picks which of two length expressions is passed to the
        // decoder.
        String intern = (step % 2 != 0
                ? decryptIntArray(new int[0], Color.alpha(1) * 83)
                : decryptIntArray(new int[0], Color.alpha(0) + 6)).intern();
        int nextStep = stateHigh + 57;
        stateLow = nextStep % 128;
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final ProviderNames.KeyValuePair getPair() {
        // Key and value are decoded with separate length expressions and interned before the pair
        // is built.
        ProviderNames.KeyValuePair keyValuePair = new ProviderNames.KeyValuePair(decryptIntArray(new int[0], 65 - AndroidCharacter.getMirror('0')).intern(), decryptIntArray(new int[0], 3 - Color.alpha(0)).intern());
        int step = stateLow + 93;
        stateHigh = step % 128;
        return keyValuePair;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
