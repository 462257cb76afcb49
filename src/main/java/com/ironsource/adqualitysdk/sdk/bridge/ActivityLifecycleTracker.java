/*
 * Forwards Android activity lifecycle callbacks to the owning Context2 as named events. Most
 * callbacks first ask Context2.wantsActivity whether the activity passes the stored list;
 * onActivityVisible and onActivityHidden skip that check. Each event name is built at runtime by
 * decode or unscramble. The activity, plus the bundle where one is given, is wrapped in a list and
 * passed to dispatchEvent. dispatchEvent delivers once directly through logEvent and queues a
 * LogTask to deliver again off the main thread. The static counters sequenceIndex and sequenceSeed
 * are shared by every instance, rewritten on most calls, and their parity selects between
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleTracker extends ActivityLifecycleAdapter {
    /**
     * Each update sets one counter to (other counter + constant) % 128, so both stay in 0..127.
     */
    static int sequenceIndex = 0;
    static int sequenceSeed = 1;
    /**
     * Row width of the grid that decode lays over decodeTable; a cell at row r, column c is
     * table[r * key + c].
     */
    private static char decodeKey = 6;
    private Context2 owner;
    /**
     * Passed with each activity to Context2.wantsActivity to decide whether a callback produces an
     * event.
     */
    private List allowedActivities;
    private static char[] decodeTable = new char[]{};
    private static char[] encodedData = new char[]{};

    ActivityLifecycleTracker(Context2 owner, List allowedActivities) {
        this.owner = owner;
        this.allowedActivities = allowedActivities;
    }

    private void recordEvent(String eventName, Activity activity, Bundle bundle) {
        // Example: with sequenceSeed 1, sequenceIndex becomes (1 + 81) % 128 = 82, which is even,
        // so the list is built as exactly [activity, bundle].
        sequenceIndex = (sequenceSeed + 81) % 128;
        List<Object> arguments;
        if (sequenceIndex % 2 != 0) {
            Object[] values = new Object[3];
            values[0] = activity;
            values[0] = bundle;
            arguments = Arrays.asList(values);
        } else {
            arguments = Arrays.asList(new Object[]{activity, bundle});
        }

        this.dispatchEvent(eventName, arguments);
        sequenceSeed = (sequenceIndex + 119) % 128;
    }

    /**
     * Decodes input two characters at a time against decodeTable. All loop state lives in
     * CipherState's static fields, so the whole pass runs under CipherState.lock.
     */
    private static String decode(int length, byte offset, String input) {
        char[] source = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        synchronized (CipherState.lock) {
            char[] table = decodeTable;
            char key = decodeKey;
            char[] output = new char[length];
            // An odd length leaves its last character unpaired: it is only shifted down by offset,
            // and length is cut by one so the pair loop stays in bounds. Example: length 17
            // decodes index 16 here and pairs 0..15 below.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - offset);
            }

            if (length > 1) {
                // characters are decoded in pairs
                for (CipherState.index = 0; CipherState.index < length; CipherState.index += 2) {
                    CipherState.charA = source[CipherState.index];
                    CipherState.charB = source[CipherState.index + 1];
                    // A pair of identical characters skips the table and is just shifted down by
                    // offset.
                    if (CipherState.charA == CipherState.charB) {
                        output[CipherState.index] = (char) (CipherState.charA - offset);
                        output[CipherState.index + 1] = (char) (CipherState.charB - offset);
                    } else {
                        // Splits each character into row (value / key) and column (value % key);
                        // with key 6, value 20 gives row 3, column 2.
                        CipherState.rowA = CipherState.charA / key;
                        CipherState.colA = CipherState.charA % key;
                        CipherState.rowB = CipherState.charB / key;
                        CipherState.colB = CipherState.charB % key;
                        if (CipherState.colA == CipherState.colB) {
                            // Same column: each row steps back by one, wrapping, so with key 6 row
                            // 3 becomes 2 and row 0 becomes 5.
                            CipherState.rowA = (CipherState.rowA + key - 1) % key;
                            CipherState.rowB = (CipherState.rowB + key - 1) % key;
                            int first = CipherState.rowA * key + CipherState.colA;
                            int second = CipherState.rowB * key + CipherState.colB;
                            output[CipherState.index] = table[first];
                            output[CipherState.index + 1] = table[second];
                        } else if (CipherState.rowA == CipherState.rowB) {
                            // Same row: each column steps back by one, wrapping in the same way.
                            CipherState.colA = (CipherState.colA + key - 1) % key;
                            CipherState.colB = (CipherState.colB + key - 1) % key;
                            int first = CipherState.rowA * key + CipherState.colA;
                            int second = CipherState.rowB * key + CipherState.colB;
                            output[CipherState.index] = table[first];
                            output[CipherState.index + 1] = table[second];
                        } else {
                            // Otherwise the columns are swapped, so each output takes its own row
                            // with the other character's column.
                            int first = CipherState.rowA * key + CipherState.colB;
                            int second = CipherState.rowB * key + CipherState.colA;
                            output[CipherState.index] = table[first];
                            output[CipherState.index + 1] = table[second];
                        }
                    }
                }
            }

            result = new String(output);
        }
        return result;
    }

    /**
     * Copies params[1] characters of encodedData starting at params[0], then applies up to four
     * steps in fixed order: flag-driven rebuild, rotation, reversal, and subtraction of params[2].
     * params must hold at least four entries.
     */
    private static String unscramble(String input, boolean reverse, int[] params) {
        try {
            byte[] flags = (byte[]) (input != null ? input.getBytes("") : input);
            synchronized (SyncState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] result = encodedData;
                char[] decoded = new char[length];
                System.arraycopy(result, start, decoded, 0, length);
                char[] temp;
                if (flags != null) {
                    temp = new char[length];

                    SyncState.counter = 0;
                    // Each rebuilt character is twice the copied one, plus the flag bit, minus the
                    // previous rebuilt character. Example: copied 5, flag 1, previous 3 gives 10 +
                    // 1 - 3 = 8. flags must be at least length long.
                    for (char prev = 0; SyncState.counter < length; ++SyncState.counter) {
                        if (flags[SyncState.counter] == 1) {
                            temp[SyncState.counter] = (char) ((decoded[SyncState.counter] << 1) + 1 - prev);
                        } else {
                            temp[SyncState.counter] = (char) ((decoded[SyncState.counter] << 1) - prev);
                        }
                        prev = temp[SyncState.counter];
                    }

                    decoded = temp;
                }

                if (rotation > 0) {
                    temp = new char[length];
                    System.arraycopy(decoded, 0, temp, 0, length);
                    // Rotates left by the original rotation. Example: length 5, rotation 2 gives
                    // rotation 3, so the result is temp[2], temp[3], temp[4], temp[0], temp[1].
                    rotation = length - rotation;
                    System.arraycopy(temp, 0, decoded, rotation, length - rotation);
                    System.arraycopy(temp, length - rotation, decoded, 0, rotation);
                }

                if (reverse) {
                    temp = new char[length];

                    for (SyncState.counter = 0; SyncState.counter < length; ++SyncState.counter) {
                        temp[SyncState.counter] = decoded[length - 1 - SyncState.counter];
                    }

                    decoded = temp;
                }

                // Subtracts params[2], the same value held in shift, from every character.
                if (shift > 0) {
                    for (SyncState.counter = 0; SyncState.counter < length; ++SyncState.counter) {
                        decoded[SyncState.counter] = (char) (decoded[SyncState.counter] - params[2]);
                    }
                }

                return new String(decoded);
            }
        } catch (Throwable throwable) {
            // Passes any failure on unchecked, including checked exceptions from getBytes.
            throw rethrow(throwable);
        }
    }

    /**
     * Sends a single-element list holding only the activity. Parity is read before dispatch, so
     * the check after the call uses the value from before dispatchEvent changed the counters.
     */
    private void sendActivityEvent(String eventName, Activity activity) {
        sequenceIndex = (sequenceSeed + 53) % 128;
        boolean oddStep = sequenceIndex % 2 != 0;
        this.dispatchEvent(eventName, Collections.singletonList(activity));
        if (oddStep) {
            // always throws NullPointerException
            ((ActivityLifecycleTracker) null).superHashCode();
        }
    }

    /**
     * Static entry used by LogTask. isFirst comes from counter parity. Example: sequenceSeed 1
     * gives sequenceIndex 66, which is even, so isFirst is false.
     */
    static void logFromTask(ActivityLifecycleTracker tracker, String eventName, List arguments) {
        sequenceIndex = (sequenceSeed + 65) % 128;
        tracker.logEvent(eventName, sequenceIndex % 2 != 0, arguments);
        sequenceSeed = (sequenceIndex + 77) % 128;
    }

    /**
     * The same arguments list goes to the immediate delivery and to the queued LogTask.
     */
    private void dispatchEvent(String eventName, List<Object> arguments) {
        this.logEvent(eventName, true, arguments);
        TaskQueue.runOffMainThread(new LogTask(this, eventName, arguments));
        sequenceSeed = (sequenceIndex + 11) % 128;
        if (sequenceSeed % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    final void logEvent(String eventName, boolean isFirst, List<Object> arguments) {
        // Prefixes a decoded constant to eventName and always passes false as the fourth
        // deliverEvent argument.
        Context2.deliverEvent(this.owner, decode(18 + KeyEvent.keyCodeFromString(""), (byte) (91 - TextUtils.getOffsetAfter("", 0)), "").intern() + eventName, isFirst, false, arguments);
        sequenceSeed = (sequenceIndex + 105) % 128;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only accepted activities produce a created event; the bundle is forwarded through
        // recordEvent.
        if (Context2.wantsActivity(activity, this.allowedActivities) == true) {
            sequenceSeed = (sequenceIndex + 77) % 128;
            this.recordEvent(decode(17 + View.MeasureSpec.getSize(0), (byte) (73 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "").intern(), activity, bundle);
        }

        sequenceSeed = (sequenceIndex + 69) % 128;
        if (sequenceSeed % 2 == 0) {
            // always throws NullPointerException
            ((ActivityLifecycleTracker) null).superHashCode();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (Context2.wantsActivity(activity, this.allowedActivities) == true) {
            sequenceSeed = (sequenceIndex + 35) % 128;
            this.sendActivityEvent(decode(19 - TextUtils.indexOf("", "", 0), (byte) View.getDefaultSize(0, 0), "").intern(), activity);
            sequenceSeed = (sequenceIndex + 39) % 128;
        }

        sequenceSeed = (sequenceIndex + 75) % 128;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        sequenceSeed = (sequenceIndex + 47) % 128;
        // The counter update above runs whether or not the activity is accepted.
        if (Context2.wantsActivity(activity, this.allowedActivities) == true) {
            sequenceIndex = (sequenceSeed + 63) % 128;
            this.sendActivityEvent(unscramble("", false, new int[]{}).intern(), activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        sequenceIndex = (sequenceSeed + 85) % 128;
        if (sequenceIndex % 2 != 0) {
            boolean allowed = Context2.wantsActivity(activity, this.allowedActivities);
            // always throws NullPointerException
            ((ActivityLifecycleTracker) null).superHashCode();
            if (!allowed) {
                return;
            }
        } else if (!Context2.wantsActivity(activity, this.allowedActivities)) {
            return;
        }

        sequenceSeed = (sequenceIndex + 101) % 128;
        String eventName;
        // Both branches build the name with the same call, so parity does not change the name
        // here.
        if (sequenceSeed % 2 != 0) {
            eventName = unscramble("", true, new int[]{}).intern();
        } else {
            eventName = unscramble("", true, new int[]{}).intern();
        }

        this.sendActivityEvent(eventName, activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        sequenceIndex = (sequenceSeed + 69) % 128;
        if (sequenceIndex % 2 != 0) {
            boolean allowed = Context2.wantsActivity(activity, this.allowedActivities);
            // always throws NullPointerException
            ((ActivityLifecycleTracker) null).superHashCode();
            if (allowed) {
                this.recordEvent(unscramble("", true, new int[]{}).intern(), activity, bundle);
            }
        } else if (Context2.wantsActivity(activity, this.allowedActivities) == true) {
            this.recordEvent(unscramble("", true, new int[]{}).intern(), activity, bundle);
        }

        sequenceIndex = (sequenceSeed + 97) % 128;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        sequenceSeed = (sequenceIndex + 39) % 128;
        if (sequenceSeed % 2 == 0) {
            boolean allowed = Context2.wantsActivity(activity, this.allowedActivities);
            // always throws NullPointerException
            ((ActivityLifecycleTracker) null).superHashCode();
            if (!allowed) {
                sequenceSeed = (sequenceIndex + 97) % 128;
                return;
            }
        } else if (!Context2.wantsActivity(activity, this.allowedActivities)) {
            sequenceSeed = (sequenceIndex + 97) % 128;
            return;
        }

        sequenceSeed = (sequenceIndex + 109) % 128;
        int length;
        int offset;
        // Parity of sequenceSeed selects the length and offset passed to decode.
        if (sequenceSeed % 2 == 0) {
            length = 59 - (ViewConfiguration.getEdgeSlop() + 18);
            offset = 92 >>> ViewConfiguration.getWindowTouchSlop() - 115;
        } else {
            length = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
            offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 36;
        }

        this.sendActivityEvent(decode(length, (byte) offset, "").intern(), activity);
        sequenceSeed = (sequenceIndex + 97) % 128;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        sequenceIndex = (sequenceSeed + 57) % 128;
        if (sequenceIndex % 2 != 0) {
            boolean allowed = Context2.wantsActivity(activity, this.allowedActivities);
            // always throws ArithmeticException
            int quotient = 19 / 0;
            if (allowed) {
                this.sendActivityEvent(unscramble("", false, new int[]{}).intern(), activity);
            }
        } else if (Context2.wantsActivity(activity, this.allowedActivities) == true) {
            this.sendActivityEvent(unscramble("", false, new int[]{}).intern(), activity);
        }

        sequenceSeed = (sequenceIndex + 37) % 128;
        if (sequenceSeed % 2 == 0) {
            // always throws ArithmeticException
            int quotient = 14 / 0;
        }
    }

    /**
     * Unlike most callbacks, no wantsActivity check is made, so every activity produces this
     * event.
     */
    @Override
    public final void onActivityVisible(Activity activity) {
        sequenceSeed = (sequenceIndex + 5) % 128;
        int length;
        byte offset;
        if (sequenceSeed % 2 != 0) {
            length = 21 + (KeyEvent.getMaxKeyCode() >> 16);
            offset = (byte) (121 - TextUtils.getOffsetBefore("", 0));
        } else {
            length = KeyEvent.getMaxKeyCode() / 50 * 15;
            offset = (byte) (74 - TextUtils.getOffsetBefore("", 1));
        }

        this.sendActivityEvent(decode(length, offset, "").intern(), activity);
    }

    @Override
    public final void onActivityHidden(Activity activity) {
        // Also sends for every activity without filtering.
        sequenceSeed = (sequenceIndex + 99) % 128;
        this.sendActivityEvent(unscramble("", true, new int[]{}).intern(), activity);
        sequenceIndex = (sequenceSeed + 75) % 128;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
