/*
 * Exposes JSON helpers to scripts. setConfig merges a patch object into a target through
 * JsonUtils.merge, and toJson passes an object through JsonUtils.toJson. getJson and setData read
 * and replace the params object held by the Context2 bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonBridge extends ReflectArgs {
    public static Object setConfig(List<Object> args) {
        boolean enforce = true;
        JSONObject current = getArg(args, 0, JSONObject.class);
        JSONObject patch = getArg(args, 1, JSONObject.class);
        // enforce stays true unless a third argument is given.
        if (args.size() > 2) {
            enforce = getArg(args, 2, Boolean.class);
        }
        JsonUtils.merge(current, patch, enforce);
        return null;
    }

    public static JSONObject getJson(Context2 bridge) {
        return bridge.getParams();
    }

    public static JSONObject toJson(List<Object> args) {
        JSONObject json = getArg(args, 0, JSONObject.class);
        boolean clone = true;
        // clone stays true when only the object is passed.
        if (args.size() > 1) {
            clone = getArg(args, 1, Boolean.class);
        }
        return JsonUtils.toJson(json, clone);
    }

    public static Object setData(Context2 bridge, List<Object> args) {
        bridge.setParams(getArg(args, 0, JSONObject.class));
        return null;
    }
}
