/*
 * Keeps one mutable record per instance: device id type, advertising id, session id, bundle id,
 * consent and tracking flags, extra parameters and a closed flag, each with its own getter or
 * setter. Every accessor also advances the static counters stateSlotA and stateSlotB modulo 128,
 * so all instances share them. Only the session id accessors are synchronized, and only on the
 * instance, so neither the counters nor the other fields are guarded by any lock. The static
 * decodeString helper builds text under the CipherState3 lock and is used here once, for the
 * initial session id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.Map;

/**
 * Holds the device id type, the ids, the consent and tracking flags and the extra parameters.
 */
public final class AdQualityState {

    /**
     * Subtracted from each looked-up table entry in decodeString, so an entry of 100 yields char
     * code 40.
     */
    private static int decodeKey = 60;
    /**
     * useBytes is tested first in decodeString, so while it is true the byte path always runs and
     * this flag and the int-array path are never consulted.
     */
    private static boolean useCharArray = true;
    private static boolean useBytes = true;
    // Call counters; the parity they reach decides whether a trap branch runs.
    private static int stateSlotA;
    /**
     * Starts at 1 while stateSlotA starts at 0, so the first calls see different counter values.
     */
    private static int stateSlotB = 1;
    private static char[] keyTable = {};

    private String advertisingId = "";
    /**
     * intern() returns the pooled instance, so equal decoded strings share one object.
     */
    private String sessionId = decodeString(null, null, KeyEvent.getDeadChar(0, 0) + 127, "").intern();
    /**
     * Consent defaults to on and tracking (below) to off until their setters run.
     */
    private boolean consentEnabled = true;
    /**
     * Stays null until setDeviceIdType is called.
     */
    private ISAdQualityDeviceIdType deviceIdType;
    private String bundleId = "";
    private boolean trackingEnabled = false;
    /**
     * Null until setExtraParams runs; the map is held by reference, so later changes by the caller
     * show through getExtraParams.
     */
    private Map<String, String> extraParams;
    /**
     * Only markClosed writes this, and nothing sets it back to false, so closing is one-way.
     */
    private boolean closed = false;

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int i = stateSlotA;
        // stateSlotB becomes stateSlotA plus 117 modulo 128; from 20 that is 137 % 128 = 9.
        stateSlotB = (i + 117) % 128;
        int i2 = (i + 117) % 128;
        ISAdQualityDeviceIdType deviceIdType = this.deviceIdType;
        // Overwrites the write above, so after the call stateSlotB is stateSlotA plus 75 modulo
        // 128; from 20 that is 95.
        stateSlotB = (i + 75) % 128;
        int i3 = (i + 75) % 128;
        return deviceIdType;
    }

    public final void markClosed() {
        int i = stateSlotB;
        stateSlotA = (i + 71) % 128;
        int i2 = (i + 71) % 128;
        this.closed = true;
        stateSlotA = (i + 29) % 128;
        if ((i + 29) % 128 % 2 != 0) {
            int i3 = 6 / 0;
        }
    }

    public final boolean isClosed() {
        int i = stateSlotB;
        // Chained assignment: stateSlotA and i2 both get stateSlotB plus 9 modulo 128.
        int i2 = stateSlotA = (i + 9) % 128;
        boolean value = this.closed;
        int i3 = i2 + 5;
        // From stateSlotB 1: stateSlotA becomes 10, i3 is 15 and stateSlotB becomes 15.
        stateSlotB = i3 % 128;
        // '\b' is picked when i3 is odd, so an odd sum returns at once and an even one reaches the
        // line below first.
        if ((i3 % 2 == 0 ? 'I' : '\b') == '\b') {
            return value;
        }
        ((AdQualityState) null).superHashCode();
        return value;
    }

    /**
     * Returns the stored map itself, or null if setExtraParams was never called.
     */
    public final Map<String, String> getExtraParams() {
        int i = stateSlotA;
        stateSlotB = (i + 95) % 128;
        Map<String, String> params;
        if ((i + 95) % 128 % 2 != 0) {
            params = this.extraParams;
        } else {
            params = this.extraParams;
            ((AdQualityState) null).superHashCode();
        }
        // Reads the stateSlotB just written, so the two steps chain: from stateSlotA 0, stateSlotB
        // becomes 95, i2 is 200 and stateSlotA becomes 72.
        int i2 = stateSlotB + 105;
        stateSlotA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 49 / 0;
        }
        return params;
    }

    public final boolean isConsentEnabled() {
        int i = stateSlotA;
        int i2 = stateSlotB = (i + 83) % 128;
        boolean value = this.consentEnabled;
        stateSlotA = (i2 + 61) % 128;
        int i3 = (i2 + 61) % 128;
        return value;
    }

    public final String getAdvertisingId() {
        int i = stateSlotB;
        int i2 = stateSlotA = (i + 29) % 128;
        // Empty until setAdvertisingId runs; after setAdvertisingId(null) this returns null.
        String value = this.advertisingId;
        stateSlotB = (i2 + 99) % 128;
        int i3 = (i2 + 99) % 128;
        return value;
    }

    /**
     * Synchronized on this instance together with getSessionId, so a reader on another thread sees
     * the latest id written here.
     */
    public final synchronized void setSessionId(String sessionId) {
        int i = stateSlotA;
        stateSlotB = (i + 113) % 128;
        if ((i + 113) % 128 % 2 == 0) {
            this.sessionId = sessionId;
            ((AdQualityState) null).superHashCode();
        } else {
            this.sessionId = sessionId;
        }
        // Chains on the stateSlotB written above: from stateSlotA 0, stateSlotB becomes 113 and
        // stateSlotA 188 % 128 = 60.
        int i2 = stateSlotB + 75;
        stateSlotA = i2 % 128;
    }

    public final synchronized String getSessionId() {
        int i = stateSlotB;
        stateSlotA = (i + 93) % 128;
        int i2 = (i + 93) % 128;
        String value = this.sessionId;
        // Second write to stateSlotA in this call, so only stateSlotB plus 57 modulo 128 survives.
        stateSlotA = (i + 57) % 128;
        int i3 = (i + 57) % 128;
        return value;
    }

    public final void setConsentEnabled(boolean consentEnabled) {
        int i = stateSlotB;
        int i2 = stateSlotA = (i + 49) % 128;
        this.consentEnabled = consentEnabled;
        stateSlotB = (i2 + 33) % 128;
        int i3 = (i2 + 33) % 128;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        int i = stateSlotB;
        stateSlotA = (i + 69) % 128;
        if ((i + 69) % 128 % 2 != 0) {
            this.deviceIdType = deviceIdType;
            ((AdQualityState) null).superHashCode();
        } else {
            this.deviceIdType = deviceIdType;
        }
        stateSlotA = (i + 67) % 128;
        if ((i + 67) % 128 % 2 != 0) {
            int i2 = 71 / 0;
        }
    }

    public final void setAdvertisingId(String advertisingId) {
        int i = stateSlotA;
        int i2 = stateSlotB = (i + 121) % 128;
        // Stored as given with no check, so null is accepted.
        this.advertisingId = advertisingId;
        stateSlotA = (i2 + 49) % 128;
        int i3 = (i2 + 49) % 128;
    }

    public final String getBundleId() {
        int i = stateSlotA;
        stateSlotB = (i + 5) % 128;
        int i2 = (i + 5) % 128;
        String value = this.bundleId;
        stateSlotB = (i + 7) % 128;
        int i3 = (i + 7) % 128;
        return value;
    }

    public final void setBundleId(String bundleId) {
        int i = stateSlotB;
        int i2 = stateSlotA = (i + 33) % 128;
        this.bundleId = bundleId;
        stateSlotB = (i2 + 21) % 128;
        if ((i2 + 21) % 128 % 2 == 0) {
            ((AdQualityState) null).superHashCode();
        }
    }

    public final boolean isTrackingEnabled() {
        int i = stateSlotB;
        stateSlotA = (i + 117) % 128;
        int i2 = (i + 117) % 128;
        boolean value = this.trackingEnabled;
        stateSlotA = (i + 29) % 128;
        int i3 = (i + 29) % 128;
        return value;
    }

    public final void setTrackingEnabled(boolean trackingEnabled) {
        int i;
        int i2 = stateSlotA;
        int i3 = i2 + 101;
        stateSlotB = i3 % 128;
        // i is '\t' (9) when i3 is even and '!' (33) when it is odd; from stateSlotA 0, i3 is 101,
        // so '!' is chosen.
        if (i3 % 2 == 0) {
            i = '\t';
        } else {
            i = '!';
        }
        this.trackingEnabled = trackingEnabled;
        if (i != 33) {
            int i4 = 56 / 0;
        }
        // Continuing the example, 101 % 128 + 67 = 168, so stateSlotA becomes 40 and, being even,
        // skips the next line.
        int i5 = i3 % 128 + 67;
        stateSlotA = i5 % 128;
        if (i5 % 2 != 0) {
            ((AdQualityState) null).superHashCode();
        }
    }

    public final void setExtraParams(Map<String, String> extraParams) {
        int i = stateSlotA;
        stateSlotB = (i + 77) % 128;
        int i2 = (i + 77) % 128;
        // Keeps the caller's map rather than a copy.
        this.extraParams = extraParams;
        stateSlotB = (i + 93) % 128;
        int i3 = (i + 93) % 128;
    }

    // Reads the source backwards and maps each entry through the key table.
    private static String decodeString(String charSource, int[] codes, int offset, String byteSource) {
        try {
            // ISO-8859-1 gives one byte per char for codes up to 255; Java bytes are signed, so
            // codes 128 to 255 become negative before the offset is added.
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String result;
            // CipherState3.length and index are static fields also used by ReceiverHelper, so this
            // lock keeps concurrent decodes from overwriting each other's position.
            synchronized (CipherState3.lock) {
                char[] table = keyTable;
                int key = decodeKey;
                if (useBytes) {
                    char[] decoded = new char[CipherState3.length = bytes.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int index = CipherState3.index;
                        // Output position index reads source position length-1-index, so the text
                        // is reversed: for three bytes, decoded[0] comes from bytes[2]; the byte
                        // plus offset selects the table entry.
                        decoded[index] = (char) (table[bytes[CipherState3.length - 1 - index] + offset] - key);
                        CipherState3.index = index + 1;
                    }
                    return new String(decoded);
                }
                if (useCharArray) {
                    char[] decoded = new char[CipherState3.length = chars.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int index = CipherState3.index;
                        // Unlike the byte path, the char path subtracts the offset before the
                        // lookup.
                        decoded[index] = (char) (table[chars[CipherState3.length - 1 - index] - offset] - key);
                        CipherState3.index = index + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CipherState3.length = codes.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    int index = CipherState3.index;
                    decoded[index] = (char) (table[codes[CipherState3.length - 1 - index] - offset] - key);
                    CipherState3.index = index + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable throwable) {
            // Any failure, including a null source or a bad table index, is rethrown unchanged
            // rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets a checked exception leave without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode, since this class does not override it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
