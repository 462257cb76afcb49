/*
 * Collects the SDK's outgoing records in memory. Each record is a JSON object with a name and a
 * data payload, built by send, report or dispatch and appended under the list's lock. It also
 * holds custom and default params, the current segment, per-key configs and a started flag. The
 * static helpers load configs key by key on the worker thread, merge startup values into the
 * defaults, and switch the started flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The SDK's outgoing events and calls, kept in order for its report server, which is not here.
public final class EventDispatcher {
    /**
     * Guarded by its own monitor, not the dispatcher's.
     */
    private final List<JSONObject> events = new ArrayList<>();
    private final JSONObject customParams = new JSONObject();
    private final JSONObject defaultParams = new JSONObject();
    private ISAdQualitySegment segment;
    private final Map<String, JSONObject> configs = new HashMap<>();
    /**
     * Guarded by the dispatcher's monitor through isStarted, start and stop.
     */
    private boolean started;

    /**
     * org.json drops a key whose value is put as null, so a missing ad id or mediation name leaves
     * that key out.
     */
    public static JSONObject buildEvent(String category, String event, String adId, String mediationName, JSONObject extra) {
        JSONObject json = new JSONObject();
        try {
            json.put(ReportKeys.NAME, category);
            json.put(ReportKeys.EVENT, event);
            json.put(ReportKeys.KEY_AD_ID, adId);
            json.put(ReportKeys.META, mediationName);
            json.put(ReportKeys.KEY_EXTRA, extra);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public void report(String type, JSONObject event) {
        send(type, event, new JSONObject());
    }

    /**
     * The given "to" object is changed in place and stored itself, so a caller that keeps it and
     * changes it later also changes the queued record.
     */
    public void send(String category, JSONObject raw, JSONObject to) {
        try {
            to.put(ReportKeys.NAME, category);
            to.put(ReportKeys.DATA, raw);
        } catch (JSONException ignored) {
        }
        synchronized (events) {
            events.add(to);
        }
    }

    public void dispatch(String name) {
        // With no arguments the record still carries an empty EXTRAS array.
        dispatch(name, Collections.emptyList());
    }

    public void dispatch(String name, List<?> args) {
        JSONObject raw = new JSONObject();
        try {
            raw.put(ReportKeys.EXTRAS, new JSONArray(args));
        } catch (JSONException ignored) {
        }
        send(name, raw, new JSONObject());
    }

    public JSONObject getCustomParams() {
        return customParams;
    }

    public JSONObject getDefaultParams() {
        return defaultParams;
    }

    public void onSegment(ISAdQualitySegment segment) {
        this.segment = segment;
    }

    public ISAdQualitySegment getSegment() {
        return segment;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    // Whether a config is there to run on.
    static boolean hasConfig(EventDispatcher dispatcher) {
        return ConfigManager.getInstance().isReady();
    }

    // Loads the config of each key in turn, then runs done.
    static void loadConfigs(EventDispatcher dispatcher, Context context, List<String> keys, Runnable done) {
        // A null or empty key list still runs done, posted to the worker thread rather than called
        // directly.
        if (keys == null || keys.isEmpty()) {
            if (done != null) {
                TaskQueue.getWorkerHandler().post(done);
            }
            return;
        }
        // For keys [A, B], the task gets "A", its lower-case form "a", the full list and a copy of
        // [B], so later changes to the caller's list do not reach it.
        String key = keys.get(0);
        TaskQueue.postToWorker(new ConfigLoadTask(dispatcher, key, context, key.toLowerCase(), keys,
                new ArrayList<>(keys.subList(1, keys.size())), done));
    }

    static Map<String, JSONObject> getConfigs(EventDispatcher dispatcher) {
        return dispatcher.configs;
    }

    // Fills a new config for the key with the dispatcher's default params.
    static void fillDefaults(EventDispatcher dispatcher, String key, JSONObject data) {
        // The key is not used. Merging with overwrite means a default param replaces a value of
        // the same name already in data.
        JsonUtils.merge(data, dispatcher.defaultParams);
    }

    // The key's config is stored already: goes on with the next step.
    static void onConfigCached(EventDispatcher dispatcher, Context context, String name, String key, List<String> keys, Runnable next) {
        // Nothing is loaded again; the next step is just posted to the worker thread.
        TaskQueue.getWorkerHandler().post(next);
    }

    static void mergeStartupConfig(EventDispatcher dispatcher, JSONObject startupConfig) {
        // Startup values replace any default param of the same name.
        JsonUtils.merge(dispatcher.defaultParams, startupConfig);
    }

    // Starts handing events on.
    static void start(EventDispatcher dispatcher) {
        synchronized (dispatcher) {
            dispatcher.started = true;
        }
    }

    // Stops handing events on until started again.
    static void stop(EventDispatcher dispatcher) {
        synchronized (dispatcher) {
            dispatcher.started = false;
        }
    }

    // The config changed: starts again when one is there.
    static void onConfigChanged(EventDispatcher dispatcher) {
        // Only starts; with no config ready the started flag is left as it is.
        if (hasConfig(dispatcher)) {
            start(dispatcher);
        }
    }
}
