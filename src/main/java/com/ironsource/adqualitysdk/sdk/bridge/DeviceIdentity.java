/*
 * Supplies a device identifier: getAndroidId reads a secure setting whose name decryptString
 * produces, and when that read gives null it logs a warning and falls back to getInstallId, which
 * keeps a random UUID in private preferences. decryptString works on static CipherHelper fields,
 * which is why it runs under CipherHelper.lock. report and debugLog forward to AdQualityLogger at
 * warn and debug level.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.UUID;

public final class DeviceIdentity {
    // Round keys of the string cipher (16 rounds plus two output whitening keys).
    private static int[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // Decodes an obfuscated string: every pair of ints is one block run through a 16-round Feistel network.
    private static String decryptString(int[] data, int length) {
        // Holds CipherHelper.lock for the whole decode because index, left and right are shared
        // static fields, so two decodes running at once would corrupt each other.
        synchronized (CipherHelper.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so six ints give twelve slots, and the length argument
            // must not exceed this size.
            char[] output = new char[data.length << 1];
            // Works on a copy so that reverseArray never changes the shared static key array.
            int[] roundKeys = (int[]) key.clone();
            CipherHelper.shiftAmount = 0;
            while (true) {
                int position = CipherHelper.shiftAmount;
                // position advances by two ints per block, so data must hold an even count or
                // reading data[position + 1] throws ArrayIndexOutOfBoundsException.
                if (position >= data.length) {
                    // Only the first length chars are kept; a length above output.length throws
                    // IndexOutOfBoundsException.
                    return new String(output, 0, length);
                }
                block[0] = (char) (data[position] >> 16);
                block[1] = (char) data[position];
                block[2] = (char) (data[position + 1] >> 16);
                block[3] = (char) data[position + 1];
                // Chars are unsigned, so this rebuilds the original int exactly: 0x00010002 splits
                // into 1 and 2 and gives 65536 + 2.
                CipherHelper.roundCounter = (block[0] << 16) + block[1];
                CipherHelper.columnIndex = (block[2] << 16) + block[3];
                CipherHelper.reverseArray(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with its round key, mixes the result into the
                    // right half, and then swaps the two halves.
                    CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter ^= roundKeys[round]) ^ CipherHelper.columnIndex;
                    int swap = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = swap;
                }
                // Undoes the swap from the last round, then applies keys 16 and 17 to the two
                // halves.
                int swap = CipherHelper.roundCounter;
                CipherHelper.roundCounter = CipherHelper.columnIndex;
                CipherHelper.columnIndex = swap;
                CipherHelper.columnIndex = swap ^ roundKeys[16];
                CipherHelper.roundCounter ^= roundKeys[17];
                int left = CipherHelper.roundCounter;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = CipherHelper.columnIndex;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                CipherHelper.reverseArray(roundKeys);
                int outputIndex = CipherHelper.shiftAmount;
                output[outputIndex << 1] = block[0];
                output[(outputIndex << 1) + 1] = block[1];
                output[(outputIndex << 1) + 2] = block[2];
                output[(outputIndex << 1) + 3] = block[3];
                // Block at int index p fills chars 2p to 2p+3, e.g. p = 2 writes chars 4 to 7.
                CipherHelper.shiftAmount = outputIndex + 2;
            }
        }
    }

    public static void report(String tag, String message) {
        AdQualityLogger.warn(tag, message);
    }

    public static void debugLog(String tag, String message) {
        AdQualityLogger.debug(tag, message);
    }

    private static String getInstallId(Context context) {
        String installId;
        // Mode 0 is Context.MODE_PRIVATE; the length argument must be at most twelve for this
        // six-int array.
        SharedPreferences preferences = context.getSharedPreferences(DeviceIdentity.decryptString(new int[]{-681756232, 1149944413, 1734846793, -1776896247, -479232988, -126064202}, (TextUtils.lastIndexOf("", '0', 0) + 12)).intern(), 0);
        installId = preferences.getString(DeviceIdentity.decryptString(new int[]{1285177963, 976858756, -746989649, 883989698, 1763306417, -1721179754, 3417324, 546088718, 1798977737, 148029330}, (18 - Gravity.getAbsoluteGravity(0, 0))).intern(), null);
        // TextUtils.isEmpty treats null and "" alike, so an empty stored value is also replaced by
        // a new UUID.
        if (!TextUtils.isEmpty(installId)) {
        } else {
            installId = UUID.randomUUID().toString();
            // Must decode to the same key as the read above, or the stored id would never be
            // found; commit writes synchronously before returning.
            preferences.edit().putString(DeviceIdentity.decryptString(new int[]{1285177963, 976858756, -746989649, 883989698, 1763306417, -1721179754, 3417324, 546088718, 1798977737, 148029330}, (18 - (KeyEvent.getMaxKeyCode() >> 16))).intern(), installId).commit();
        }

        return installId;
    }

    // Falls back to a generated id kept in preferences when the secure setting is missing.
    public static String getAndroidId(Context context) {
        // Only a null value triggers the fallback; an empty string from the setting is returned as
        // is.
        String androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), decryptString(new int[]{-496703050, 48341151, 2076276638, -664316217, 1798977737, 148029330}, (MotionEvent.axisFromString("") + 11)).intern());
        if (androidId != null) {
            return androidId;
        }

        DeviceIdentity.report(decryptString(new int[]{656076377, -270689748, -1860727469, 1696427055, -1658367396, 572656581, 957798787, 845681046, 1531087781, -173668863, -1790036144, 2123393223, 698611197, 1901409968, 2107995201, 1642096471, -1539869413, 1101688920}, (TextUtils.getOffsetAfter("", 0) + 33)).intern(), decryptString(new int[]{1955676927, 1694997875, -2023680835, -2059424497, 1040007366, 530942214, 1258493828, 60136295, -905722643, -899045698, 1630825399, -1830347717, -1786649574, -637110240, 1856129181, 1441315914, 443290033, -308416048, -13636858, -1374114153, 523865111, -1922476564, 1355270680, -969690892}, (KeyEvent.getDeadChar(0, 0) + 46)).intern());
        androidId = DeviceIdentity.getInstallId(context);
        return androidId;
    }
}
