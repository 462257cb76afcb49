/*
 * Builds a JSON object of app-level facts and returns it. It adds the install and update times
 * from PackageInfoProvider when they are positive, a flag on the first check, a flag when
 * AdQualityState reports closed, and the device id, each under a key that decodeBlocks produces at
 * runtime. A JSONException while filling is logged through AdQualityLogger instead of being
 * thrown. The custom and default parameters of EventDispatcher are merged in afterwards, so they
 * are added even when filling stopped partway. decodeBlocks works on static CipherHelper fields
 * and holds CipherHelper.lock for the whole decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoBuilder {

    private static int phase;

    public static JSONObject buildAppInfo(String deviceId, EventDispatcher eventDispatcher, PackageInfoProvider pkgInfoProvider, Context context, boolean isFirstCheck, AdQualityState adQualityState) {
        JSONObject resultJson = new JSONObject();
        long firstInstallTime = pkgInfoProvider.firstInstallTime(context.getPackageName());
        long lastUpdateTime = pkgInfoProvider.lastUpdateTime(context.getPackageName());
        try {
            // A time of zero or below is taken as unknown, and its key is left out rather than
            // stored.
            if (firstInstallTime > 0L) {
                resultJson.put(
                        decodeBlocks(new int[]{}, 3 - View.combineMeasuredStates(0, 0)).intern(),
                        firstInstallTime
                );
            }

            if (lastUpdateTime > 0L) {
                resultJson.put(
                        decodeBlocks(
                                new int[]{},
                                -16777213 - Color.rgb(0, 0, 0)
                        ).intern(),
                        lastUpdateTime
                );
            }

            // The flag is written only when true, so a false first check leaves the key absent
            // instead of storing false.
            if (isFirstCheck) {
                resultJson.put(
                        decodeBlocks(
                                new int[]{},
                                2 - TextUtils.indexOf("", "")
                        ).intern(),
                        true
                );
            }

            if (adQualityState.isClosed()) {
                resultJson.put(
                        decodeBlocks(
                                new int[]{},
                                5 - (ViewConfiguration.getLongPressTimeout() >> 16)
                        ).intern(),
                        true
                );
            }

            // The device id is put without a condition; org.json's put removes the key when the
            // value is null.
            resultJson.put(
                    decodeBlocks(
                            new int[]{},
                            MotionEvent.axisFromString("") + 5
                    ).intern(),
                    deviceId
            );

        } catch (JSONException e) {
            // The tag and message for the log entry are decoded the same way as the keys.
            String tag = decodeBlocks(
                    new int[]{},
                    Drawable.resolveOpacity(0, 0) + 26
            ).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            AdQualityLogger.logThrowable(
                    tag,
                    decodeBlocks(
                            new int[]{},
                            (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 50
                    ).intern(),
                    e
            );
        }

        // Custom parameters are merged before the default ones; which value wins on a shared key
        // depends on JsonUtils.merge.
        JsonUtils.merge(resultJson, eventDispatcher.getCustomParams());
        JsonUtils.merge(resultJson, eventDispatcher.getDefaultParams());
        return resultJson;
    }

    /**
     * Subkey table for decodeBlocks; each call clones it, so the in-place reversals never touch
     * this copy.
     */
    private static int[] keyTable = {};

    /**
     * Each pair of ints is one block split into two 32-bit halves; the block goes through 16
     * rounds, an undo of the last swap and a final xor with subkeys 16 and 17, and yields four
     * chars. length cuts the output, so chars past it are dropped.
     */
    private static String decodeBlocks(int[] blocks, int length) {
        synchronized (CipherHelper.lock) {
            char[] extendedKeys = new char[4];
            char[] resultChars = new char[blocks.length << 1];
            int[] expandedKeys = (int[]) keyTable.clone();
            // shiftAmount is the index of the current block's first int and steps by 2; it is
            // shared static state, which is why the lock is held.
            CipherHelper.shiftAmount = 0;

            while (CipherHelper.shiftAmount < blocks.length) {
                int index = CipherHelper.shiftAmount;
                extendedKeys[0] = (char) (blocks[index] >> 16);
                extendedKeys[1] = (char) blocks[index];
                extendedKeys[2] = (char) (blocks[index + 1] >> 16);
                extendedKeys[3] = (char) blocks[index + 1];

                CipherHelper.roundCounter = (extendedKeys[0] << 16) + extendedKeys[1];
                CipherHelper.columnIndex = (extendedKeys[2] << 16) + extendedKeys[3];

                // The subkeys are reversed before the rounds and reversed again after them, so
                // every block starts from the same order.
                CipherHelper.reverseArray(expandedKeys);

                // 16 Feistel rounds over the two block halves
                for (int i = 0; i < 16; i++) {
                    CipherHelper.roundCounter ^= expandedKeys[i];
                    CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter) ^ CipherHelper.columnIndex;

                    int temp = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = temp;
                }
                // This swap cancels the swap made at the end of round 16.
                int t = CipherHelper.roundCounter;
                CipherHelper.roundCounter = CipherHelper.columnIndex;
                CipherHelper.columnIndex = t;

                CipherHelper.columnIndex = t ^ expandedKeys[16];
                CipherHelper.roundCounter ^= expandedKeys[17];

                extendedKeys[0] = (char) (CipherHelper.roundCounter >>> 16);
                extendedKeys[1] = (char) CipherHelper.roundCounter;
                extendedKeys[2] = (char) (CipherHelper.columnIndex >>> 16);
                extendedKeys[3] = (char) CipherHelper.columnIndex;

                CipherHelper.reverseArray(expandedKeys);

                int position = CipherHelper.shiftAmount;
                // Each int gives two chars, so the block starting at int index 2 fills
                // resultChars[4] through resultChars[7].
                resultChars[position << 1] = extendedKeys[0];
                resultChars[(position << 1) + 1] = extendedKeys[1];
                resultChars[(position << 1) + 2] = extendedKeys[2];
                resultChars[(position << 1) + 3] = extendedKeys[3];

                CipherHelper.shiftAmount = position + 2;
            }

            return new String(resultChars, 0, length);
        }
    }
}
