package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    // Makes one item of a list from its place in a JSON array.
    public interface ArrayFactory {
        Object create(JSONArray array, int index);
    }

    // Makes one value of a map from its key in a JSON object.
    public interface JsonValueProvider {
        Object create(JSONObject json, String key);
    }

    // The array's items as the factory makes them; null for no array.
    @SuppressWarnings("unchecked")
    public static <T> List<T> parseList(JSONArray array, ArrayFactory factory) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add((T) factory.create(array, i));
        }
        return list;
    }

    // The object's entries as the provider makes them; null for no object.
    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> parseMap(JSONObject json, JsonValueProvider provider) {
        if (json == null) {
            return null;
        }
        Map<String, T> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, (T) provider.create(json, key));
        }
        return map;
    }

    // The strings of the array under key, or the fallback when there is none.
    public static List<String> readList(JSONObject json, String key, List<String> fallback) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return fallback;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    // A copy of the object; null gives null.
    public static JSONObject copy(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    // Puts every entry of source into target (null on either side does nothing).
    public static void merge(JSONObject target, JSONObject source) {
        merge(target, source, true);
    }

    // As merge(target, source), keeping target's own value for a key it has unless overwrite is set.
    public static void merge(JSONObject target, JSONObject source, boolean overwrite) {
        if (target == null || source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (overwrite || !target.has(key)) {
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    // Where and when a touch was: its point, time and length.
    public static JSONObject build(int x, int y, long timestamp, long duration) {
        JSONObject json = new JSONObject();
        try {
            json.put(ReportKeys.X, x);
            json.put(ReportKeys.Y, y);
            json.put(ReportKeys.TIMESTAMP, timestamp);
            json.put(ReportKeys.DURATION, duration);
        } catch (JSONException ignored) {
        }
        return json;
    }

    // The object itself, or a copy of it when clone is set.
    public static JSONObject toJson(JSONObject json, boolean clone) {
        return clone ? copy(json) : json;
    }

    // Puts the value under each of the keys.
    public static void update(JSONObject json, int value, List<String> keys) {
        for (String key : keys) {
            try {
                json.put(key, value);
            } catch (JSONException ignored) {
            }
        }
    }
}
