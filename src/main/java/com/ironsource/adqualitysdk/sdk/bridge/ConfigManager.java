/*
 * Keeps one process-wide holder for the loaded remote config, its startup and web parts, and the
 * callbacks waiting for it. A loader hands the parsed JSON to update, which stores it and then
 * runs each registered callback. Readers use isReady or matches before relying on it. Reads and
 * writes of the config go through the instance lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Holds the remote config the SDK runs on and tells its listener how loading it ends.
public final class ConfigManager {

    public interface Listener {
        void onNoNetwork();

        void onTimeout();
    }

    /**
     * Created lazily by getInstance under the class lock, so one instance serves the whole
     * process.
     */
    private static ConfigManager instance;
    private Listener listener;
    private boolean enabled;
    private boolean debug;
    private double value;
    private JSONObject config;
    private JSONObject startupConfig = new JSONObject();
    private WebConfig webConfig;
    private long retryDelay = 1000L;
    private final List<Callback> callbacks = new ArrayList<>();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebug() {
        return debug;
    }

    public double getValue() {
        return value;
    }

    public synchronized boolean isReady() {
        return config != null;
    }

    /**
     * Returns the same field as getValue.
     */
    public double getLevel() {
        return value;
    }

    public synchronized JSONObject getConfigJson() {
        return config;
    }

    public synchronized JSONObject getStartupConfig() {
        return startupConfig;
    }

    public synchronized WebConfig getWebConfig() {
        return webConfig;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    // Whether the loaded config holds this value under the key.
    public synchronized boolean matches(String key, String payload) {
        // optString with a null fallback yields null for a missing key, so an absent key never
        // matches; a null payload never matches either.
        return config != null && payload != null && payload.equals(config.optString(key, null));
    }

    // Whether a config for the key was stored before.
    public boolean isCached(String key, Map<String, JSONObject> stored) {
        return stored.containsKey(key);
    }

    public synchronized void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    // Takes a loaded config and tells every callback.
    public void update(JSONObject config) {
        List<Callback> toRun;
        // The callbacks are copied under the lock and run outside it. A callback can then add
        // callbacks or read the config without blocking or disturbing the loop, and one added
        // during the run waits for the next update.
        synchronized (this) {
            this.config = config;
            toRun = new ArrayList<>(callbacks);
        }
        for (Callback callback : toRun) {
            callback.onAction();
        }
    }
}
