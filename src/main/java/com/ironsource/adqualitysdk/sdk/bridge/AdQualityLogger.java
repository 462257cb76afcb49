/*
 * Sends SDK log messages to android.util.Log at verbose, debug, info or error priority. Each
 * public method passes its arguments to one of four private writers: logVerboseImpl, logInfoImpl,
 * printDebug or logErrorInternal. Each writer reads the debug-mode flag first. When it is on, the
 * writer logs under the primary tag. When it is off, the writer logs under the alias tag only if
 * the caller allowed that path and the configured ISAdQualityLogLevel permits the message's level.
 * Every call also updates the two static counters, so they are shared by all callers across
 * threads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class AdQualityLogger {

    // Rolling counters; some parities lead to deliberate runtime faults
    private static int counterA;
    private static int counterB = 1;

    /**
     * Reads the configured threshold from the EventBusHolder singleton; the writers consult it
     * only when debug mode is off, passing the message's own level to shouldPrintLog.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        int i = counterA + 29;
        counterB = i % 128;
        ISAdQualityLogLevel logLevel = EventBusHolder.getInstance().getLogLevel();
        int i2 = counterB + 9;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return logLevel;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return logLevel;
    }

    /**
     * With debug mode on this logs under tag at info priority. Otherwise it logs under logTag only
     * when useTagAlias is true and the level allows INFO, and drops the message in every other
     * case.
     */
    private static void logInfoImpl(String tag, String logTag, String message, boolean useTagAlias) {
        int i = counterB + 15;
        counterA = i % 128;
        boolean result = isLoggingEnabled();
        if (i % 2 != 0) {
            int i3 = 57 / 0;
        }
        if (result) {
            Log.i(buildTag(tag), message);
            int i4 = counterB + 71;
            counterA = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 63 / 0;
            }
            return;
        }
        if (useTagAlias && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            int i3 = counterA + 95;
            counterB = i3 % 128;
            Log.i(buildTag(logTag), message);
            if (i3 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
    }

    /**
     * Uses the same two-way gate as the info path but takes no caller flag, so with debug mode off
     * the alias tag is used whenever the level allows VERBOSE.
     */
    private static void logVerboseImpl(String tag, String tagAlias, String message) {
        int i = counterB + 3;
        counterA = i % 128;
        if (isLoggingEnabled()) {
            int i2 = counterB + 89;
            counterA = i2 % 128;
            Log.v(buildTag(tag), message);
            return;
        }
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(buildTag(tagAlias), message);
            int i2 = counterB + 39;
            counterA = i2 % 128;
        }
    }

    /**
     * Always enables the alias path, so with debug mode off the message can still print under
     * loggerAlias at DEBUG.
     */
    private static void logDebugWithValue(String tag, String loggerAlias, String message, Object value) {
        int i = counterA + 91;
        counterB = i % 128;
        printDebug(tag, loggerAlias, message, value, true);
        int i2 = counterA + 71;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Converts the input to a char array and reorders it with CharShuffler.shuffleChars, using a
     * fixed long key and the given offset. It then unmasks every char from index 4 on and returns
     * only the chars after the first four, which serve as a repeating four-char key. The shuffled
     * array must hold at least four chars, or the String constructor receives a negative count and
     * throws.
     */
    private static String decodeString(String encodedString, int keyOffset) {
        char[] buffer = encodedString != null ? encodedString.toCharArray() : null;

        // Acquire lock to ensure thread safety for decryption
        synchronized (CharShuffler.LOCK) {
            // Decrypt the characters
            char[] charsDecrypted = CharShuffler.shuffleChars(4755664774817077421L, buffer, keyOffset);

            // Undo the key-based XOR transformation
            CharShuffler.counterA = 4;
            // The loop index is kept in CharShuffler's static counters rather than a local, so the
            // whole pass must hold CharShuffler.LOCK. For example, at index 6 the char is XORed
            // with the char at index 2 and with 2 times the key, cut to its low 16 bits by the
            // char cast.
            while (CharShuffler.counterA < charsDecrypted.length) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                charsDecrypted[CharShuffler.counterA] =
                        (char) (charsDecrypted[CharShuffler.counterA] ^
                                charsDecrypted[CharShuffler.counterA % 4] ^
                                (CharShuffler.counterB * 4755664774817077421L));
                CharShuffler.counterA++;
            }

            // Return decrypted string skipping the first 4 characters
            return new String(charsDecrypted, 4, charsDecrypted.length - 4);
        }
    }


    /**
     * Returns the debug-mode flag from the EventBusHolder singleton; when it is true, every writer
     * logs whatever the level or alias flags say.
     */
    private static boolean isLoggingEnabled() {
        int i = counterB + 45;
        counterA = i % 128;
        boolean isEnabled = EventBusHolder.getInstance().isDebugMode();
        int i2 = counterA + 39;
        counterB = i2 % 128;
        return isEnabled;
    }

    private static String buildTag(String suffix) {
        // Puts a decoded constant prefix in front of the given suffix; intern() lets every tag
        // built this way share one prefix instance, and the decode offset is derived from
        // TextUtils.
        String tag = decodeString("", TextUtils.getOffsetAfter("", 0) + 1).intern() + suffix;

        int nextB = counterB + 99;
        counterA = nextB % 128;

        return tag;
    }

    /**
     * Error path shared by error, errorIf, errorMessageIf, errorWithFlag, logThrowable and warn.
     * With debug mode on it logs under tag; otherwise it logs under tagAlias only when useTagAlias
     * is set and the level allows ERROR. A null throwable makes Log.e print the message without a
     * stack trace.
     */
    private static void logErrorInternal(String tag, String tagAlias, String message, Throwable throwable, boolean useTagAlias) {
        int i = counterA + 115;
        counterB = i % 128;

        boolean shouldLog = isLoggingEnabled();

        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }

        if (!shouldLog) {
            if (useTagAlias && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                Log.e(buildTag(tagAlias), message, throwable);
            }
            return;
        }

        int i3 = counterA + 53;
        counterB = i3 % 128;
        Log.e(buildTag(tag), message, throwable);
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }


    /**
     * Passes tag as both the primary and the alias tag, so the output tag is the same in both
     * modes.
     */
    public static void verbose(String tag, String message) {
        int i = counterA + 77;
        counterB = i % 128;

        logVerboseImpl(tag, tag, message);
        int i2 = counterB + 27;
        counterA = i2 % 128;

        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }


    /**
     * Delegates with a null value, so no suffix is appended to the message.
     */
    public static void debug(String tag, String message) {
        int i = counterA + 59;
        counterB = i % 128;

        debugWithFlag(tag, message, null);

        int j = counterA + 101;
        counterB = j % 128;
    }


    /**
     * The alias flag depends on the parity of counterB + 43. With counterB 0 the sum is 43, which
     * is odd, so the flag is true. With counterB 1 the sum is 44, which is even, so the flag is
     * false and the message prints only in debug mode.
     */
    public static void info(String tag, String message) {
        int i = counterB + 43;
        counterA = i % 128;

        if (i % 2 != 0) {
            logInfoImpl(tag, tag, message, true);
        } else {
            logInfoImpl(tag, tag, message, false);
        }

        int i4 = counterA + 97;
        counterB = i4 % 128;
    }


    /**
     * The errorMessageIf call uses tag as both tags and message as the logged text; condition
     * decides whether the alias path may print when debug mode is off.
     */
    public static void errorIf(String tag, String message, boolean condition) {
        int counter = counterB + 5;
        counterA = counter % 128;

        errorMessageIf(tag, tag, message, condition);

        if (counter % 2 != 0) {
            int i5 = 57 / 0;
        }
    }


    /**
     * Always allows the alias path, so the entry also prints outside debug mode when the level
     * allows ERROR.
     */
    public static void error(String tag, String message, Throwable throwable) {
        int i = counterA + 123;
        counterB = i % 128;

        logErrorInternal(tag, tag, message, throwable, true);

        int i2 = counterA + 113;
        counterB = i2 % 128;

        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }


    /**
     * Disables the alias path, so this logs only while debug mode is on.
     */
    public static void logThrowable(String tag, String message, Throwable throwable) {
        int i = counterA + 41;
        counterB = i % 128;
        logErrorInternal(tag, tag, message, throwable, false);
    }


    /**
     * Same as the three-argument error with no throwable attached.
     */
    public static void error(String tag, String message) {
        int i = counterB + 55;
        counterA = i % 128;

        error(tag, message, null);

        if (i % 2 != 0) {
            int zero = 70 / 0;
        }

        int i6 = counterA + 29;
        counterB = i6 % 128;

        if (i6 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }


    /**
     * The second argument becomes the alias tag and the third becomes the logged text; no
     * throwable is passed on.
     */
    public static void errorMessageIf(String tag, String message, String additionalInfo, boolean condition) {
        int i = counterB + 79;
        counterA = i % 128;

        logErrorInternal(tag, message, additionalInfo, null, condition);

        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }

        int next = counterB + 3;
        counterA = next % 128;

        if (next % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }


    /**
     * Goes through logThrowable, so the entry is written with Log.e and only while debug mode is
     * on.
     */
    public static void warn(String tag, String message) {
        int i = counterB + 93;
        counterA = i % 128;
        logThrowable(tag, message, null);

        int next = counterB + 59;
        counterA = next % 128;
    }


    /**
     * Works like the three-argument error, except that the caller's condition decides whether the
     * alias path is open.
     */
    public static void errorWithFlag(String tag, String message, Throwable throwable, boolean condition) {
        int mod = counterA + 101;
        counterB = mod % 128;

        logErrorInternal(tag, tag, message, throwable, condition);

        if (mod % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }


    /**
     * The value is appended to the message, and the alias path is always allowed.
     */
    public static void debugWithValue(String tag, String message, Object value) {
        int i = counterB + 65;
        counterA = i % 128;

        logDebugWithValue(tag, tag, message, value);

        int total = counterB + 119;
        counterA = total % 128;

        if (total % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }


    /**
     * Fixes the alias flag at true, unlike info, whose flag depends on counter parity.
     */
    public static void infoAlways(String tag, String message) {
        int total = counterA + 9;
        counterB = total % 128;

        logInfoImpl(tag, tag, message, true);

        int next = counterB + 17;
        counterA = next % 128;

        if (next % 2 != 0) {
            int i3 = 6 / 0;
        }
    }


    /**
     * Passes no value, so the message is logged unchanged; the alias path is allowed.
     */
    public static void debugPlain(String tag, String message) {
        int i = counterA + 91;
        counterB = i % 128;

        logDebugWithValue(tag, tag, message, null);

        int i4 = counterA + 117;
        counterB = i4 % 128;

        if (i4 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }


    /**
     * The alias flag follows the parity of counterB + 69. For example, counterB 0 gives 69, which
     * is odd, so the flag is true.
     */
    public static void debugWithFlag(String tag, String message, Object value) {
        int i = counterB + 69;
        counterA = i % 128;

        if (i % 2 != 0) {
            printDebug(tag, tag, message, value, true);
        } else {
            printDebug(tag, tag, message, value, false);
        }

        int i3 = counterA + 35;
        counterB = i3 % 128;

        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }


    /**
     * Every debug variant ends here; enableIfTrue plays the role useTagAlias plays in the other
     * writers.
     */
    public static void printDebug(String tag, String logTag, String message, Object extraValue, boolean enableIfTrue) {
        String finalMessage = message;

        // A non-null value is appended after a decoded separator using its toString(); a null
        // value leaves the message unchanged.
        if (extraValue != null) {
            String suffix = decodeString("", TextUtils.getTrimmedLength("") + 1).intern();
            finalMessage = message + suffix + extraValue.toString();
        }

        boolean isLoggingEnabled = isLoggingEnabled();

        if (isLoggingEnabled) {
            int nextCounterA = counterA + 29;
            counterB = nextCounterA % 128;
            Log.d(buildTag(tag), finalMessage);

        } else {
            // Reached only outside debug mode: the message prints under logTag when the flag is
            // set and the level allows DEBUG.
            if (enableIfTrue && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                int i = counterB + 47;
                counterA = i % 128;

                Log.d(buildTag(logTag), finalMessage);
                if (i % 2 != 0) {
                    int i10 = 16 / 0;
                }

                int i13 = counterA + 95;
                counterB = i13 % 128;
            }

            int i9 = counterB + 75;
            counterA = i9 % 128;
        }
    }

}
