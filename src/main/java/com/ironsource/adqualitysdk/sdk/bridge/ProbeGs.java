/*
 * Provides ConfigSource probes for two VungleApiClient classes. The abstract base fixes getAction
 * and getPair for every probe, while ProbeGsB and ProbeGsD each name a target class, return a
 * class-name string and wrap a string in a bridge for getProvider. Every string comes from a
 * private static decode routine that locks a helper class, because those routines keep their loop
 * counters in that helper's static fields. Small static counters, kept in 0 to 127, are rewritten
 * on calls, and a few of those calls use them to choose which number they pass to decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.vungle.ads.internal.network.VungleApiClient;

abstract class ProbeGs implements ConfigSource {

    /**
     * Subtracted from each table entry after lookup, so a decoded char is a charTable entry minus
     * 155.
     */
    private static int xorKey = 155;

    // Opaque-predicate counters
    private static int opaqueSeed = 1;
    /**
     * Written by getAction and read by getPair; each store takes a sum modulo 128.
     */
    private static int opaqueState;

    /**
     * Pick the input decode reads: the byte path wins, then the char path, and only with both
     * false the int codes.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    /**
     * Lookup table for all three decode paths; every computed index must fall inside it.
     */
    private static char[] charTable = {};

    // Decodes an obfuscated string constant by reverse table lookup.
    private static String decode(String text, int[] codes, int shift, String blob) {
        // Reads the chosen input from last element to first, so output i comes from input
        // length-1-i; for three elements, result[0] uses element 2. The byte path adds shift
        // before lookup, the others subtract it.
        try {
            byte[] blobBytes = blob != null ? blob.getBytes("") : null;
            char[] keyChars  = text != null ? text.toCharArray() : null;
            // length and index are static, so the lock stops concurrent decodes from overwriting
            // each other's loop position.
            synchronized (CipherState3.lock) {
                char[] dataArray = charTable;
                int Y            = xorKey;

                if (useByteInput) {
                    CipherState3.length = blobBytes.length;
                    char[] resultBuf = new char[CipherState3.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        resultBuf[CipherState3.index]
                                = (char)(dataArray[blobBytes[CipherState3.length - 1 - CipherState3.index] + shift] - Y);
                        CipherState3.index++;
                    }
                    return new String(resultBuf);
                }
                if (useCharInput) {
                    CipherState3.length = keyChars.length;
                    char[] resultBuf = new char[CipherState3.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        resultBuf[CipherState3.index]
                                = (char)(dataArray[keyChars[CipherState3.length - 1 - CipherState3.index] - shift] - Y);
                        CipherState3.index++;
                    }
                    return new String(resultBuf);
                }
                CipherState3.length = codes.length;
                char[] resultBuf = new char[CipherState3.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    resultBuf[CipherState3.index]
                            = (char)(dataArray[codes[CipherState3.length - 1 - CipherState3.index] - shift] - Y);
                    CipherState3.index++;
                }
                return new String(resultBuf);
            }
        } catch (Throwable thrown) {
            // Any failure inside is rethrown unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getAction() {
        // With the starting seed 1 the sum is 38, which is even, so the shift is 127 -
        // getDefaultSize(0, 0) = 127, since getDefaultSize returns its size for measure spec 0; an
        // odd sum gives 54 >> 1 = 27.
        int sum = opaqueSeed + 37;
        opaqueState = sum % 128;
        return decode(null, null,
                (sum % 2 != 0 ? 0 : 1) != 1 ? 54 >> View.getDefaultSize(1, 0) : 127 - View.getDefaultSize(0, 0),
                "").intern();
    }

    @Override
    public final ProviderNames.KeyValuePair getPair() {
        // Key shift is 127 minus touch slop >> 8, which is 127 for any slop under 256.
        ProviderNames.KeyValuePair pair = new ProviderNames.KeyValuePair(
                decode(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), "").intern(),
                decode(null, null, TextUtils.getCapsMode("", 0, 0) + 127, "").intern());
        // Feeds the counter getAction reads next.
        int sum = opaqueState + 31;
        opaqueSeed = sum % 128;
        return pair;
    }

    @Override
    public abstract FunctionBridge getProvider();

    @Override
    public abstract Class getTargetClass();

    @Override
    public abstract String getClassName();

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    // -------------------------------------------------------------------------
    // Probe for the com.vungle.warren client
    // -------------------------------------------------------------------------

    public static final class ProbeGsB extends ProbeGs {

        /**
         * Read in getClassName but never written, so the parity there is fixed.
         */
        private static int opaqueSeed = 1;

        /**
         * Needs at least 18 entries: 16 rounds plus indexes 16 and 17 for the final mix.
         */
        private static int[] roundKeys = {};

        // Decodes an obfuscated string constant with a 16-round Feistel cipher.
        private static String decode(int[] r, int n) {
            // shiftAmount, roundCounter and columnIndex are static helper fields, so the lock
            // keeps concurrent decodes from sharing one block.
            synchronized (CipherHelper.lock) {
                char[] tmp     = new char[4];
                // Two chars per int, so n must not exceed twice r.length; r.length must be even
                // because each block reads r[block + 1].
                char[] out     = new char[r.length << 1];
                // Cloned so the reversals leave the static roundKeys intact.
                int[] subKeys  = roundKeys.clone();
                int lo, hi;

                CipherHelper.shiftAmount = 0;
                while (CipherHelper.shiftAmount < r.length) {
                    int block = CipherHelper.shiftAmount;
                    tmp[0] = (char)(r[block] >> 16);
                    tmp[1] = (char) r[block];
                    tmp[2] = (char)(r[block + 1] >> 16);
                    tmp[3] = (char) r[block + 1];

                    CipherHelper.roundCounter = (tmp[0] << 16) + tmp[1];
                    CipherHelper.columnIndex  = (tmp[2] << 16) + tmp[3];

                    // 16 Feistel rounds
                    CipherHelper.reverseArray(subKeys);
                    // Each round, using keys in reversed order, XORs the left half with a key,
                    // passes it through transformWord, XORs that into the right half, then swaps.
                    for (int round = 0; round < 16; round++) {
                        CipherHelper.roundCounter ^= subKeys[round];
                        int F = CipherHelper.transformWord(CipherHelper.roundCounter);
                        CipherHelper.columnIndex = F ^ CipherHelper.columnIndex;
                        // swap round counters
                        lo = CipherHelper.roundCounter;
                        CipherHelper.roundCounter = CipherHelper.columnIndex;
                        CipherHelper.columnIndex  = lo;
                    }

                    // final swap + subkey mix
                    lo = CipherHelper.roundCounter;
                    // Undoes the last swap, then mixes reversed keys 16 and 17, which for 18 keys
                    // are original keys 1 and 0.
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex  = lo;
                    CipherHelper.columnIndex  = lo ^ subKeys[16];
                    CipherHelper.roundCounter ^= subKeys[17];

                    // serialize output
                    hi = CipherHelper.roundCounter;
                    tmp[0] = (char)(hi >>> 16); tmp[1] = (char) hi;

                    lo = CipherHelper.columnIndex;
                    tmp[2] = (char)(lo >>> 16); tmp[3] = (char) lo;

                    // reverse keys for next block iteration
                    CipherHelper.reverseArray(subKeys);
                    // The second reversal restores key order for the next block; block k lands at
                    // out[2k] to out[2k+3], so k = 2 fills out[4..7].
                    int base = (CipherHelper.shiftAmount << 1);
                    out[base]     = tmp[0]; out[base + 1] = tmp[1];
                    out[base + 2] = tmp[2]; out[base + 3] = tmp[3];

                    CipherHelper.shiftAmount += 2;
                }
                return new String(out, 0, n);
            }
        }

        @Override
        public final Class getTargetClass() {
            return com.vungle.warren.VungleApiClient.class;
        }

        @Override
        public final String getClassName() {
            // The sum is always 126, so 99 is chosen and the first decode gets (fling velocity >>
            // 16) + 33 = 33 for any velocity under 65536; the other branch would mask its shift to
            // 0, giving 101.
            int sum = opaqueSeed + 125;
            return ((sum % 2 != 0 ? 85 : 99) != 85
                    ? decode(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33)
                    : decode(new int[]{}, 101 >> (ViewConfiguration.getMinimumFlingVelocity() << 10)))
                    .intern();
        }

        @Override
        public final FunctionBridge getProvider() {
            LegacyVungleBridge bridge = new LegacyVungleBridge(decode(new int[]{},
                    5 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
            return bridge;
        }
    }

    // -------------------------------------------------------------------------
    // Probe for the com.vungle.ads client
    // -------------------------------------------------------------------------

    public static final class ProbeGsD extends ProbeGs {

        private static int opaqueSeed = 1;
        private static int opaqueState;

        /**
         * Used by shuffleChars and in the per-position mask below.
         */
        private static long cipherKey = -2036658182888204189L;

        // Decodes an obfuscated string constant; the first four chars are the key block.
        private static String decode(String blob, int targetLen) {
            // Each char at position p from 4 on is XORed with seg[p % 4] and the low 16 bits of (p
            // - 4) * cipherKey; the first four chars are then dropped.
            char[] packed = blob != null ? blob.toCharArray() : null;

            synchronized (CharShuffler.LOCK) {
                char[] seg = CharShuffler.shuffleChars(cipherKey, packed, targetLen);
                // Starting at 4 leaves positions 0 to 3 unchanged, so each seg[pos % 4] read is an
                // untouched key char; seg must hold at least four chars.
                CharShuffler.counterA = 4;
                while (CharShuffler.counterA < seg.length) {
                    CharShuffler.counterB = CharShuffler.counterA - 4;
                    int pos = CharShuffler.counterA;
                    seg[pos] = (char)(seg[pos] ^ seg[pos % 4] ^ CharShuffler.counterB * cipherKey);
                    CharShuffler.counterA++;
                }
                return new String(seg, 4, seg.length - 4);
            }
        }

        @Override
        public final Class getTargetClass() {
            // The first opaqueState write is overwritten, so only (seed + 105) % 128 remains.
            int seed = opaqueSeed;
            int first = seed + 49;
            opaqueState = first % 128;
            Class<VungleApiClient> targetClass = VungleApiClient.class;
            int second = seed + 105;
            opaqueState = second % 128;
            return targetClass;
        }

        @Override
        public final String getClassName() {
            // Counters are updated here but never feed the decode arguments.
            int first = opaqueState + 115;
            opaqueSeed = first % 128;
            // Length is (max key code >> 16) + 1, which is 1 for any code under 65536.
            String name = decode("", (KeyEvent.getMaxKeyCode() >> 16) + 1).intern();
            int second = opaqueSeed + 37;
            opaqueState = second % 128;
            return name;
        }

        @Override
        public final FunctionBridge getProvider() {
            // Length is 1 - (window touch slop >> 8), which is 1 for any slop under 256.
            VungleBridge bridge = new VungleBridge(decode("",
                    1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
            int sum = opaqueState + 119;
            opaqueSeed = sum % 128;
            return bridge;
        }
    }
}
