/*
 * Builds and queues event reports. sendEvents and sendEvent only wrap their arguments in tasks and
 * post them to a Handler bound to a HandlerThread that the constructor creates and starts, so this
 * reporter's reports are built on that one thread in posting order. EventSendTask calls
 * collectDeviceInfo, which adds to DeviceInfoBuilder's data: timestamps, the session id, the
 * reporter id, the attempt count, an optional flag and, on request, a block of shared settings
 * values. Several methods rewrite the static fields sharedState and sharedCounter, which steer
 * branches. The two private string helpers produce the thread name, JSON keys and log text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter extends DeviceInfoBuilder {
    private String sessionId;
    private int reporterId;
    int counter;
    /**
     * Package-visible and starts at 0. getAttempts reports a 0 as 1, so a fresh reporter's first
     * payload carries 1.
     */
    int attempts;
    /**
     * Bound to the looper of the thread started in the constructor. Tasks posted here run one at a
     * time on that thread, in the order they were posted.
     */
    private Handler handler;

    EventReporter(Context context, AdQualityState state, int reporterId, String sessionId) {
        super(context, state);
        this.reporterId = reporterId;
        this.attempts = 0;
        this.counter = 1;
        this.sessionId = sessionId;
        HandlerThread thread = new HandlerThread(decodeBlocks(new int[]{},
                23 - View.getDefaultSize(0, 0)).intern());
        // The thread must be started before getLooper is called, because HandlerThread.getLooper
        // returns null for a thread that is not yet alive.
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Reads data two ints at a time. Each pair is split into two 32-bit halves, which go through
     * 16 rounds: the left half is XORed with a round key, fed to CipherHelper.transformWord and
     * mixed into the right half, then the halves swap. Keys 16 and 17 finish the block, which is
     * written out as four chars. The cursors are static CipherHelper fields, so the whole routine
     * holds CipherHelper.lock. data must have an even length, and length must not exceed twice its
     * size.
     */
    private static String decodeBlocks(int[] data, int length) {
        synchronized (CipherHelper.lock) {
            char[] chunk = new char[4];
            char[] out = new char[data.length << 1];
            int[] roundKeys = (int[]) keyTable.clone();
            CipherHelper.blockIndex = 0;
            while (CipherHelper.blockIndex < data.length) {
                int i = CipherHelper.blockIndex;
                chunk[0] = (char) (data[i] >> 16);
                chunk[1] = (char) data[i];
                chunk[2] = (char) (data[i + 1] >> 16);
                chunk[3] = (char) data[i + 1];
                CipherHelper.roundCounter = (chunk[0] << 16) + chunk[1];
                CipherHelper.columnIndex = (chunk[2] << 16) + chunk[3];
                CipherHelper.reverseArray(roundKeys);
                for (int r = 0; r < 16; r++) {
                    CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter ^= roundKeys[r]) ^ CipherHelper.columnIndex;
                    int temp = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = temp;
                }
                int temp2 = CipherHelper.roundCounter;
                CipherHelper.roundCounter = CipherHelper.columnIndex;
                CipherHelper.columnIndex = temp2;
                CipherHelper.columnIndex = temp2 ^ roundKeys[16];
                CipherHelper.roundCounter ^= roundKeys[17];
                chunk[0] = (char) (CipherHelper.roundCounter >>> 16);
                chunk[1] = (char) CipherHelper.roundCounter;
                chunk[2] = (char) (CipherHelper.columnIndex >>> 16);
                chunk[3] = (char) CipherHelper.columnIndex;
                CipherHelper.reverseArray(roundKeys);
                int pos = CipherHelper.blockIndex;
                out[pos << 1] = chunk[0];
                out[(pos << 1) + 1] = chunk[1];
                out[(pos << 1) + 2] = chunk[2];
                out[(pos << 1) + 3] = chunk[3];
                CipherHelper.blockIndex = pos + 2;
            }
            return new String(out, 0, length);
        }
    }

    private static int[] keyTable = {};

    /**
     * Produces one output char per char of secondKey. The state is a copy of
     * initializationVariable with its first char XORed by firstChar, plus a copy of key with
     * numOfRounds added to its third char. key and initializationVariable need at least four
     * chars, and all three strings must be non-null, because they are cloned and read below.
     */
    private static String decryptString(String key, char firstChar, String secondKey, int numOfRounds, String initializationVariable) {
        char[] ivChars = initializationVariable != null ? initializationVariable.toCharArray() : null;
        char[] dataBytes = secondKey != null ? secondKey.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        synchronized (CipherState.lock) {
            char[] cipherKey = ivChars.clone();
            char[] keystream = keyChars.clone();
            cipherKey[0] = (char) (firstChar ^ cipherKey[0]);
            keystream[2] += (char) numOfRounds;
            int length = dataBytes.length;
            char[] decryptedData = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int i = CipherState.index;
                int next = (i + 2) % 4;
                int slot = (i + 3) % 4;
                // Multiply-with-carry step with multiplier 32718 and modulus 65535: the remainder
                // becomes the new state char and the quotient becomes the carry. Example: 3 *
                // 32718 + 5 = 98159, which gives remainder 32624 and carry 1.
                char mixed = CipherState.charKey = (char) ((cipherKey[i % 4] * 32718 + keystream[next]) % 65535);
                keystream[slot] = (char) ((cipherKey[slot] * 32718 + keystream[next]) / 65535);
                cipherKey[slot] = mixed;
                int pos = CipherState.index;
                decryptedData[pos] = (char) (int) (dataBytes[pos] ^ cipherKey[slot] ^ seed ^ offset ^ mask);
                CipherState.index = pos + 1;
            }
            return new String(decryptedData);
        }
    }

    private static long seed = 0L;

    private static int offset = 0;

    private static char mask = '\u26f2';

    // counters steering the branches below; the divide-by-zero branches throw when reached
    static int sharedState = 1;

    static int sharedCounter;

    /**
     * Returns at once. EventSendTask later builds the payload on the handler thread and queues
     * delivery to eventCallback through TaskQueue.runOnMainThread.
     */
    public final void sendEvents(final JSONArray events, final boolean collectInfo, final EventCallback eventCallback) {
        handler.post(new EventSendTask(this, collectInfo, events, eventCallback));
        sharedCounter = (sharedState + 119) % 128;
    }

    /**
     * The lock serialises this call with the other synchronized methods on this reporter. The
     * event itself is only queued, with all arguments passed unchanged to SendEventTask.
     */
    public final synchronized void sendEvent(String eventName, JSONObject eventSpecific, JSONObject additionalInfo, boolean includeDeviceInfo, EventCallback eventCallback) {
        handler.post(new SendEventTask(this, eventName, eventSpecific, additionalInfo, includeDeviceInfo, eventCallback));
        int next = sharedCounter + 53;
        sharedState = next % 128;
        if (next % 2 == 0) {
            int trap = 15 / 0;
        }
    }

    /**
     * Packs the current settings' x, y, timestamp and duration into one object with
     * JsonUtils.build and stores it under a single key. If that put throws, the error is logged
     * and result is left without the key.
     */
    private synchronized void addExtraInfo(JSONObject result) {
        sharedState = (sharedCounter + 31) % 128;
        SdkSettings settings = ServiceLocator.getInstance().getState();
        JSONObject location = JsonUtils.build(settings.getX(), settings.getY(), settings.getTimestamp(), settings.getDuration());
        try {
            result.put(decryptString("",
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), "",
                    -565801302 - (ViewConfiguration.getTapTimeout() >> 16),
                    "").intern(), location);
        } catch (JSONException ex) {
            String TAG = decodeBlocks(new int[]{},
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23).intern();
            AdQualityLogger.logThrowable(TAG, decryptString("", (char) ((ViewConfiguration.getGlobalActionKeyTimeout() > 0L ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1)) + 18952), "", View.resolveSize(0, 0), "").intern(), ex);
            return;
        }
        int next = sharedCounter + 33;
        sharedState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((EventReporter) null).superHashCode();
    }

    /**
     * Returns 1 when attempts is 0 and otherwise returns attempts unchanged. For example, 0 gives
     * 1 and 3 gives 3.
     */
    private int getAttempts() {
        int next = sharedState + 97;
        int mixed = next % 128;
        sharedCounter = mixed;
        if (next % 2 == 0) {
            if (this.attempts == 0) {
                return 1;
            }
        } else {
            int current = this.attempts;
            int trap = 30 / 0;
            if (current == 0) {
                return 1;
            }
        }
        int result = this.attempts;
        mixed += 43;
        sharedState = mixed % 128;
        return result;
    }

    @Override
    public final JSONObject collectDeviceInfo(JSONObject existing, boolean includeInstanceId, boolean includeExtraInfo, boolean includeFilterData) throws JSONException {
        long timestamp;
        long uptime;
        // Both clocks are read under this reporter's lock, so no other synchronized method on this
        // reporter runs between the two reads.
        synchronized (this) {
            timestamp = Clock.now();
            uptime = Clock.uptime();
        }
        JSONObject result = super.collectDeviceInfo(existing, includeInstanceId, includeExtraInfo, includeFilterData);
        try {
            long startTime = result.optLong(ReportKeys.START_TIME);
            result.remove(ReportKeys.START_TIME);
            if (startTime != 0L) {
                // When a start time exists, the current values are stored under their own keys and
                // the reported pair is moved back to the start. Example: now 10,000, uptime 4,000
                // and start 9,000 report 9,000 and 3,000.
                long adjustedUptime = uptime - (timestamp - startTime);
                result.put(decodeBlocks(new int[]{},
                        (byte) KeyEvent.getModifierMetaStateMask() + 4).intern(), timestamp);
                result.put(decodeBlocks(new int[]{},
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 3).intern(), uptime);
                timestamp = startTime;
                uptime = adjustedUptime;
            }
            result.put(decryptString("",
                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 48420), "",
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1771427084,
                    "").intern(), timestamp);
            result.put(decryptString("",
                    (char) (64238 - View.resolveSizeAndState(0, 0, 0)),
                    "", Drawable.resolveOpacity(0, 0),
                    "").intern(), uptime);
            result.put(decryptString("",
                    (char) (android.os.Process.getGidForName("") + 29821), "",
                    1 - ((ViewConfiguration.getGlobalActionKeyTimeout() > 0L) ? 1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1), "").intern(), sessionId);
            result.put(decodeBlocks(new int[]{},
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 3).intern(), reporterId);
            result.put(decodeBlocks(new int[]{},
                    ExpandableListView.getPackedPositionType(0L) + 3).intern(), getAttempts());
            // The key is added as true only when the config is enabled; otherwise it is absent
            // rather than false.
            if (ConfigManager.getInstance().isEnabled()) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                result.put(decryptString("",
                        (char) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 6264), "",
                        1 - ((ViewConfiguration.getZoomControlsTimeout() > 0L) ? 1 : ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1), "").intern(), true);
            }
            if (includeExtraInfo) {
                addExtraInfo(result);
            }
        } catch (JSONException ex) {
            String TAG = decodeBlocks(new int[]{},
                    (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)) + 23).intern();
            AdQualityLogger.logThrowable(TAG, decodeBlocks(new int[]{},
                    (ViewConfiguration.getMaximumFlingVelocity()
                            >> 16) + 24).intern(), ex);
        }
        return result;
    }

    /**
     * Receives the finished payload. CallbackNotifyTask and ListenerNotifyTask invoke it from
     * tasks run by TaskQueue.
     */
    public interface EventCallback {
        void onEventGenerated(JSONObject destination);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
