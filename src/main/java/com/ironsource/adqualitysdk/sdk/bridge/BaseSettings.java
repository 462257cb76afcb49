/*
 * Builds a settings record from a JSONObject by reading four strings and one boolean into fields,
 * with each key produced by decodeString. The getters return those fields. Every getter also steps
 * the static counter and index fields by fixed amounts mod 128. Those two fields are shared by all
 * instances and are updated without a lock. decodeString serializes its work on SyncState2.lock
 * and uses SyncState2.counter as its loop variable, so any other user of that field sees it
 * changed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class BaseSettings {
    /**
     * counter and index stay within 0..127 because each update takes % 128, and their values
     * depend on the order of getter calls across all instances.
     */
    private static int counter;
    private static int index = 1;
    /**
     * decodeString copies the slice of this table that starts at iArr[0] and spans iArr[1] chars,
     * so those offsets must fall inside it or arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] key7 = {};
    private String key;
    private String value;
    private String label;
    private String hint;
    private boolean enabled;

    public BaseSettings(JSONObject jSONObject) {
        // With a null JSONObject every string field stays null and enabled stays false, and no key
        // is decoded. For absent keys, org.json optString yields an empty string and optBoolean
        // yields false.
        if (jSONObject != null) {
            this.key = jSONObject.optString(decodeString("", true, new int[]{}).intern());
            this.value = jSONObject.optString(decodeString("", true, new int[]{}).intern());
            this.label = jSONObject.optString(decodeString("", true, new int[]{}).intern());
            // Passing null as s makes decodeString skip its bit-driven step, because bytes is then
            // null.
            this.hint = jSONObject.optString(decodeString(null, true, new int[]{}).intern());
            this.enabled = jSONObject.optBoolean(decodeString("", false, new int[]{}).intern());
        }
    }

    // Decodes an obfuscated string constant from the shared key table.
    private static String decodeString(String s, boolean z, int[] iArr) {
        // Reads iArr as start, length, subtracted offset and rotation count, then applies its
        // steps in fixed order: copy the slice, optionally apply a bit-driven transform, rotate
        // left, optionally reverse, then subtract. Any failure, including a bad charset name or
        // short array, is rethrown unchanged through sneakyThrow.
        try {
            byte[] bytes = s != null ? s.getBytes("") : null;
            String result;
            synchronized (SyncState2.lock) {
                int i = iArr[2];
                int i2 = iArr[3];
                int i3 = iArr[0];
                int i4 = iArr[1];
                char[] cArr = new char[i4];
                System.arraycopy(key7, i3, cArr, 0, i4);
                if (bytes != null) {
                    char[] cArr2 = new char[i4];
                    char c = 0;
                    for (SyncState2.counter = 0; SyncState2.counter < i4; SyncState2.counter++) {
                        int i5 = SyncState2.counter;
                        // bytes is indexed up to i4 - 1, so it must be at least as long as the
                        // slice. Each output char is twice the input plus the bit, minus the
                        // previous output: input 3, bit 1, previous 1 gives 6 + 1 - 1 = 6.
                        if (bytes[i5] == 1) {
                            cArr2[i5] = (char) (((cArr[i5] << 1) + 1) - c);
                        } else {
                            cArr2[i5] = (char) ((cArr[i5] << 1) - c);
                        }
                        c = cArr2[i5];
                    }
                    cArr = cArr2;
                }
                // Rotates left by i2 through a copy. With i4 = 5, i2 = 2 and "abcde", the first
                // two chars move to positions 3..4 and the rest shift to 0..2, giving "cdeab".
                if (i2 > 0) {
                    char[] cArr3 = new char[i4];
                    System.arraycopy(cArr, 0, cArr3, 0, i4);
                    System.arraycopy(cArr3, 0, cArr, i4 - i2, i2);
                    System.arraycopy(cArr3, i2, cArr, 0, i4 - i2);
                }
                if (z) {
                    char[] cArr4 = new char[i4];
                    for (SyncState2.counter = 0; SyncState2.counter < i4; SyncState2.counter++) {
                        int i6 = SyncState2.counter;
                        cArr4[i6] = cArr[(i4 - i6) - 1];
                    }
                    cArr = cArr4;
                }
                // Subtracts iArr[2] from every char only when it is positive; the char cast wraps
                // below zero.
                if (i > 0) {
                    for (SyncState2.counter = 0; SyncState2.counter < i4; SyncState2.counter++) {
                        int i7 = SyncState2.counter;
                        cArr[i7] = (char) (cArr[i7] - iArr[2]);
                    }
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable th) {
            // sneakyThrow's return type lets this line be written as a throw, so the compiler sees
            // the method end here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, propagates as-is.
        throw (T) thrown;
    }

    public final String getKey() {
        // The parity of the stepped sum picks a branch. Both branches load the same field, so the
        // returned value is always this.key.
        int i = index + 3;
        counter = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.key;
            try {
                ((BaseSettings) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.key;
        }
        int i1 = counter + 93;
        index = i1 % 128;
        if (i1 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    public final String getValue() {
        int current = counter;
        int i = current + 37;
        index = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.value;
        } else {
            str = this.value;
            try {
                int i1 = 29 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        current += 107;
        index = current % 128;
        if (current % 2 == 0) {
            try {
                int i1 = 95 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    public final String getLabel() {
        int i = index + 89;
        int i1 = counter = i % 128;
        String str = this.label;
        int i3 = i1 + 111;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                ((BaseSettings) null).hashCode();
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    public final boolean isEnabled() {
        // Unlike the other getters, no branch is taken here, and both statics are still advanced.
        index = (counter + 121) % 128;
        boolean z = this.enabled;
        counter = (index + 115) % 128;
        return z;
    }

    public final String getHint() {
        int i = index + 19;
        counter = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.hint;
            try {
                int i1 = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.hint;
        }
        return str;
    }
}
