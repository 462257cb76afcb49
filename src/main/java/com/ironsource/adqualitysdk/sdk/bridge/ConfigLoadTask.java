/*
 * Handles one config key. If ConfigManager reports the key cached against the dispatcher's
 * configs, it hands off to EventDispatcher.onConfigCached with a ConfigLoadCheckTask as the
 * follow-up. Otherwise it stores a default-filled JSONObject under the key and, after the retry
 * delay, reruns loadConfigs through ConfigStoreTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

final class ConfigLoadTask extends DeferredTask {

    private String key;
    private String name;
    private List items;

    final EventDispatcher dispatcher;
    final Context context;
    final List callbacks;
    final Runnable onComplete;

    ConfigLoadTask(final EventDispatcher dispatcher, final String key,
                   final Context context, final String adKey,
                   final List callbacks,
                   final List items,
                   final Runnable onComplete) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.context = context;
        this.name = adKey;
        // The constructor's callbacks argument is stored in items and its items argument in
        // callbacks. onConfigCached receives the first list and loadConfigs the second.
        this.items = callbacks;
        this.callbacks = items;
        this.onComplete = onComplete;
    }

    @Override
    public final void execute() {
        if (ConfigManager.getInstance().isCached(key, EventDispatcher.getConfigs(dispatcher))) {
            EventDispatcher.onConfigCached(dispatcher, context, name, key, items, new ConfigLoadCheckTask(this));
        } else {
            final JSONObject data = new JSONObject();
            // fillDefaults writes into data, and that same object is then stored under key in the
            // dispatcher's configs map before the delayed reload is scheduled.
            EventDispatcher.fillDefaults(dispatcher, key, data);

            EventDispatcher.getConfigs(dispatcher).put(key, data);

            TaskQueue.postToMainDelayed(new ConfigStoreTask(this), ConfigManager.getInstance().getRetryDelay());
        }
    }
}
