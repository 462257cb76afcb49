/*
 * Checks custom mediation revenue events and queues each valid one on the worker as a
 * RevenueReportTask; invalid ones are logged and dropped. The constructor registers an
 * ActivityListener, so every destroyed activity queues a SendRevenueTask that reads sink and
 * revenueSent through that listener. Log messages and network names are rebuilt from static tables
 * by two decoders. Each decoder holds its own lock while it works on shared holder fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import org.json.JSONObject;

public final class CustomRevenueReporter {

    /**
     * SendRevenueTask passes its message to this dispatcher, reaching it through the listener.
     */
    final EventDispatcher sink;
    /**
     * SendRevenueTask dispatches only while this is true, then sets it back to false.
     */
    boolean revenueSent;

    public CustomRevenueReporter(final EventDispatcher eventDispatcher) {
        sink = eventDispatcher;
        // Passing this to the listener lets its tasks reach sink and revenueSent.
        final ActivityListener listener = new ActivityListener(this);
        ActivityTracker.getInstance().addListener(listener);
    }

    /**
     * Rejected events are logged on the caller's thread; only accepted events reach the worker.
     */
    public final void reportRevenue(final ISAdQualityCustomMediationRevenue revenueEvent) {
        if (shouldReport(revenueEvent)) {
            TaskQueue.postToWorker(new RevenueReportTask(this, revenueEvent));
        }
    }

    /**
     * Fills a SessionTracker with the flag set to true, the revenue, the mapped network name and
     * the placement, then returns the JSON that SessionTracker builds.
     */
    static JSONObject buildPayload(final ISAdQualityCustomMediationRevenue revenueEvent) {
        final SessionTracker builder = new SessionTracker();
        builder.setFlag(true);
        builder.setRevenue(revenueEvent.getRevenue());
        builder.setNetwork(getNetworkName(revenueEvent.getMediationNetwork()));
        builder.setPlacement(revenueEvent.getPlacement());
        return builder.build();
    }

    /**
     * The checks run in order: null, negative revenue, network, ad type. The first failing check
     * logs an error and returns false. Zero revenue passes, because only values below 0.0 are
     * rejected; for example, 0.0 with a mapped network and the interstitial type returns true.
     */
    private boolean shouldReport(final ISAdQualityCustomMediationRevenue revenueEvent) {
        if (revenueEvent == null) {
            return false;
        }
        if (revenueEvent.getRevenue() < 0.0) {
            AdQualityLogger.error(decodeString("", true, new int[]{}).intern(),
                    decodeString("", true, new int[]{}).intern());
            return false;
        }
        // Rejects a null network and any network that getNetworkName maps to the empty string.
        if (!hasNetworkName(revenueEvent.getMediationNetwork())) {
            AdQualityLogger.error(decodeString("", true, new int[]{}).intern(),
                    decodeDelta(325908712, (short) 0, -151103831, (byte) 127, -24).intern());
            return false;
        }
        // Only the four ad types listed in isRewardedType pass; any other value, null included, is
        // rejected.
        if (!isRewardedType(revenueEvent.getAdType())) {
            AdQualityLogger.error(decodeString("", true, new int[]{}).intern(),
                    decodeDelta(325908712, (short) 0, -151103770, (byte) 11, 22).intern());
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the network is non-null and its mapped name is non-empty.
     */
    private static boolean hasNetworkName(final ISAdQualityMediationNetwork networkIdentity) {
        final boolean invalid = (networkIdentity == null) ||
                TextUtils.isEmpty(getNetworkName(networkIdentity));
        return !invalid;
    }

    private static boolean isRewardedType(final ISAdQualityAdType adFormat) {
        final boolean rewarded;
        // Enum constants are compared by reference; null equals none of them, so null yields
        // false.
        rewarded = adFormat == ISAdQualityAdType.INTERSTITIAL
                || adFormat == ISAdQualityAdType.VIDEO || adFormat == ISAdQualityAdType.REWARDED_VIDEO
                || adFormat == ISAdQualityAdType.REWARDED;
        return rewarded;
    }

    /**
     * Each handled constant gets a name decoded from the static tables. Any other value, null
     * included, falls through to the empty string, and hasNetworkName treats that as invalid.
     */
    private static String getNetworkName(final ISAdQualityMediationNetwork networkIdentity) {
        if (networkIdentity == ISAdQualityMediationNetwork.ADMOB) return decodeString("", true, new int[]{}).intern();
        if (networkIdentity == ISAdQualityMediationNetwork.DT_FAIR_BID) return decodeString("", true, new int[]{}).intern();
        if (networkIdentity == ISAdQualityMediationNetwork.HELIUM) return decodeString("", true, new int[]{}).intern();
        if (networkIdentity == ISAdQualityMediationNetwork.LEVEL_PLAY) return decodeString("", true, new int[]{}).intern();
        if (networkIdentity == ISAdQualityMediationNetwork.MAX) {
            return decodeDelta(325908742, (short) 0, -151103663, (byte) 58, -78).intern();
        }
        // The nested conditional continues the same mapping for the last three constants.
        return (networkIdentity == ISAdQualityMediationNetwork.UNITY) ?
                decodeString("", false, new int[]{}).intern()
                : (networkIdentity == ISAdQualityMediationNetwork.SELF_MEDIATED
                ? decodeDelta(325908760, (short) 0, -151103656, (byte) -101, -74).intern()
                : (networkIdentity == ISAdQualityMediationNetwork.OTHER ? decodeString("", true, new int[]{}).intern() : ""));
    }

    /**
     * decodeString copies its characters from this table, starting at params[0].
     */
    private static char[] encodedChars = {};
    /**
     * This value is added to every index into encodedBytes or encodedShorts.
     */
    private static int tableOffset = 151103831;
    /**
     * This value is added to the length argument, and to any length read from the table, to give
     * the character count.
     */
    private static int lengthBias = 86;
    /**
     * This value is added to base to produce the first character.
     */
    private static int charBias = -325908645;
    /**
     * decodeDelta reads this table when it is non-null and otherwise falls back to encodedShorts.
     */
    private static byte[] encodedBytes = {};
    private static short[] encodedShorts;

    // Rebuilds a string from a table of deltas read backwards, each added to the previous char.
    private static String decodeDelta(int base, short delta, int offset, byte key, int length) {
        // The index, key and previous character live in shared ConstantsHolder fields, so the
        // whole decode holds that lock to stop concurrent calls from overwriting each other.
        synchronized (ConstantsHolder.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBias;
            // A count of -1 means the real length is stored in the table
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (encodedBytes != null) {
                    // The entry read here is also offset by lengthBias and narrowed to byte, or to
                    // short, before it is used as the count.
                    count = (byte) (encodedBytes[tableOffset + offset] + lengthBias);
                } else {
                    count = (short) (encodedShorts[tableOffset + offset] + lengthBias);
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                // The read starts at the last entry of the slice and moves backwards. It goes one
                // entry further when the first entry held the length. Example: slice start p and
                // count 3 with no stored length give start index p+1, so p+1 and then p are read.
                ConstantsHolder.intValueB = offset + count - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                ConstantsHolder.byteValue = key;
                // The first character uses no table entry, so the loop starts at 1 and reads
                // count-1 entries.
                builder.append(ConstantsHolder.charValueA = (char) (base + charBias));
                ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                ConstantsHolder.intValueA = 1;
                while (ConstantsHolder.intValueA < count) {
                    if (encodedBytes != null) {
                        byte value = encodedBytes[ConstantsHolder.intValueB--];
                        // Each entry has delta added, is narrowed to byte and XORed with key, then
                        // is added to the previous character; the char cast wraps modulo 65536.
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((byte) (value + delta) ^ ConstantsHolder.byteValue));
                    } else {
                        short value = encodedShorts[ConstantsHolder.intValueB--];
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((short) (value + delta) ^ ConstantsHolder.byteValue));
                    }
                    builder.append(ConstantsHolder.charValueA);
                    ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                    ConstantsHolder.intValueA++;
                }
            }
            return builder.toString();
        }
    }

    // Decodes a slice of the char table: bit unpacking, rotation, optional reversal and a shift.
    private static String decodeString(String str, boolean reverse, int[] params) {
        // Any exception, checked ones included, is rethrown unchanged through rethrowUnchecked.
        try {
            byte[] bits = str != null ? str.getBytes("") : null;
            // BitCipherState.index is shared between calls, so each decode runs under this lock.
            synchronized (BitCipherState.lock) {
                // params must hold start, length, shift and rotation in that order, and
                // start+length must fit inside encodedChars or arraycopy throws.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, start, chars, 0, length);
                // Each byte of str supplies one low bit per character; when str is null this
                // unpacking step is skipped.
                if (bits != null) {
                    char[] unpacked = new char[length];
                    BitCipherState.index = 0;
                    char previous = '\0';
                    while (BitCipherState.index < length) {
                        int index = BitCipherState.index;
                        if (bits[index] == 1) {
                            // The character is doubled, the bit is added and the previous output
                            // character is subtracted. Example: char 5, bit 1 and previous 3 give
                            // 10+1-3=8.
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        BitCipherState.index = index + 1;
                    }
                    chars = unpacked;
                }
                // This rotates left by rotation places: with length 5 and rotation 2, "abcde"
                // becomes "cdeab". A rotation larger than length would make rest negative and
                // arraycopy would throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal happens after rotation, so the two steps do not commute.
                if (reverse) {
                    char[] reversed = new char[length];
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length) {
                        int index = BitCipherState.index;
                        reversed[index] = chars[length - index - 1];
                        BitCipherState.index = index + 1;
                    }
                    chars = reversed;
                }
                // The shift is subtracted from every character, and only a positive shift is
                // applied; for example, 'd' with shift 3 becomes 'a'.
                if (shift > 0) {
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length) {
                        int index = BitCipherState.index;
                        chars[index] -= params[2];
                        BitCipherState.index = index + 1;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
