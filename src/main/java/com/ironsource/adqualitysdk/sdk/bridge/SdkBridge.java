/*
 * Gives script code access to SDK state. Each method reads from a singleton (ConfigManager,
 * ServiceLocator, ActivityTracker, EventBusHolder), from the Context2 of the current call, or from
 * the argument list, and returns the value or null. Every method except decodeString also advances
 * the shared static counters counter and counterAlt, reducing each sum modulo 128. Most then
 * branch on the parity of that sum, so the branch taken depends on the order of earlier calls
 * across the class. decodeString supplies log tags by undoing a keyed shuffle under
 * CharShuffler.LOCK.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;

public final class SdkBridge extends ReflectArgs {
    /**
     * decodeString multiplies seedKey by each output position minus four and XORs in the product.
     */
    private static long seedKey = -3803541065540165864L;
    /**
     * counter and counterAlt stay in 0..127: each method adds a constant to one of them and stores
     * the sum modulo 128 in the other. If getSettings runs first, with counterAlt at 1, it sets
     * counter to 106 and then counterAlt to (106 + 29) % 128 = 7.
     */
    private static int counter;
    private static int counterAlt = 1;

    /**
     * Fetches the shared SdkSettings from ServiceLocator; getTimeout and getDeviceData both read
     * through it.
     */
    private static SdkSettings getSettings() {
        int i = counterAlt + 105;
        counter = i % 128;
        SdkSettings settings;
        if (!(i % 2 != 0)) {
            settings = ServiceLocator.getInstance().getState();
        } else {
            settings = ServiceLocator.getInstance().getState();
            try {
                Object obj = null;
                obj.equals(obj);
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = counter + 29;
        counterAlt = i2 % 128;
        return settings;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String encrypted, int length) {
        char[] encryptedChars = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
        // The CharShuffler counters are static, so the lock keeps concurrent decodes from
        // overwriting each other's position.
        synchronized (CharShuffler.LOCK) {
            char[] output = CharShuffler.shuffleChars(seedKey, encryptedChars, length);
            CharShuffler.counterA = 4;
            // The first four chars act as a key. Each later char at position p is XORed with char
            // p % 4 and with (p - 4) * seedKey cut to a char, so position 5 uses key char 1 and
            // seedKey times one.
            while (CharShuffler.counterA < output.length) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                output[CharShuffler.counterA] = (char) (output[CharShuffler.counterA] ^ output[CharShuffler.counterA % 4] ^ (CharShuffler.counterB * seedKey));
                CharShuffler.counterA++;
            }
            // The four key chars are dropped, so the result is four chars shorter than the
            // shuffled array.
            return new String(output, 4, output.length - 4);
        }
    }

    /**
     * Returns ConfigManager's enabled flag as read, without changing it.
     */
    public static boolean isEnabled() {
        int i = counter + 97;
        counterAlt = i % 128;
        boolean isEnabled = ConfigManager.getInstance().isEnabled();
        int i3 = counter + 45;
        counterAlt = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return isEnabled;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return isEnabled;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads ConfigManager's ready flag once and returns that same value.
     */
    public static boolean isReady() {
        int i = counterAlt + 115;
        counter = i % 128;
        boolean isReady = ConfigManager.getInstance().isReady();
        if (i % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = counter + 67;
        counterAlt = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return isReady;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return isReady;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns ConfigManager's level; both parity paths read the same getter.
     */
    public static double getLevel() {
        int i = counter + 111;
        counterAlt = i % 128;
        if (!(i % 2 == 0)) {
            return ConfigManager.getInstance().getLevel();
        }
        double level = ConfigManager.getInstance().getLevel();
        try {
            Object obj = null;
            obj.hashCode();
            return level;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a new SessionTracker on every call; nothing is cached in this class.
     */
    public static SessionTracker createSessionTracker() {
        SessionTracker sessionTracker = new SessionTracker();
        int i = counterAlt + 99;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            return sessionTracker;
        }
        try {
            int i2 = 7 / 0;
            return sessionTracker;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a new ConfigStore on every call.
     */
    public static ConfigStore createConfigStore() {
        ConfigStore configStore = new ConfigStore();
        int i = counterAlt + 89;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            return configStore;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return configStore;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes IronSourceAdQuality.getSDKVersion through unchanged.
     */
    public static String getSdkVersion() {
        String version;
        int i = counter + 61;
        counterAlt = i % 128;
        version = IronSourceAdQuality.getSDKVersion();
        int i3 = counterAlt + 121;
        counter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return version;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return version;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the config JSON held by ConfigManager; no copy is made here, and the result does not
     * depend on counter parity.
     */
    public static JSONObject getConfig() {
        int i = counter + 51;
        counterAlt = i % 128;
        JSONObject configJson = ConfigManager.getInstance().getConfigJson();
        int i3 = counter + 35;
        counterAlt = i3 % 128;
        return configJson;
    }

    /**
     * Builds and returns a new AdEventPayload on each call.
     */
    public static AdEventPayload createListenerRegistry() {
        AdEventPayload payload = new AdEventPayload();
        int i = counterAlt + 47;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            return payload;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return payload;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds and returns a new PayloadBuilder on each call.
     */
    public static PayloadBuilder createTimerRegistry() {
        PayloadBuilder payloadBuilder = new PayloadBuilder();
        int i = counter + 103;
        counterAlt = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            return payloadBuilder;
        }
        try {
            int i2 = 38 / 0;
            return payloadBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads Clock.now once and returns that reading.
     */
    public static long getTimestamp() {
        boolean z;
        int i = counterAlt + 19;
        counter = i % 128;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        long now = Clock.now();
        if (z) {
            try {
                int i2 = 67 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = counterAlt + 103;
        counter = i3 % 128;
        return now;
    }

    /**
     * Returns the Activity that ActivityTracker reports as current.
     */
    public static Activity getActivity() {
        int i = counterAlt + 13;
        counter = i % 128;
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        int i3 = counter + 33;
        counterAlt = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return current;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return current;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores the JSON at slot 1 under the String key at slot 0 in the call's Context2, and returns
     * null so the script gets no value.
     */
    public static Object storeValue(Context2 context, List<Object> args) {
        int i = counterAlt + 79;
        counter = i % 128;
        context.putValue(getArg(args, 0, String.class), getArg(args, 1, JSONObject.class));
        int i3 = counterAlt + 5;
        counter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return null;
        }
        try {
            Object obj = null;
            obj.equals(obj);
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Wraps the script function at slot 0, together with the calling environment and context, in a
     * ScriptCallback registered on the context. When that slot yields null, nothing is registered.
     */
    public final Object registerFunction(Context2 context, List<Object> list, Environment2 callContext) {
        int i = counterAlt + 9;
        counter = i % 128;
        CommandTarget function = getArg(list, 0, CommandTarget.class);
        if (function != null) {
            context.addCallback(new ScriptCallback(function, callContext, context));
        }
        int i3 = counter + 123;
        counterAlt = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return null;
        }
        try {
            int i4 = 18 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * getName3, getLabel, getKey and getStatus each read one field of the context's CallInfo.
     */
    public static String getName3(Context2 context) {
        int i = counter + 89;
        counterAlt = i % 128;
        String name = context.getCallInfo().getName();
        int i3 = counterAlt + 117;
        counter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return name;
        }
        try {
            int i4 = 81 / 0;
            return name;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String getLabel(Context2 context) {
        int i = counterAlt + 103;
        counter = i % 128;
        int i2 = i % 2;
        String label = context.getCallInfo().getLabel();
        if (i2 == 0) {
            return label;
        }
        try {
            int i3 = 42 / 0;
            return label;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads from the context's LocaleInfo rather than CallInfo. The 11 / 29 choice only encodes
     * parity, and an odd sum gives 29 and returns at once.
     */
    public static String getLocale(Context2 context) {
        int i = counter + 97;
        counterAlt = i % 128;
        int i3 = i % 2 == 0 ? 11 : 29;
        String locale = context.getLocaleInfo().getLocale();
        if (i3 == 29) {
            return locale;
        }
        try {
            Object obj = null;
            obj.equals(obj);
            return locale;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String getKey(Context2 context) {
        int i = counter + 95;
        counterAlt = i % 128;
        String key = context.getCallInfo().getKey();
        int i3 = counterAlt + 101;
        counter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return key;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return key;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the context's params object, the same one JsonBridge.getJson reads and
     * JsonBridge.setData replaces.
     */
    public static JSONObject getParams(Context2 context) {
        int i = counterAlt + 57;
        counter = i % 128;
        JSONObject params = context.getParams();
        int i3 = counterAlt + 61;
        counter = i3 % 128;
        return params;
    }

    public static String getStatus(Context2 context) {
        int i = counterAlt + 59;
        counter = i % 128;
        boolean z = i % 2 != 0;
        String status = context.getCallInfo().getStatus();
        if (z) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = counterAlt + 83;
        counter = i3 % 128;
        return status;
    }

    /**
     * Logs the String at slot 0 through AdQualityLogger.infoAlways, tagged with a decoded
     * constant; the length passed to decodeString differs with the parity of counterAlt + 3.
     */
    public static Object logEvent(List<Object> list) {
        String tag;
        int i = counterAlt + 3;
        counter = i % 128;
        boolean z = i % 2 != 0;
        if (!z) {
            tag = decodeString("", Drawable.resolveOpacity(0, 0)).intern();
        } else {
            tag = decodeString("", Drawable.resolveOpacity(1, 1)).intern();
        }
        AdQualityLogger.infoAlways(tag, getArg(list, 0, String.class));
        return null;
    }

    public final Object dispatchEvent(List<Object> list) {
        String eventName;
        List<Object> args;
        EventDispatcher dispatcher;
        int i = counterAlt + 9;
        counter = i % 128;
        int i2 = i % 2;
        if (!(i2 == 0)) {
            eventName = getArg(list, 1, String.class);
            args = getListArg(list, 1);
            dispatcher = EventBusHolder.getInstance().getDispatcher();
        } else {
            // The event name comes from slot 0 and its argument list from slot 1.
            eventName = getArg(list, 0, String.class);
            args = getListArg(list, 1);
            dispatcher = EventBusHolder.getInstance().getDispatcher();
        }
        // The 15 / 23 ternary is only a null test: with no dispatcher on EventBusHolder, the event
        // is dropped and null is returned.
        if ((dispatcher != null ? 15 : 23) != 15) {
            return null;
        }
        int i4 = counter + 5;
        counterAlt = i4 % 128;
        // Forwards to the dispatcher looked up on EventBusHolder at call time, not one cached in
        // this class.
        dispatcher.dispatch(eventName, args);
        return null;
    }

    /**
     * Returns the CallInfo object itself, so scripts can read its fields directly.
     */
    public static Object getCallInfo(Context2 context) {
        int i = counterAlt + 85;
        counter = i % 128;
        CallInfo callInfo = context.getCallInfo();
        int i3 = counterAlt + 109;
        counter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return callInfo;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return callInfo;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Hands out the Android Context held by Context2, typed as a plain Object.
     */
    public static Object getContext(Context2 context) {
        int i = counter + 27;
        counterAlt = i % 128;
        Context androidContext = context.getAndroidContext();
        int i3 = counterAlt + 31;
        counter = i3 % 128;
        return androidContext;
    }

    /**
     * Returns SdkSettings.getTimestamp, the same value getDeviceData passes as its third field.
     */
    public static long getTimeout() {
        int i = counter + 47;
        counterAlt = i % 128;
        if (!(i % 2 == 0)) {
            return getSettings().getTimestamp();
        }
        long timeout = getSettings().getTimestamp();
        try {
            Object obj = null;
            obj.hashCode();
            return timeout;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * getSettings is called once, so x, y, timestamp and duration all come from one SdkSettings
     * instance; JsonUtils.build turns them into a new JSON object.
     */
    public static JSONObject getDeviceData() {
        int i = counterAlt + 91;
        counter = i % 128;
        SdkSettings settings = getSettings();
        JSONObject buildDeviceInfo = JsonUtils.build(settings.getX(), settings.getY(), settings.getTimestamp(), settings.getDuration());
        int i2 = counterAlt + 93;
        counter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return buildDeviceInfo;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return buildDeviceInfo;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Maps an integer argument to an ISAdQualityAdType with fromInt and returns the constant's
     * name lower-cased in the default locale. The argument slot depends on parity: slot 0 for an
     * odd sum, slot 1 for an even one.
     */
    public static String getAdTypeName(List<Object> list) {
        int i = counter + 67;
        counterAlt = i % 128;
        boolean z = i % 2 == 0;
        int intValue = getArg(list, z ? 1 : 0, Integer.class).intValue();
        return ISAdQualityAdType.fromInt(intValue).name().toLowerCase();
    }
}
