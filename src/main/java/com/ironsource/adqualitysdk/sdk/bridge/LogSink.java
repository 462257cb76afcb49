/*
 * Collects SDK events and error reports, lets registered JsCallback objects enrich each JSON
 * payload, and forwards the result to an EventDispatcher. sendEvent drops repeats per ad and
 * event, samples by a configured rate, and reports straight to the dispatcher on the calling
 * thread. dispatch, used by write, writeDetailed and every report method, posts its work to the
 * Handler. That work moves the ad id and extra fields into a separate object before sending. Ad
 * display and close notifications go to one optional ISAdQualityAdListener, and two private
 * decoders build the strings the methods pass along.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry-point for the rest of the SDK to report events to the registered callbacks and the event dispatcher.
 */
public final class LogSink {

    /**
     * Receives both sampled events from sendEvent and split payloads from dispatchInternal.
     */
    private EventDispatcher dispatcher;
    /**
     * Every dispatch call is queued here, so dispatchInternal runs in the handler's order rather
     * than on the caller's thread.
     */
    private Handler handler;

    /**
     * Callbacks that may return JSON to merge into each payload; being a set, adding the same
     * callback twice keeps one entry.
     */
    private Set<JsCallback> callbacks = new HashSet<>();
    /**
     * Keys made of ad id, separator and event name already seen; it only grows, and it is also the
     * lock for the repeat check.
     */
    private Set<String> sentKeys = new HashSet<>();
    /**
     * Null until setAdListener is called; until then the notify methods do nothing.
     */
    private ISAdQualityAdListener adListener;

    public LogSink(Handler handler, EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    /**
     * The repeat check runs before sampling, so a key is recorded even when the event is then
     * sampled out, and a later call for the same ad and event is dropped too.
     */
    public final void sendEvent(final String category, final String event, final String ad_id, final String mediationName, final JSONObject extra, final boolean ignoreCheck) {
        synchronized (sentKeys) {
            StringBuilder sb = new StringBuilder();
            sb.append(ad_id);
            // The key is ad id, a decoded separator, then event; a null ad_id is appended as the
            // text "null", so all null-id events with one name share a key.
            sb.append(decodeChars(true, AndroidCharacter.getMirror('0') - 47, "", 1 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 134).intern());
            sb.append(event);
            String key = sb.toString();
            // an event is sent only once per ad unless forced
            if (sentKeys.contains(key) && !ignoreCheck && !ConfigManager.getInstance().isDebug()) {
                // Debug configuration and ignoreCheck each let a repeat through; otherwise the
                // repeat stops here.
                return;
            }
            // Checking and adding under the same lock means two threads with one key cannot both
            // pass.
            sentKeys.add(key);
        }
        // Math.random() is below 1, so a rate of 100 always passes; with a rate of 25 about one
        // call in four is sent.
        if (Math.random() * 100 < getRate()) {
            JSONObject wrapped = EventDispatcher.buildEvent(category, event, ad_id, mediationName, extra);
            // Callbacks run first and may merge fields into wrapped, so the dispatcher reports the
            // enriched object.
            notifyCallbacks(decodeShift("", KeyEvent.keyCodeFromString("")).intern(), wrapped);
            dispatcher.report(decodeShift("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(), wrapped);
        } else {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Sampled-out events are only written to the debug log, not reported.
            AdQualityLogger.debug(decodeShift("", (timeout < 0 ? -1 : (timeout == 0 ? 0 : 1)) - 1).intern(), decodeShift("", ViewConfiguration.getFadingEdgeLength() >> 16).intern());
        }
    }

    public final void addCallback(JsCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Posting lets callers on any thread return at once; the payload is read when the task
     * executes, so changes made to raw after this call affect what is sent.
     */
    public final void dispatch(final String category, final JSONObject raw) {
        handler.post(new DeferredTask() {
            @Override
            public final void execute() {
                dispatchInternal(category, raw);
            }
        });
    }

    /**
     * Shorthand for sendEvent with no extra data and the repeat check on.
     */
    public final void logEvent(final String tag, final String name, final String ad_id, final String mediationName) {
        sendEvent(tag, name, ad_id, mediationName, null, false);
    }

    /**
     * Callbacks see the full payload before the split below.
     */
    private void dispatchInternal(String category, JSONObject raw) {
        notifyCallbacks(category, raw);
        JSONObject to = new JSONObject();
        try {
            // JSONObject.remove returns null for an absent key and put with a null value removes
            // the key, so a missing ad id or extra is simply absent from to.
            to.put(ReportKeys.KEY_AD_ID, raw.remove(ReportKeys.KEY_AD_ID));
            to.put(ReportKeys.KEY_EXTRA, raw.remove(ReportKeys.KEY_EXTRA));
        } catch (JSONException e) {
            // If put fails, the payload is still sent, with whatever fields were moved before the
            // failure.
            dispatcher.send(category, raw, to);
            return;
        }
        dispatcher.send(category, raw, to);
    }

    private void notifyCallbacks(String category, JSONObject raw) {
        // Iterating a copy means a callback added during the loop does not disturb it and only
        // applies to later payloads.
        for (JsCallback callback : new HashSet<>(callbacks)) {
            JSONObject result = callback.process(category, raw);
            if (result != null) {
                // Later callbacks see fields merged by earlier ones, and HashSet order decides
                // which runs first.
                JsonUtils.merge(raw, result);
            }
        }
    }

    /**
     * Each report method queues data under its own category string, decoded from a seed computed
     * from system values.
     */
    public final void reportA(JSONObject data) {
        dispatch(decodeShift("", (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), data);
    }

    public final void reportB(JSONObject data) {
        dispatch(decodeShift("", TextUtils.indexOf("", "", 0, 0)).intern(), data);
    }

    private static double getRate() {
        // An enabled configuration forces 100 percent; otherwise the configured value is the
        // percentage used in sendEvent's sampling test.
        return ConfigManager.getInstance().isEnabled() ? 100d : ConfigManager.getInstance().getValue();
    }

    public final void reportC(JSONObject data) {
        // 33L != 33 is always false, so the seed is always the jump tap timeout shifted right by
        // 16.
        dispatch(decodeShift("", 33L != 33 ? ViewConfiguration.getJumpTapTimeout() >>> 40 : ViewConfiguration.getJumpTapTimeout() >> 16).intern(), data);
    }

    public final void reportD(JSONObject data) {
        dispatch(decodeChars(false, (ViewConfiguration.getPressedStateDuration() >> 16) + 15, "", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5, 181 - Color.alpha(0)).intern(), data);
    }

    /**
     * optString gives an empty string and optInt gives 0 when a field is missing, so the listener
     * is still called.
     */
    public final void notifyAdClosed(JSONObject raw) {
        if (adListener != null) {
            adListener.adClosed(raw.optString(ReportKeys.KEY_AD_ID), ISAdQualityAdType.fromInt(raw.optInt(ReportKeys.KEY_TYPE)));
        }
    }

    /**
     * An error report without details and with force off; the dispatch category is the tag itself.
     */
    public final void write(String tag, String message, String baseTag, String suffix) {
        writeDetailed(tag, message, baseTag, suffix, null, false);
    }

    // An error report: its tag, message, origin, trace and details go to the dispatcher.
    public final void writeDetailed(String tag, String message, String baseTag, String trace, JSONObject details, boolean force) {
        JSONObject report = new JSONObject();
        try {
            report.put(ReportKeys.NAME, tag);
            report.put(ReportKeys.DATA, message);
            report.put(ReportKeys.TAGS, baseTag);
            report.put(ReportKeys.META, trace);
            report.put(ReportKeys.EXTRAS, details);
        } catch (JSONException ignored) {
        }
        // Queued like the report methods, so callbacks see and may enrich the error report before
        // it is sent.
        dispatch(tag, report);
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        adListener = listener;
    }

    public final void reportE(JSONObject data) {
        // The seed is the sign of the packed position of group 0: -1 if negative, 0 if zero, 1 if
        // positive.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        dispatch(decodeShift("", packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)).intern(), data);
    }

    public final void notifyAdDisplayed(JSONObject raw) {
        int type = raw.optInt(ReportKeys.KEY_TYPE);
        if (adListener != null) {
            adListener.adDisplayed(raw.optString(ReportKeys.KEY_AD_ID), ISAdQualityAdType.fromInt(type));
        }
    }

    public final void reportF(JSONObject data) {
        float maxVolume = AudioTrack.getMaxVolume();
        long uptime = SystemClock.uptimeMillis();
        long uptimeAgain = SystemClock.uptimeMillis();
        // Length and rotation come from sign tests: length is 10 plus the sign of the maximum
        // volume, rotation is 1 plus the sign of uptime.
        dispatch(decodeChars(true, (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 10, "", (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1)) + 1, 183 - (uptimeAgain < 0L ? -1 : (uptimeAgain == 0L ? 0 : 1))).intern(), data);
    }

    public final void reportG(JSONObject data) {
        dispatch(decodeShift("", View.resolveSize(0, 0)).intern(), data);
    }

    /**
     * Shared by the decoders: key feeds the XOR in decodeShift, and shift is subtracted from every
     * character in decodeChars.
     */
    private static long key = -936001866481682742L;
    private static int shift = 76;

    /**
     * Shuffles the input with key and seed, then XORs every character from index 4 on with the
     * character at index mod 4 and with (index minus 4) times key, truncated to a char.
     */
    private static String decodeShift(String encoded, int seed) {
        char[] chars;
        if (encoded != null)
            chars = encoded.toCharArray();
        else
            chars = null;
        char[] shuffled;
        // The loop counters live in static fields of CharShuffler, so holding the lock keeps
        // concurrent decodes from sharing them.
        synchronized (CharShuffler.LOCK) {
            shuffled = CharShuffler.shuffleChars(key, chars, seed);
            for (CharShuffler.counterA = 4; CharShuffler.counterA < shuffled.length; CharShuffler.counterA++) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                shuffled[CharShuffler.counterA] = (char) (shuffled[CharShuffler.counterA] ^ shuffled[CharShuffler.counterA % 4] ^ CharShuffler.counterB * key);
            }
        }
        // The first four characters serve only as XOR input and are dropped, so the shuffled array
        // needs at least four.
        return new String(shuffled, 4, shuffled.length - 4);
    }

    /**
     * Builds a string of internal_step characters: each input character plus padding minus shift,
     * then a left rotation by step, then an optional reversal.
     */
    private static String decodeChars(boolean with_reverse, int internal_step, String s, int step, int padding) {
        char[] arr = null;
        if (s != null) {
            arr = s.toCharArray();
        }

        synchronized (SyncState.lock) {

            char[] temp = new char[internal_step];

            for (SyncState.offset = 0; SyncState.offset < internal_step; SyncState.offset++) {
                // s must hold at least internal_step characters; only that many are read.
                SyncState.index = arr[SyncState.offset];

                temp[SyncState.offset] = (char) (SyncState.index + padding);

                // The net change per character is padding minus 76; for example, padding 80 adds 4
                // to each character.
                temp[SyncState.offset] -= shift;

            }

            if (step > 0) {
                SyncState.position = step;
                char[] cp = new char[internal_step];
                System.arraycopy(temp, 0, cp, 0, internal_step);
                // A left rotation: with internal_step 5 and step 2, abcde becomes cdeab.
                System.arraycopy(cp, 0, temp, internal_step - SyncState.position, SyncState.position);
                System.arraycopy(cp, SyncState.position, temp, 0, internal_step - SyncState.position);
            }
            // Reversing after rotation turns cdeab into baedc.
            if (with_reverse) {
                char[] result = new char[internal_step];
                for (SyncState.offset = 0; SyncState.offset < internal_step; SyncState.offset++) {
                    result[SyncState.offset] = temp[internal_step - SyncState.offset - 1];
                }
                return new String(result);
            } else {
                return new String(temp);
            }
        }
    }

}
