/*
 * Rewrites time values in report JSON events so they line up with a time source obtained from
 * ConfigManager. A callback registered in the constructor copies the source's start, local and
 * synced times into instance fields, and submit later uses them. It turns away events that carry
 * either of two keys or that arrive before the first callback, then shifts the event's timestamp,
 * an optional total and a nested duration by either delta or elapsed. Which offset is used depends
 * on the event's version and on whether its recorded span matches the locally measured one. JSON
 * keys and log text come from three private string decoders, each serialized on its own shared
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adjusts the times stored in report JSON objects using the times taken from the time source.
 */
final class TimingTracker {
    /**
     * Four 16-bit round keys for blockDecode: teaKey2 and teaKey3 are used when updating the
     * second char of each pair, and teaKey0 and teaKey1 when updating the first.
     */
    private static char teaKey0 = '\ueba1';
    private static char teaKey1 = '\u75b3';
    private static char teaKey2 = '\ua0de';
    private static char teaKey3 = '\u148c';
    /**
     * Mixed into every output char by xorDecode; the char cast keeps only its low 16 bits.
     */
    private static long xorKey = -6656629412817234257L;
    /**
     * Static, so every instance shares them and they are updated without a lock; each method
     * advances them modulo 128, and some use their parity to choose a branch.
     */
    private static int flowIndex;
    private static int flowCounter = 1;

    /**
     * Start time from the time source, read at the last callback.
     */
    private long lastTicks;
    /**
     * Local time read at the last callback; currentTicks minus lastTicks is the span that
     * isWithinWindow compares with the event's own span.
     */
    private long currentTicks;
    /**
     * Reference time minus start time; added to values when the event's span matches.
     */
    private long delta;
    /**
     * Reference time minus local time; added to values when the span does not match.
     */
    private long elapsed;
    /**
     * Null until the callback first runs, then records whether the synced time was nonzero; submit
     * rejects events while it is null.
     */
    private Boolean lastFlag = null;
    /**
     * Compared with the event's version field; only an equal version leads to the span check.
     */
    private int version;

    TimingTracker(int version) {
        this.version = version;
        // The fields are filled only when ConfigManager invokes this callback, so a newly built
        // tracker rejects events until then.
        ConfigManager.getInstance().addCallback(new Callback() {
            private static long mask;
            private static int seed = 1951188762;
            private static char salt;

            // Stream decoder: the key and state seeds are indexed 0 to 3, so each needs at least
            // four characters, and each output char is the data char XORed with the freshly mixed
            // key char and the three static fields.
            private static String decode(String stateSeed, char firstMask, String data, int shift, String keySeed) {
                char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
                // The loop cursor lives in ShiftState.index, so the lock stops concurrent calls
                // from advancing each other's position.
                synchronized (ShiftState.lock) {
                    char[] key = keyChars.clone();
                    char[] state = stateChars.clone();
                    key[0] = (char) (firstMask ^ key[0]);
                    state[2] += (char) shift;
                    int length = dataChars.length;
                    char[] output = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        int pos = ShiftState.index;
                        int next = (pos + 2) % 4;
                        int last = (pos + 3) % 4;
                        // Each step mixes key and state slots cyclically; at position 0 it reads
                        // key[0] and state[2] and writes slot 3 of both arrays.
                        char mixed = ShiftState.current = (char) ((key[pos % 4] * 32718 + state[next]) % 65535);
                        state[last] = (char) ((key[last] * 32718 + state[next]) / 65535);
                        key[last] = mixed;
                        int outPos = ShiftState.index;
                        output[outPos] = (char) (dataChars[outPos] ^ key[last] ^ mask ^ seed ^ salt);
                        ShiftState.index = outPos + 1;
                    }
                    return new String(output);
                }
            }

            @Override
            public final void onAction() {
                TimeSource ap1 = ConfigManager.getInstance().getTimeSource();
                long appTime = ap1.getSyncedTime();
                // A synced time of 0 means none is available, so the else branch falls back to
                // local time.
                if (appTime != 0L) {
                    lastFlag = Boolean.TRUE;
                } else {
                    lastFlag = Boolean.FALSE;
                    // The failure is logged through ErrorReporter, and processing then continues
                    // with local time instead of stopping.
                    appTime = ap1.getLocalTime();
                    char firstMask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ErrorReporter.logDetailed(decode("", firstMask, "",
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 775929818, "").intern(),
                            decode("", (char) (ViewConfiguration.getWindowTouchSlop() >> 8), "",
                                    -151380074 - TextUtils.getOffsetBefore("", 0), "").intern(),
                            (Exception) null, false);
                }
                lastTicks = ap1.getStartTime();
                currentTicks = ap1.getLocalTime();
                // Example: synced 5000, start 1000 and local 4990 give delta 4000 and elapsed 10.
                delta = appTime - lastTicks;
                elapsed = appTime - currentTicks;
            }
        });
    }

    /**
     * Decodes chars in pairs with 16 rounds of subtraction, sum starting at 58224 and dropping by
     * 40503 per round; the input length must be even because each step reads pos + 1, and length
     * must not exceed it because only the first length chars are returned.
     */
    private static String blockDecode(String s, int length) {
        char[] input = s != null ? s.toCharArray() : null;
        // SharedState.index is the loop cursor, so the lock keeps concurrent calls from sharing
        // it.
        synchronized (SharedState.lock) {
            char[] output = new char[input.length];
            SharedState.index = 0;
            char[] block = new char[2];
            while (SharedState.index < input.length) {
                int pos = SharedState.index;
                block[0] = input[pos];
                block[1] = input[pos + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - ((block[0] + sum) ^ ((block[0] << 4) + teaKey2) ^ ((block[0] >>> 5) + teaKey3)));
                    block[0] = (char) (block[0] - ((block[1] + sum) ^ ((block[1] << 4) + teaKey0) ^ ((block[1] >>> 5) + teaKey1)));
                    sum -= 40503;
                }
                int outPos = SharedState.index;
                output[outPos] = block[0];
                output[outPos + 1] = block[1];
                SharedState.index = outPos + 2;
            }
            return new String(output, 0, length);
        }
    }

    /**
     * Each char is XORed with key times its position and with xorKey, keeping the low 16 bits; at
     * position 0 the key term is 0, so only xorKey applies, and the output has the input's length.
     */
    private static String xorDecode(String s, int key) {
        char[] input = s != null ? s.toCharArray() : null;
        // The key and the cursor are both static in XorCipherState, so the lock keeps overlapping
        // calls from seeing each other's key.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] output = new char[input.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < input.length) {
                int pos = XorCipherState.index;
                output[pos] = (char) (input[pos] ^ XorCipherState.key * pos ^ xorKey);
                XorCipherState.index++;
            }
            return new String(output);
        }
    }

    /**
     * Checks whether the locally measured span matches the span recorded in the event.
     *
     * @param e The JSON object containing timing information.
     * @return true if the difference of both spans is at most 10,
     *         false otherwise.
     */
    private boolean isWithinWindow(JSONObject e) {
        flowIndex = (flowCounter + 89) % 128;
        // Example: currentTicks 4990 and lastTicks 1000 give 3990; a recorded end of 5000 and
        // start of 1005 give 3995, a gap of 5 that passes, while a recorded span of 4005 would
        // give a gap of 15 and fail.
        long localSpan = currentTicks - lastTicks;
        // optLong yields 0 for a missing key, so an event with neither value has a recorded span
        // of 0.
        long endTime = e.optLong(blockDecode("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 3).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long startTime = e.optLong(blockDecode("",
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1).intern());
        if (Math.abs(localSpan - (endTime - startTime)) > 10L) {
            return false;
        }
        int next = flowIndex + 21;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return true;
        }
        ((TimingTracker) null).baseHashCode();
        return true;
    }

    /**
     * Returns false only when both keys are absent; either key alone gives true, and submit then
     * leaves the event untouched.
     */
    private static boolean hasRequiredKeys(JSONObject root) {
        if (!root.has(xorDecode("", 9077 - AndroidCharacter.getMirror('0')).intern())) {
            flowCounter = (flowIndex + 33) % 128;
            if (!root.has(xorDecode("", 41350 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                flowIndex = (flowCounter + 39) % 128;
                return false;
            }
        }
        return true;
    }

    private void applyTimeAdjustment(JSONObject e, boolean isWithinWindow) {
        JSONObject jObj;
        int next = flowCounter + 123;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            jObj = e.optJSONObject(blockDecode("",
                    1 << (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
        } else {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            jObj = e.optJSONObject(blockDecode("",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8).intern());
        }
        // Without the nested object, only the top-level changes made by the callers apply.
        if (jObj == null) {
            return;
        }
        int second = flowCounter + 29;
        flowIndex = second % 128;
        if (second % 2 != 0) {
            ((TimingTracker) null).baseHashCode();
        }
        // Stays null when the stored value is 0 or negative, which includes a missing key, so such
        // values are never written back.
        Long adjusted = null;
        if (isWithinWindow) {
            long duration = jObj.optLong(blockDecode("", 1 - KeyEvent.getDeadChar(0, 0)).intern());
            if (duration > 0L) {
                int third = flowCounter + 29;
                flowIndex = third % 128;
                adjusted = (third % 2 != 0) ? duration / delta : duration + delta;
            }
        } else {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long duration = jObj.optLong(xorDecode("",
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21880).intern());
            if (duration > 0L) {
                // Example: a stored 200 with elapsed 10 becomes 210.
                adjusted = duration + elapsed;
            }
        }
        // A JSONException here is dropped, and the nested object keeps its previous value.
        try {
            if (adjusted != null) {
                jObj.put(xorDecode("", 21881 - Gravity.getAbsoluteGravity(0, 0)).intern(), adjusted);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Shifts the event's timestamp and related fields; the same isWithinWindow result drives
     * putTotalTime and applyTimeAdjustment, so all of them use the same offset, either delta or
     * elapsed.
     */
    private void putTimingFields(JSONObject e) {
        flowCounter = (flowIndex + 99) % 128;
        boolean isWithinWindow;
        long newDuration;
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String versionKey = xorDecode("",
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18616).intern();
            isWithinWindow = true;
            // optInt defaults to 1, so an event without the version field counts as version 1; any
            // mismatch skips the span check and keeps isWithinWindow true. For example, a tracker
            // built with version 2 treats such an event as matching and uses delta.
            if (e.optInt(versionKey, 1) == version) {
                flowIndex = (flowCounter + 61) % 128;
                isWithinWindow = isWithinWindow(e);
            }
            if (!isWithinWindow) {
                long duration = e.optLong(blockDecode("", TextUtils.indexOf("", "", 0, 0) + 3).intern());
                // Example: a stored 300 with elapsed 10 gives a timestamp of 310, and elapsed
                // itself is written under its own key.
                newDuration = this.elapsed + duration;
                e.put(xorDecode("", 41351 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), this.elapsed);
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                newDuration = e.optLong(blockDecode("",
                        3 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()) + delta;
                e.put(xorDecode("", 9029 - View.resolveSize(0, 0)).intern(), delta);
                flowCounter = (flowIndex + 27) % 128;
            }
            e.put(ReportKeys.TIMESTAMP, newDuration);
            // lastFlag is non-null here because submit checks it first; a false value marks events
            // whose times are based on local time only.
            if (!lastFlag.booleanValue()) {
                e.put(blockDecode("", TextUtils.getTrimmedLength("") + 3).intern(), false);
            }
            putTotalTime(e, isWithinWindow);
            applyTimeAdjustment(e, isWithinWindow);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Does nothing unless the event has the checked key; otherwise it reads a stored value with
     * optLong, so a missing value counts as 0, adds delta or elapsed and writes the sum.
     */
    private void putTotalTime(JSONObject e, boolean isWithinWindow) {
        flowCounter = (flowIndex + 41) % 128;
        if (!e.has(xorDecode("", 10337 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
            return;
        }
        long newDuration;
        if (isWithinWindow) {
            flowIndex = (flowCounter + 31) % 128;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            newDuration = e.optLong(xorDecode("",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 35050).intern()) + delta;
            flowCounter = (flowIndex + 45) % 128;
        } else {
            newDuration = e.optLong(xorDecode("", 10337 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))
                    .intern()) + this.elapsed;
        }
        try {
            // A failed put returns at once, which skips the counter update below.
            e.put(xorDecode("", MotionEvent.axisFromString("") + 10338).intern(), newDuration);
        } catch (JSONException ignored) {
            return;
        }
        int next = flowIndex + 47;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns true only when putTimingFields completes without throwing; events that carry either
     * checked key, or that arrive before the first callback, return false and are not changed.
     */
    final boolean submit(JSONObject e) {
        int next = flowCounter + 61;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            boolean hasKeys = hasRequiredKeys(e);
            int quotient = 10 / 0;
            if (hasKeys) {
                return false;
            }
        } else if (hasRequiredKeys(e)) {
            return false;
        }
        int second = flowIndex + 111;
        flowCounter = second % 128;
        if (second % 2 == 0) {
            Boolean flag = lastFlag;
            int length = ((Object[]) null).length;
            if (flag == null) {
                return false;
            }
        } else if (lastFlag == null) {
            return false;
        }
        flowIndex = (flowCounter + 1) % 128;
        try {
            putTimingFields(e);
            return true;
        } catch (Exception ex) {
            String tag = blockDecode("", 20 - TextUtils.lastIndexOf("", '0', 0)).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.logDetailed(tag,
                    xorDecode("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 37987)
                            .intern(), ex, false);
            return false;
        }
    }

    // Called on a null reference to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
