package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

/**
 * Reads two boolean flags and a label string from a JSON object and exposes them through getters.
 * Each key is decoded at run time by decodeString, which runs a 16-round Feistel routine over
 * pairs of ints with a key schedule cloned from sKeyBytes. That routine keeps its working state in
 * shared CipherHelper fields and takes CipherHelper.lock. The getters also step the shared static
 * counters sSequence and sMixIndex modulo 128.
 */
public final class ObfuscatedLabel {
    private static int sSequence = 1;
    private static int sMixIndex;
    private static int[] sKeyBytes = {};
    private boolean enabled;
    private String label;
    private boolean tracking;

    public ObfuscatedLabel(JSONObject json) {
        this.enabled = json.optBoolean(decodeString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 10).intern());
        this.tracking = json.optBoolean(decodeString(new int[]{}, 9 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        this.label = KeyEncoder.intern(json.optString(decodeString(new int[]{}, 6 - TextUtils.indexOf("", "", 0, 0)).intern()));
    }

    /**
     * Each pass takes two ints as the left and right halves. In each of 16 rounds the left half is
     * XORed with a schedule word, transformWord of the result is XORed into the right half, and
     * the halves swap. The last swap is then undone, schedule words 16 and 17 are XORed in, and
     * four chars are written. Only the first i chars are returned. iArr must have even length and
     * the schedule at least 18 entries.
     */
    private static String decodeString(int[] iArr, int i) {
        synchronized (CipherHelper.lock) {
            char[] cArr2 = new char[4];
            char[] cArr3 = new char[iArr.length << 1];
            // Cloned so that reverseArray acts on a private copy and leaves the static table
            // untouched.
            int[] iArr2 = (int[]) sKeyBytes.clone();
            CipherHelper.shiftAmount = 0;
            while (CipherHelper.shiftAmount < iArr.length) {
                cArr2[0] = (char) (iArr[CipherHelper.shiftAmount] >> 16);
                cArr2[1] = (char) iArr[CipherHelper.shiftAmount];
                cArr2[2] = (char) (iArr[CipherHelper.shiftAmount + 1] >> 16);
                cArr2[3] = (char) iArr[CipherHelper.shiftAmount + 1];
                CipherHelper.roundCounter = (cArr2[0] << 16) + cArr2[1];
                CipherHelper.columnIndex = (cArr2[2] << 16) + cArr2[3];
                // reverseArray is applied to the schedule both before and after each block.
                CipherHelper.reverseArray(iArr2);
                for (int i2 = 0; i2 < 16; i2++) {
                    CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter ^= iArr2[i2]) ^ CipherHelper.columnIndex;
                    int temp = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = temp;
                }
                int temp2 = CipherHelper.columnIndex;
                CipherHelper.columnIndex = CipherHelper.roundCounter;
                CipherHelper.roundCounter = temp2;
                CipherHelper.columnIndex ^= iArr2[16];
                CipherHelper.roundCounter ^= iArr2[17];
                cArr2[0] = (char) (CipherHelper.roundCounter >>> 16);
                cArr2[1] = (char) CipherHelper.roundCounter;
                cArr2[2] = (char) (CipherHelper.columnIndex >>> 16);
                cArr2[3] = (char) CipherHelper.columnIndex;
                CipherHelper.reverseArray(iArr2);
                // shiftAmount advances by 2 per block, so doubling it gives the output start. For
                // example, the second block (shiftAmount 2) fills chars 4 to 7.
                cArr3[CipherHelper.shiftAmount << 1] = cArr2[0];
                cArr3[(CipherHelper.shiftAmount << 1) + 1] = cArr2[1];
                cArr3[(CipherHelper.shiftAmount << 1) + 2] = cArr2[2];
                cArr3[(CipherHelper.shiftAmount << 1) + 3] = cArr2[3];
                CipherHelper.shiftAmount += 2;
            }
            return new String(cArr3, 0, i);
        }
    }

    /**
     * Returns the interned label and updates sSequence.
     */
    public final String getLabel() {
        int i = sMixIndex + 111;
        sSequence = i % 128;
        int i2 = i % 2;
        String str = this.label;
        if (i2 != 0) {
            return str;
        }
        try {
            int quotient = 32 / 0;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the enabled flag, updating sMixIndex twice from sSequence.
     */
    public final boolean isEnabled() {
        int i = sSequence + 7;
        sMixIndex = i % 128;
        boolean z = this.enabled;
        int i3 = sSequence + 87;
        sMixIndex = i3 % 128;
        return z;
    }

    /**
     * Returns the tracking flag and updates sMixIndex.
     */
    public final boolean isTracking() {
        int i = sSequence + 35;
        sMixIndex = i % 128;
        int i2 = i % 2;
        boolean z = this.tracking;
        if (i2 != 0) {
            try {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
                return z;
            } finally {
            }
        }
        return z;
    }
}
