package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// What a config script runs with: its tag for the logs, its global scope, the config's functions,
// the callbacks it registered, the values it stored and the resolver of the native commands.
public class Context2 {
    private final String tag;
    private final Environment2 environment;
    private final Map<String, CommandTarget> functions;
    private final Map<String, JsCallback> callbacks;
    private final Invocable callResolver;
    private final Map<String, Object> values = new HashMap<>();
    private JSONObject params;
    private final EventCallback bridge = new EventListener(this);
    private CallInfo callInfo;
    private final List<JsCallback> added = new ArrayList<>();

    public Context2(String tag, Environment2 environment, Map<String, CommandTarget> functions,
                    Map<String, JsCallback> callbacks, Invocable callResolver) {
        this.tag = tag;
        this.environment = environment;
        this.functions = functions;
        this.callbacks = callbacks;
        this.callResolver = callResolver;
    }

    public final String getTag() {
        return tag;
    }

    public final Environment2 getEnvironment() {
        return environment;
    }

    public final Map<String, CommandTarget> getOverrides() {
        return functions;
    }

    public final Invocable getCallResolver() {
        return callResolver;
    }

    // A call is about to go to the native commands: nothing else is done here.
    public final void notifyFallback() {
    }

    // Where the events of the wrapped objects go: to the config's functions of their names.
    public final EventCallback getBridge() {
        return bridge;
    }

    public final JSONObject getParams() {
        return params;
    }

    public final void setParams(JSONObject params) {
        this.params = params;
    }

    // The run of the config's functions this script belongs to, when one was started for it.
    public final CallInfo getCallInfo() {
        return callInfo;
    }

    public final LocaleInfo getLocaleInfo() {
        return new LocaleInfo();
    }

    public final Context getAndroidContext() {
        return EventBusHolder.getContext(EventBusHolder.getInstance());
    }

    // A function the script hands in to be called back.
    public final void addCallback(JsCallback callback) {
        added.add(callback);
    }

    public final JsCallback findCallback(String name) {
        return callbacks.get(name);
    }

    public final void putValue(String name, Object value) {
        values.put(name, value);
    }

    public final Object lookup(String name) {
        return values.get(name);
    }

    // An event of the app for the config: its function of that name gets the arguments, at each
    // delivery the caller makes (at once, then on the worker or the main thread).
    static void deliverEvent(Context2 context, String event, boolean now, boolean onMain, List<Object> args) {
        CommandTarget function = context.functions.get(event);
        if (function != null) {
            function.invoke(context.environment, context, args);
        }
    }

    static void schedule(Context2 context, DeferredTask delivery, boolean onMain) {
        if (onMain) {
            TaskQueue.postToMain(delivery);
        } else {
            TaskQueue.runOffMainThread(delivery);
        }
    }

    // Whether the config wants the events of this activity: all when it names none.
    static boolean wantsActivity(Activity activity, List<String> activityNames) {
        return activityNames == null || activityNames.isEmpty() || activityNames.contains(activity.getClass().getName());
    }

    static Environment2 environmentOf(Context2 context) {
        return context.environment;
    }
}
