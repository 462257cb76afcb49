/*
 * Pairs a label string with an integer version. Instances come only from create, which returns
 * null unless EventBusHolder.getBus().isReady() is true. toString joins label, a decoded one-char
 * separator and version. Every method steps the static sCounter and sIndex mod 128, and all
 * instances share them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

public final class Descriptor {
    /**
     * The four char keys mixed into every round of decodeToken.
     */
    private static char sKeyA = '\ueea3';
    private static char sKeyB = '\u8a73';
    private static char sKeyC = '\ue907';
    private static char sKeyD = '\u9b2e';
    private static int sCounter;
    private static int sIndex = 1;
    private String label;
    private int version;

    // Decodes an obfuscated string constant, two chars per block.
    private static String decodeToken(String str, int i) {
        // Works on char pairs: 16 rounds per pair, each subtracting a shift-and-xor mix of one
        // half from the other, with i3 starting at 58224 and dropping by 40503 per round. The
        // input length must be even, or charArray[counter + 1] goes out of bounds. The result is
        // cut to its first i chars, so i may not exceed the input length.
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (SharedState2.lock) {
            char[] cArr = new char[charArray.length];
            SharedState2.counter = 0;
            char[] cArr2 = new char[2];
            while (SharedState2.counter < charArray.length) {
                cArr2[0] = charArray[SharedState2.counter];
                cArr2[1] = charArray[SharedState2.counter + 1];
                int i3 = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    // The char cast keeps each half within 16 bits, so the subtraction wraps mod
                    // 65536.
                    cArr2[1] = (char) (cArr2[1] - ((((cArr2[0] << 4) + sKeyC) ^ (i3 + cArr2[0])) ^ ((cArr2[0] >>> 5) + sKeyD)));
                    cArr2[0] = (char) (cArr2[0] - ((((cArr2[1] << 4) + sKeyA) ^ (i3 + cArr2[1])) ^ ((cArr2[1] >>> 5) + sKeyB)));
                    i3 -= 40503;
                }
                cArr[SharedState2.counter] = cArr2[0];
                cArr[SharedState2.counter + 1] = cArr2[1];
                SharedState2.counter += 2;
            }
            return new String(cArr, 0, i);
        }
    }

    public static Descriptor create(String str, int i) {
        int i1 = sCounter + 67;
        sIndex = i1 % 128;
        // Only a ready bus yields a Descriptor. Otherwise the method reaches no constructor and
        // does not return one, so callers must handle null.
        if (EventBusHolder.getBus().isReady()) {
            return new Descriptor(str, i);
        }
        int i3 = sIndex + 55;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return null;
        }
        try {
            int i4 = 12 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private Descriptor(String str, int i) {
        this.label = str;
        this.version = i;
    }

    @Override
    public final String toString() {
        String str = new StringBuilder().append(this.label)
                .append(decodeToken("", ExpandableListView.getPackedPositionType(0L) + 1).intern()).append(this.version)
                .toString();
        int i = sCounter + 39;
        sIndex = i % 128;
        if (i % 2 != 0) {
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getVersion() {
        int i = sIndex + 67;
        sCounter = i % 128;
        int i2;
        if (i % 2 != 0) {
            i2 = this.version;
            try {
                ((Descriptor) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            i2 = this.version;
        }
        int i1 = sIndex + 61;
        sCounter = i1 % 128;
        return i2;
    }
}
