/*
 * Assembles a device-info JSON object from a copy of the caller's object, or from an empty one
 * when the caller passes null. It adds the advertising id and any non-empty bundle id. When
 * isBackground is true it also adds tracking and consent flags, id type, session id, the time-zone
 * offset in hours, SDK version, model, manufacturer, OS version, the low-memory flag and any extra
 * params, and it has AppInfo and DeviceInfo helpers write package, wifi, network, traffic and
 * memory data. Every key this class puts itself comes from decodeString or decodeKey, which work
 * on shared static state under the SyncState2 and ConstantsHolder locks. The static counters phase
 * and cursor are moved by collectDeviceInfo and getDataProvider and decide whether the guard calls
 * run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {

    private AdQualityState dataProvider;
    private Context context;

    /**
     * Keeps the context and state for collectDeviceInfo; the PackageInfoProvider built here is not
     * stored, so only its constructor has any effect.
     */
    public DeviceInfoBuilder(Context context, AdQualityState dataProvider) {
        this.context = context;
        this.dataProvider = dataProvider;
        new PackageInfoProvider(context);
    }

    /**
     * Any JSONException from a put outside the extra-params block reaches the caller. lowMemory
     * and isCharging are read only on the isBackground branch.
     */
    public JSONObject collectDeviceInfo(JSONObject inputJson, boolean lowMemory, boolean isBackground, boolean isCharging) throws JSONException {
        // Counter guard: the call on null throws NullPointerException on an odd step
        int step = phase + 65;
        // cursor keeps the step modulo 128, which holds it in 0..127 for positive steps.
        cursor = step % 128;
        if (step % 2 != 0) {
            ((DeviceInfoBuilder) null).superHashCode();
        }
        // The puts below go to the object that JsonUtils.copy returns, and a null input counts as
        // empty.
        JSONObject resultJson = JsonUtils.copy(inputJson != null ? inputJson : new JSONObject());

        resultJson.put(
                decodeString("", false, new int[]{}).intern(),
                dataProvider.getAdvertisingId()
        );

        String bundleId = dataProvider.getBundleId();
        // TextUtils.isEmpty is true for both null and an empty string, so neither is written.
        if (!TextUtils.isEmpty(bundleId)) {
            resultJson.put(
                    decodeString("", true, new int[]{}).intern(),
                    bundleId
            );
        }

        // Without this flag, the result holds only the input's fields, the advertising id and the
        // bundle id.
        if (isBackground) {
            long uptimeMillis = SystemClock.uptimeMillis();
            resultJson.put(
                    decodeKey(
                            android.os.Process.getGidForName("") + 1538607498,
                            (short) KeyEvent.normalizeMetaState(0),
                            TextUtils.indexOf("", "", 0, 0) - 281360093,
                            (byte) (KeyEvent.keyCodeFromString("") + 62),
                            -64 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))
                    ).intern(),
                    dataProvider.isTrackingEnabled()
            );

            resultJson.put(
                    decodeString("", false, new int[]{}).intern(),
                    dataProvider.getDeviceIdType()
            );
            resultJson.put(
                    decodeString("", false, new int[]{}).intern(),
                    dataProvider.getSessionId()
            );
            int consentFirstChar = 1538607515 - TextUtils.indexOf("", "", 0, 0);
            short consentAddend = (short) Color.argb(0, 0, 0, 0);
            int consentOffset = -281360090 - TextUtils.lastIndexOf("", '0', 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            resultJson.put(
                    decodeKey(
                            consentFirstChar,
                            consentAddend,
                            consentOffset,
                            (byte) (-94 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))),
                            -68 - (android.os.Process.myTid() >> 22)
                    ).intern(),
                    dataProvider.isConsentEnabled()
            );
            // getRawOffset gives milliseconds without daylight saving; dividing by 3,600,000 as a
            // double keeps fractions, so 19,800,000 ms becomes 5.5.
            resultJson.put(
                    decodeString(null, true, new int[]{}).intern(),
                    Calendar.getInstance().getTimeZone().getRawOffset() / 3600000d
            );
            resultJson.put(
                    decodeString("", false, new int[]{}).intern(),
                    IronSourceAdQuality.getSDKVersion()
            );
            resultJson.put(
                    decodeKey(
                            1538607514 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            -281360088 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (byte) (85 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            TextUtils.getOffsetBefore("", 0) - 69
                    ).intern(),
                    AppInfo.resolveClassName()
            );
            resultJson.put(
                    decodeKey(
                            1538607507 - TextUtils.getOffsetBefore("", 0),
                            (short) (ImageFormat.getBitsPerPixel(0) + 1),
                            (ViewConfiguration.getTouchSlop() >> 8) - 281360088,
                            (byte) (63 - Color.green(0)),
                            View.resolveSize(0, 0) - 65
                    ).intern(),
                    Build.MODEL
            );
            resultJson.put(
                    decodeString("", false, new int[]{}).intern(),
                    Build.MANUFACTURER
            );
            String platformKey = decodeString("", true, new int[]{}).intern();
            int platformFirstChar = 1538607495 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            short platformAddend = (short) (-1 - TextUtils.indexOf("", '0'));
            int platformOffset = -281360084 - Gravity.getAbsoluteGravity(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            // Here the value is a decoded constant as well, not a reading from the device.
            resultJson.put(
                    platformKey,
                    decodeKey(
                            platformFirstChar,
                            platformAddend,
                            platformOffset,
                            (byte) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 77),
                            TextUtils.indexOf("", "") - 63
                    ).intern()
            );
            resultJson.put(
                    decodeString("", false, new int[]{}).intern(),
                    DeviceInfo.getOsVersion()
            );

            // Each helper gets resultJson and writes into it directly; isCharging goes only to
            // putNetworkInfo.
            AppInfo.putPackageInfo(context, resultJson);
            DeviceInfo.putWifiInfo(context, resultJson);
            DeviceInfo.putNetworkInfo(context, resultJson, isCharging);
            DeviceInfo.mergeCachedInfo(resultJson);
            DeviceInfo.putTrafficStats(resultJson);

            int memoryFirstChar = (ViewConfiguration.getScrollBarSize() >> 8) + 1538607508;
            short memoryAddend = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int memoryOffset = TextUtils.lastIndexOf("", '0', 0, 0) - 281360077;
            float complexToFloat = TypedValue.complexToFloat(0);
            resultJson.put(
                    decodeKey(
                            memoryFirstChar,
                            memoryAddend,
                            memoryOffset,
                            (byte) (-23 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))),
                            -66 - Gravity.getAbsoluteGravity(0, 0)
                    ).intern(),
                    lowMemory
            );
            DeviceInfo.putMemoryInfo(context, resultJson);

            // Defaults are added only after all collected fields are in place.
            DeviceInfo.addDefaultsTo(resultJson);

            try {
                // The extra params arrive as a string. A parse error or any other exception here
                // is logged, and the fields already collected are still returned.
                JSONObject extraParams = new JSONObject(dataProvider.getExtraParams());
                // An empty object is not added, so the key appears only when there is at least one
                // extra parameter.
                if (extraParams.length() > 0) {
                    // This step updates cursor but leaves phase as it is.
                    int extraStep = phase + 27;
                    cursor = extraStep % 128;
                    int extraFirstChar = TextUtils.getOffsetAfter("", 0) + 1538607507;
                    short extraAddend = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int extraOffset = -281360076 - TextUtils.indexOf("", '0', 0, 0);
                    byte extraXor = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 72);
                    float minVolume = AudioTrack.getMinVolume();
                    // putOpt does nothing when its key or value is null.
                    resultJson.putOpt(
                            decodeKey(
                                    extraFirstChar,
                                    extraAddend,
                                    extraOffset,
                                    extraXor,
                                    -66 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))
                            ).intern(),
                            extraParams
                    );
                }
            } catch (Exception exception) {
                String tag = decodeString("", true, new int[]{}).intern();
                int messageFirstChar = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1538607467;
                float length = PointF.length(0.0f, 0.0f);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                AdQualityLogger.logThrowable(
                        tag,
                        decodeKey(
                                messageFirstChar,
                                (short) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)),
                                (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) - 281360072,
                                (byte) (TextUtils.indexOf("", "", 0, 0) + 37),
                                -34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)
                        ).intern(),
                        exception
                );
            }

        }

        return resultJson;
    }

    /**
     * Moves phase forward through cursor with two modulo-128 steps; the stored dataProvider is
     * returned unchanged by that counting.
     */
    public final AdQualityState getDataProvider() {
        int step = phase + 49;
        int index = cursor = step % 128;
        AdQualityState obj = dataProvider;
        int nextStep = index + 71;
        phase = nextStep % 128;
        // Counter guard: the call on null throws NullPointerException on an even step
        if (nextStep % 2 == 0) {
            ((DeviceInfoBuilder) null).superHashCode();
        }
        return obj;
    }

    /**
     * Gives the guard calls a member to invoke on a null reference.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * phase starts at 1 and changes only in getDataProvider.
     */
    private static int phase = 1;
    private static char[] charTable = {};

    // Decodes a key from the character table: optional bit-driven unfolding, rotation, reversal and shift
    private static String decodeString(String str, boolean flag, int[] params) {
        try {
            byte[] bits = str != null ? str.getBytes("") : null;
            synchronized (SyncState2.lock) {
                // params holds the start index in charTable, the length, an amount to subtract
                // from each char, and a left-rotation count.
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(charTable, start, chars, 0, length);
                // Each char becomes twice the table char, plus one when its bit is 1, minus the
                // previous output; with table chars 3 and 5 and bits 1 and 0 this gives 7, then 10
                // − 7 = 3.
                if (bits != null) {
                    char[] decoded = new char[length];
                    SyncState2.counter = 0;
                    char previous = '\0';
                    while (SyncState2.counter < length) {
                        int index = SyncState2.counter;
                        if (bits[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        SyncState2.counter = index + 1;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // The first rotation chars move to the end, so "abcde" rotated by 2 becomes
                    // "cdeab".
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                // Reversal runs after the rotation, so the two steps must keep this order to give
                // the same result.
                if (flag) {
                    char[] reversed = new char[length];
                    SyncState2.counter = 0;
                    while (SyncState2.counter < length) {
                        int index = SyncState2.counter;
                        reversed[index] = chars[length - index - 1];
                        SyncState2.counter = index + 1;
                    }
                    chars = reversed;
                }
                // The subtraction is the last step and applies to every char.
                if (delta > 0) {
                    SyncState2.counter = 0;
                    while (SyncState2.counter < length) {
                        int index = SyncState2.counter;
                        chars[index] -= params[2];
                        SyncState2.counter = index + 1;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable throwable) {
            // Any throwable, including a bad charset name from getBytes, leaves as an unchecked
            // throw.
            throw sneakyThrow(throwable);
        }
    }

    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int offsetBase = 281360093;
    private static int lengthBias = 70;
    private static int charBias = -1538607398;
    private static int cursor;

    // Decodes a key as a running sum of table entries, each offset by addend and xored with xorKey
    private static String decodeKey(int firstChar, short addend, int offset, byte xorKey, int lengthDelta) {
        synchronized (ConstantsHolder.lock) {
            StringBuilder sb = new StringBuilder();
            // length is lengthDelta plus lengthBias, so a lengthDelta of −66 gives 4 chars; a
            // result of −1 means the length is read from the table entry at offsetBase + offset.
            int length = lengthDelta + lengthBias;
            boolean fromTable = length == -1;
            if (fromTable) {
                if (byteTable != null) {
                    length = (byte) (byteTable[offsetBase + offset] + lengthBias);
                } else {
                    length = (short) (shortTable[offsetBase + offset] + lengthBias);
                }
            }
            if (length > 0) {
                // intValueB starts at the last table index for this key and counts down, so length
                // − 1 entries are read, ending at offsetBase + offset. When the length came from
                // the table, the start moves up by one so that length entry is skipped.
                ConstantsHolder.intValueB = offset + length - 2 + offsetBase + (fromTable ? 1 : 0);
                ConstantsHolder.byteValue = xorKey;
                // The first char is firstChar plus charBias. Each later char is the previous one
                // plus (entry + addend) xored with xorKey, in byte or short arithmetic depending
                // on the table.
                sb.append(ConstantsHolder.charValueA = (char) (firstChar + charBias));
                ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                ConstantsHolder.intValueA = 1;
                while (ConstantsHolder.intValueA < length) {
                    // byteTable is used whenever it is non-null; shortTable is read only when it
                    // is null.
                    if (byteTable != null) {
                        byte value = byteTable[ConstantsHolder.intValueB--];
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB
                                + ((byte) (value + addend) ^ ConstantsHolder.byteValue));
                    } else {
                        short value = shortTable[ConstantsHolder.intValueB--];
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB
                                + ((short) (value + addend) ^ ConstantsHolder.byteValue));
                    }
                    sb.append(ConstantsHolder.charValueA);
                    ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                    ConstantsHolder.intValueA++;
                }
            }
            return sb.toString();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
