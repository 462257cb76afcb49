/*
 * Routes error reports to AdQualityLogger and to an optional LogSink that setSink stores behind a
 * weak reference. The public entry points end in logFull, dispatch or writeLog. logFull logs
 * locally, then passes the report to dispatch. dispatch may build a decorated tag and log with it,
 * then forwards tag, message, stack-trace text and JSON details to the sink. writeLog does the
 * same for plain formatted messages. The static counters stateA and stateB are rewritten by nearly
 * every method, and some branches choose their behaviour by the parity of these counters. Most
 * paths catch Throwable, so a failure while logging ends the call quietly instead of reaching the
 * caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ErrorReporter {

    /**
     * A weak reference lets the sink be collected, so callers must hold their own strong
     * reference. Until setSink is first called this field is null, so sink.get() throws inside the
     * try blocks and the sink step is skipped without notice.
     */
    private static WeakReference<LogSink> sink;
    /**
     * This evaluates to true: null != null is false, 5 & 8 is 0 so the right side is false, and
     * false == false. decode therefore takes its byte-array branch.
     */
    private static boolean useStringBytes = (((java.lang.Object) null) != null) == ((5 & 8) != 0);
    private static char[] table = {};
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int offset = 245;
    /**
     * 34 >> 4 is 2 and 0xB is 11, so this is true; decode still reaches the char-array branch only
     * when useStringBytes is false.
     */
    private static boolean useCharArray = (((8 + 26) >> 4) << (0 * 8)) != 0xB << (0 * 8);

    /**
     * Logs a message under a tag derived from baseTag and tag, then hands the same data to the
     * sink. An empty or null baseTag makes it return before anything is logged. The suffix is
     * appended to the local message only when it is non-null, while the sink gets the original
     * message and suffix as separate arguments.
     */
    private static void writeLog(String tag, String message, String baseTag, String suffix) {
        int state = stateA + 117;
        stateB = state % 128;
        String extraSuffix = "";

        try {
            boolean empty = TextUtils.isEmpty(baseTag);
            if (state % 2 == 0) {
                // always throws, which ends the call silently
                int fault = 90 / 0;
            }
            if (empty) return;
            // derivedTag joins baseTag, a decoded piece and tag in that order, and the sink later
            // receives this derived value instead of the raw baseTag.
            String derivedTag = baseTag + decode(null, null, 127 - (android.os.Process.myPid() >> 22), "").intern() + tag;
            AdQualityLogger.errorIf(tag, decode(null, null, (ViewConfiguration.getTapTimeout() >> 16) + 127, "").intern() + derivedTag + decode(null, null, 126 - TextUtils.lastIndexOf("", '0'), "").intern(), false);
            if (suffix != null) {
                // Built only for a non-null suffix, so a null suffix adds nothing to the logged
                // message.
                extraSuffix = decode(null, null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern() + suffix;
                stateA = (stateB + 33) % 128;
            }
            AdQualityLogger.errorIf(tag, message + extraSuffix, false);
            // If the sink was collected or set to null, the call ends after local logging.
            LogSink logSink = sink.get();
            if (logSink == null) return;
            stateB = (stateA + 9) % 128;
            logSink.write(tag, message, derivedTag, suffix);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Forwards to dispatch with no JSON details. The counter's parity picks either the decorated
     * variant with write set (internal and write true) or the plain variant (both false). With
     * stateA at its initial 0, state is 9, which is odd, so the plain variant runs.
     */
    private static void logInternal(String tag, String message, String baseTag, Throwable throwable, boolean flag) {
        int state = stateA + 9;
        stateB = state % 128;
        try {
            if (state % 2 == 0) {
                dispatch(tag, message, baseTag, throwable, null, true, true, false);
            } else {
                dispatch(tag, message, baseTag, throwable, null, false, false, false);
            }
        } catch (Throwable ignored) {
            return;
        }
        stateA = (stateB + 7) % 128;
    }

    /**
     * Central hand-off to the sink. When internal is true it rebuilds baseTag as baseTag + decoded
     * piece + tag, and logs the message framed by two more decoded pieces together with the
     * throwable. The sink then sees that rebuilt baseTag. Log.getStackTraceString turns a null
     * throwable into an empty string, and details may be null.
     */
    private static void dispatch(String tag, String message, String baseTag, Throwable throwable, JSONObject details, boolean internal, boolean write, boolean flagged) {
        try {
            if (internal) {
                baseTag = baseTag + decode(null, null, TextUtils.getTrimmedLength("") + 127, "").intern() + tag;
                String logMessage = message + decode(null, null, ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 127, "").intern() + baseTag + decode(null, null, android.os.Process.getGidForName("") + 128, "").intern();
                AdQualityLogger.errorWithFlag(tag, logMessage, throwable, flagged);
                stateA = (stateB + 27) % 128;
            }
            LogSink targetSink = sink.get();
            // No sink is registered or it was collected, and any local logging has already
            // happened.
            if (targetSink == null) return;
            stateA = (stateB + 33) % 128;
            targetSink.writeDetailed(tag, message, baseTag, Log.getStackTraceString(throwable), details, write);
        } catch (Throwable ignored) {
        }
    }

    // Decodes the string by reading the source backwards and mapping each value through the table.
    private static String decode(String chars, int[] codes, int shift, String bytesSource) throws UnsupportedEncodingException {
        // Output position i takes the input element at length - 1 - i. The byte branch adds shift
        // and the char and int branches subtract it to index table, and offset is then subtracted
        // from that entry. For a three-element input, decoded[0] comes from element 2 and
        // decoded[2] from element 0.
        byte[] bytes = bytesSource != null ? bytesSource.getBytes("") : null;
        char[] charArray = chars != null ? chars.toCharArray() : null;
        String result;
        // CipherState3 keeps the loop index and length as shared statics, so the lock is required;
        // two threads decoding at once would overwrite each other's index.
        synchronized (CipherState3.lock) {
            char[] key = table;
            int base = offset;
            // The byte source takes priority over the char source, which takes priority over the
            // int codes, and only one of them is read per call.
            if (useStringBytes) {
                char[] decoded = new char[CipherState3.length = bytes.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    int current = CipherState3.index;
                    decoded[current] = (char) (key[bytes[CipherState3.length - 1 - current] + shift] - base);
                    CipherState3.index = current + 1;
                }
                return new String(decoded);
            }
            if (useCharArray) {
                char[] decoded = new char[CipherState3.length = charArray.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    int current = CipherState3.index;
                    decoded[current] = (char) (key[charArray[CipherState3.length - 1 - current] - shift] - base);
                    CipherState3.index = current + 1;
                }
                return new String(decoded);
            }
            char[] decoded = new char[CipherState3.length = codes.length];
            CipherState3.index = 0;
            while (CipherState3.index < CipherState3.length) {
                int current = CipherState3.index;
                decoded[current] = (char) (key[codes[CipherState3.length - 1 - current] - shift] - base);
                CipherState3.index = current + 1;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Entry point for reports that carry an explicit base tag. It goes through logInternal and
     * swallows any failure.
     */
    public static void logError(String tag, String message, String baseTag, Throwable throwable) {
        stateB = (stateA + 101) % 128;
        try {
            logInternal(tag, message, baseTag, throwable, false);
        } catch (Throwable ignored) {
            return;
        }
        stateB = (stateA + 11) % 128;
    }

    /**
     * Delegates to logFull with flagged fixed to false.
     */
    public static void logFlagged(String tag, String message, Throwable throwable, boolean internal, boolean write) {
        stateA = (stateB + 9) % 128;
        try {
            logFull(tag, message, throwable, internal, write, false);
        } catch (Throwable ignored) {
            return;
        }
        int state = stateB + 3;
        stateA = state % 128;
        if (state % 2 != 0) {
            // always throws ArithmeticException
            int fault = 34 / 0;
        }
    }

    /**
     * Follows getCause links until it reaches a throwable with no cause and returns that
     * throwable; one without a cause is returned as is. A null argument throws
     * NullPointerException at the first getCause call.
     */
    public static Throwable rootCause(Throwable throwable) {
        while (true) {
            if (throwable.getCause() == null) {
                return throwable;
            }
            int state = stateB + 99;
            stateA = state % 128;
            throwable = throwable.getCause();
            if (state % 2 != 0) {
                // always throws NullPointerException
                ((ErrorReporter) null).superHashCode();
            }
            stateA = (stateB + 37) % 128;
        }
    }

    /**
     * Same as logFlagged with write fixed to false.
     */
    public static void logDetailed(String tag, String message, Throwable throwable, boolean internal) {
        stateA = (stateB + 69) % 128;
        try {
            logFlagged(tag, message, throwable, internal, false);
        } catch (Throwable ignored) {
            return;
        }
        int state = stateB + 45;
        stateA = state % 128;
        if (state % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The shortest entry point runs report, then logDetailed, then logFlagged, then logFull, with
     * internal, write and flagged all false. The message and throwable go to errorWithFlag and
     * then to dispatch, whose baseTag is a decoded piece followed by tag.
     */
    public static void report(String tag, String message, Throwable throwable) {
        logDetailed(tag, message, throwable, false);
    }

    /**
     * Replaces any previous sink. Passing null turns sink output off, because get() then returns
     * null.
     */
    public static void setSink(LogSink logSink) {
        ErrorReporter.sink = new WeakReference<>(logSink);
        stateB = (stateA + 23) % 128;
    }

    /**
     * With internal true, the message is logged without the throwable, and a second decoded line
     * carries the throwable if there is one. Otherwise a single call logs message and throwable
     * together. If local logging throws, the method returns before dispatch, so the sink sees
     * nothing for that report.
     */
    public static void logFull(String tag, String message, Throwable throwable, boolean internal, boolean write, boolean flagged) {
        stateA = (stateB + 109) % 128;
        try {
            if (internal) {
                AdQualityLogger.errorIf(tag, message, flagged);
                if (throwable != null) {
                    int state = stateB + 73;
                    stateA = state % 128;
                    // The odd branch passes shift 0, because lastIndexOf on an empty string is -1
                    // and 25 % -1 is 0. The even branch passes 127, which is 126 - (-1). The
                    // prefix text therefore depends on the counter's parity.
                    String prefix = (state % 2 != 0
                            ? decode(null, null, 25 % TextUtils.lastIndexOf("", '8', 0), "")
                            : decode(null, null, 126 - TextUtils.lastIndexOf("", '0', 0), "")).intern();
                    AdQualityLogger.errorWithFlag(tag, prefix, throwable, flagged);
                }
            } else {
                AdQualityLogger.errorWithFlag(tag, message, throwable, flagged);
                stateA = (stateB + 9) % 128;
            }
        } catch (Throwable ignored) {
            return;
        }
        try {
            // dispatch runs with internal false, so no further local line is logged and only the
            // sink gets the report.
            dispatch(tag, message, decode(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern() + tag, throwable, null, false, write, flagged);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The only path that passes JSON details to the sink. Parity chooses between decorated local
     * logging with write false and sink-only forwarding with write true.
     */
    public static void logJson(String tag, String message, String baseTag, Throwable throwable, JSONObject json, boolean flagged) {
        int state = stateA + 23;
        stateB = state % 128;
        try {
            if (state % 2 != 0) {
                dispatch(tag, message, baseTag, throwable, json, true, false, flagged);
            } else {
                dispatch(tag, message, baseTag, throwable, json, false, true, flagged);
            }
        } catch (Throwable ignored) {
            return;
        }
        stateA = (stateB + 61) % 128;
    }

    /**
     * Public wrapper for writeLog, which already swallows its own failures.
     */
    public static void logFormatted(String tag, String message, String baseTag, String suffix) {
        int state = stateB + 35;
        stateA = state % 128;
        try {
            writeLog(tag, message, baseTag, suffix);
            if (state % 2 != 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
        } catch (Throwable ignored) {
            return;
        }
        stateA = (stateB + 79) % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
