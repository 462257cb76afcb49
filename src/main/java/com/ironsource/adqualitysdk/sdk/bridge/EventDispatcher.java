package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The SDK's outgoing events and calls, kept in order until the script session takes them.
public final class EventDispatcher {
    private final List<JSONObject> events = new ArrayList<>();
    private final JSONObject customParams = new JSONObject();
    private final JSONObject defaultParams = new JSONObject();
    private ISAdQualitySegment segment;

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
}
