/*
 * Reads details of the host app through the Context's PackageManager (version name, installer,
 * version code, label) and checks a permission, logging lookup and JSON failures instead of
 * passing them on. Every JSON key, log tag and log message is produced at call time by one of two
 * private decoders that map numeric data through the static char tables. Each decoder holds a lock
 * on a shared state object while it runs, so decoding calls from different threads are serialized.
 * The public methods also step flowCounter and flowMirror as values modulo 128; the branches with
 * empty bodies do not change any result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads information about the host application.
 */
public final class AppInfo {
    /**
     * Both counters stay in 0..127 because every write is a sum taken modulo 128; flowCounter
     * starts at 1.
     */
    private static int flowMirror;
    private static int flowCounter = 1;
    /**
     * Source characters for decodeString, which copies a slice of it chosen by the start index and
     * length in its params array.
     */
    private static char[] primaryTable = {};
    /**
     * decodeAlt checks useByteInput before this flag, so while both are true only the byte input
     * is used.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * Subtracted from every value looked up in secondaryTable by decodeAlt.
     */
    private static int charBase = 12;
    /**
     * Lookup table for decodeAlt, indexed by each input element shifted by the offset argument.
     */
    private static char[] secondaryTable = {};

    /**
     * Gets the application package version name.
     *
     * @return the version name or null in case of failure
     */
    public static String getVersionName(Context context) {
        int i = flowCounter + 81;
        flowMirror = i % 128;
        if (i % 2 != 0) {
        }
        // The package is looked up with flags 0; the returned versionName is passed through as is,
        // so it can be null even when the lookup succeeds.
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            String versionName = packageManager.getPackageInfo(packageName, 0).versionName;
            int i2 = flowMirror + 61;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
            }
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged together with its name and the exception message, and
            // null is returned instead of throwing.
            AdQualityLogger.debug(decodeAlt(null, null, 127 - KeyEvent.keyCodeFromString(""), "").intern(),
                    decodeString("", false, new int[]{}).intern() + packageName
                    + decodeString("", false, new int[]{}).intern() + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Gathers information related to this app package into the given object.
     */
    public static void putPackageInfo(Context context, JSONObject payload) {
        int i = flowMirror + 7;
        flowCounter = i % 128;
        if (i % 2 == 0) {
        }
        // The tag is decoded once and reused by every log call below.
        String tag = decodeAlt(null, null, (android.os.Process.myTid() >> 22) + 127, "").intern();
        String packageName = context.getPackageName();
        // Each value is written in its own try block, so a failure on one key is logged and the
        // remaining keys are still attempted; a key whose lookup fails is just absent from
        // payload.
        try {
            payload.put(decodeString("", false, new int[]{}).intern(), packageName);
        } catch (JSONException e) {
            AdQualityLogger.logThrowable(tag, decodeString("", true, new int[]{}).intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // The installer name can be null, and org.json's put removes the key when given a null
            // value.
            payload.put(decodeString("", false, new int[]{}).intern(), packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e2) {
            AdQualityLogger.debug(tag, decodeString("", false, new int[]{}).intern() + e2.getLocalizedMessage());
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // The version code is stored as a decimal string rather than a number.
            payload.put(decodeAlt(null, null, 127 - View.resolveSize(0, 0), "").intern(), Integer.toString(packageInfo.versionCode));
            // PointF.length(0, 0) is 0, so the sign expression on the next line yields 0 and the
            // offset passed is 127 - 0 = 127.
            float length = PointF.length(0.0f, 0.0f);
            payload.put(decodeAlt(null, null, 127 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), "").intern(), packageInfo.versionName);
            int i2 = flowCounter + 125;
            flowMirror = i2 % 128;
            if (i2 % 2 == 0) {
            }
        } catch (PackageManager.NameNotFoundException e3) {
            AdQualityLogger.debug(tag, decodeString("", false, new int[]{}).intern() + packageName
                    + decodeString("", false, new int[]{}).intern() + e3.getLocalizedMessage());
        } catch (JSONException e4) {
            AdQualityLogger.debug(tag, decodeAlt(null, null, 127 - TextUtils.getOffsetAfter("", 0), "").intern()
                    + e4.getLocalizedMessage());
        }
        try {
            // A separate lookup, so a failure here does not undo the version fields already
            // written.
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            payload.put(decodeAlt(null, null, 127 + (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), packageManager.getApplicationLabel(info).toString());
        } catch (PackageManager.NameNotFoundException e5) {
            AdQualityLogger.debug(tag, decodeString("", false, new int[]{}).intern() + packageName
                    + decodeString("", false, new int[]{}).intern() + e5.getLocalizedMessage());
        } catch (JSONException e6) {
            AdQualityLogger.debug(tag, decodeAlt(null, null, 127 - TextUtils.getCapsMode("", 0, 0), "").intern()
                    + e6.getLocalizedMessage());
        }
    }

    /**
     * Returns a decoded name depending on which of several classes can be loaded.
     */
    public static String resolveClassName() {
        int i = flowCounter + 65;
        flowMirror = i % 128;
        // The parity of flowCounter + 65 picks one of two branches; they differ only in the decode
        // flag for the class name passed to Class.forName.
        int i2 = 1;
        if (i % 2 != 0) {
            i2 = 0;
        }
        String name;
        try {
            if (i2 != 0) {
                Class.forName(decodeString("", true, new int[]{}).intern());
                name = decodeString("", true, new int[]{}).intern();
            } else {
                Class.forName(decodeString("", false, new int[]{}).intern());
                name = decodeString("", true, new int[]{}).intern();
            }
        } catch (ClassNotFoundException e) {
            // When the first candidate class cannot be loaded a second is tried, and if that also
            // fails a third decoded name is returned, so the result depends on which candidate
            // loads first.
            try {
                Class.forName(decodeAlt(null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern());
                return decodeAlt(null, null, 126 - TextUtils.lastIndexOf("", '0', 0), "").intern();
            } catch (ClassNotFoundException e2) {
                return decodeString("", true, new int[]{}).intern();
            }
        }
        int i3 = flowMirror + 41;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return name;
        }
        // always throws ArithmeticException
        int i4 = 38 / 0;
        return name;
    }

    /**
     * Reads the chosen input from last element to first, so the output comes out reversed; each
     * element is shifted by offset (added for bytes, subtracted for chars and ints), used as an
     * index into secondaryTable, and charBase is subtracted. For example, byte input {2, 5} with
     * offset 1 gives result[0] = table[6] - base and result[1] = table[3] - base.
     */
    private static String decodeAlt(String charSource, int[] codePoints, int offset, String byteSource) {
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            // The loops use CipherState3's static length and index fields as their counters, so
            // the lock keeps concurrent calls from overwriting each other's position.
            synchronized (CipherState3.lock) {
                char[] table = secondaryTable;
                int base = charBase;

                // The input matching the first true flag must be non-null; the other inputs are
                // ignored.
                if (useByteInput) {
                    // Sets the shared length and sizes the result array in a single step.
                    char[] result = new char[CipherState3.length = bytes.length];

                    for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
                        result[CipherState3.index] = (char) (table[bytes[(CipherState3.length - 1) - CipherState3.index] + offset] - base);
                    }
                    return new String(result);
                }
                if (useCharInput) {
                    char[] result = new char[CipherState3.length = chars.length];

                    for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
                        result[CipherState3.index] = (char) (table[chars[(CipherState3.length - 1) - CipherState3.index] - offset] - base);
                    }
                    return new String(result);
                }
                char[] result = new char[CipherState3.length = codePoints.length];

                for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
                    result[CipherState3.index] = (char) (table[codePoints[(CipherState3.length - 1) - CipherState3.index] - offset] - base);
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Determines if the app has a given permission or not.
     *
     * @param permission      the permission to be checked
     * @return if the app has the requested permission or not
     */
    public static boolean hasPermission(Context context, String permission) {
        int i = flowMirror + 97;
        flowCounter = i % 128;
        boolean evenPath = false;
        if (i % 2 == 0) {
            evenPath = true;
        }
        // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any
        // non-zero status is reported as false.
        int status = context.checkCallingOrSelfPermission(permission);
        if (evenPath) {
            // always throws ArithmeticException
            int i1 = 20 / 0;
            if (status != 0) {
                return false;
            }
        } else if (status != 0) {
            return false;
        }
        int i2 = flowMirror + 105;
        flowCounter = i2 % 128;
        return true;
    }

    /**
     * params holds, in order, the start index in primaryTable, the length, an amount subtracted
     * from each char, and a left-rotation count. The steps run in a fixed order: copy the slice,
     * undo the key chain, rotate, reverse, subtract. With key bytes {1, 0} and data {3, 4}, the
     * chain gives 2*3+1-0 = 7, then 2*4-7 = 1. The key must have at least as many bytes as the
     * length.
     */
    private static String decodeString(String keySource, boolean reverse, int[] params) {
        try {
            byte[] key = keySource != null ? keySource.getBytes("") : null;
            // SyncState2.counter is a static loop counter that HmacSigner's decoder also uses
            // under this same lock.
            synchronized (SyncState2.lock) {
                int encodedLength = params[0];
                int decodedLength = params[1];
                int shift = params[2];
                int shift2 = params[3];
                char[] decodedData = new char[decodedLength];

                System.arraycopy(primaryTable, encodedLength, decodedData, 0, decodedLength);

                if (key != null) {
                    char[] keyDecoded = new char[decodedLength];
                    char prevValue = 0;

                    for (SyncState2.counter = 0; SyncState2.counter < decodedLength; SyncState2.counter++) {
                        if (key[SyncState2.counter] == 1) {
                            keyDecoded[SyncState2.counter] = (char) ((decodedData[SyncState2.counter] << 1) + 1 - prevValue);
                        } else {
                            keyDecoded[SyncState2.counter] = (char) ((decodedData[SyncState2.counter] << 1) - prevValue);
                        }

                        prevValue = keyDecoded[SyncState2.counter];
                    }
                    decodedData = keyDecoded;
                }

                // Rotates left by shift2: with length 4 and shift2 1, "abcd" becomes "bcda".
                if (shift2 > 0) {
                    char[] copy = new char[decodedLength];

                    System.arraycopy(decodedData, 0, copy, 0, decodedLength);

                    System.arraycopy(copy, 0, decodedData, decodedLength - shift2, shift2);

                    System.arraycopy(copy, shift2, decodedData, 0, decodedLength - shift2);
                }

                // Reversal runs after rotation, so swapping these two steps would change the
                // output.
                if (reverse) {
                    char[] decodedReversed = new char[decodedLength];

                    for (SyncState2.counter = 0; SyncState2.counter < decodedLength; SyncState2.counter++) {
                        decodedReversed[SyncState2.counter] = decodedData[decodedLength - SyncState2.counter - 1];
                    }
                    decodedData = decodedReversed;
                }

                if (shift > 0) {
                    for (SyncState2.counter = 0; SyncState2.counter < decodedLength; SyncState2.counter++) {
                        // Subtracts params[2], the same value held in shift.
                        decodedData[SyncState2.counter] = (char) (decodedData[SyncState2.counter] - params[2]);
                    }
                }

                return new String(decodedData);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
