/*
 * Deferred task that turns a batch of events into one report. On execute it asks the reporter for
 * device data, passing collectInfo as the instance-id flag and false for the other two flags. It
 * attaches the events array under one key and queues a CallbackNotifyTask so callback receives the
 * payload on the main thread. If attaching fails, the error is logged and the payload is delivered
 * without the events.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventSendTask extends DeferredTask {
    private EventReporter reporter;
    private boolean collectInfo;
    private JSONArray events;
    /**
     * Package-visible because CallbackNotifyTask reads it from this task when it runs.
     */
    final EventReporter.EventCallback callback;

    EventSendTask(EventReporter reporter, boolean collectInfo, JSONArray events, EventReporter.EventCallback callback) {
        this.reporter = reporter;
        this.collectInfo = collectInfo;
        this.events = events;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        // If the reporter throws here, the exception leaves execute before anything is queued, so
        // the callback is not invoked.
        JSONObject payload = reporter.collectDeviceInfo(null, collectInfo, false, false);
        try {
            payload.put(decodeBlocks(new int[]{},
                    6 - TextUtils.getTrimmedLength("")).intern(), events);
        } catch (JSONException e) {
            AdQualityLogger.logThrowable(decodeBlocks(new int[]{},
                    (android.os.Process.myTid() >> 22) + 23).intern(), decodeBlocks(new int[]{},
                    KeyEvent.normalizeMetaState(0) + 24).intern(), e);
        }
        TaskQueue.runOnMainThread(new CallbackNotifyTask(this, payload));
        // the counter steers a branch; the divide-by-zero branch throws when reached
        int next = seedCounter + 39;
        if (next % 2 != 0) {
            int trap = 79 / 0;
        }
    }

    private static int seedCounter = 1;

    private static int[] keyTable = {};

    /**
     * Same block routine as EventReporter.decodeBlocks, but it draws round keys from this class's
     * own keyTable while sharing CipherHelper's lock and cursor fields.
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
}
