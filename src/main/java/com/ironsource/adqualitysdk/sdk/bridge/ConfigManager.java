package com.ironsource.adqualitysdk.sdk.bridge;

// Holds the remote config the SDK runs on and tells its listener how loading it ends.
public final class ConfigManager {

    public interface Listener {
        void onNoNetwork();

        void onTimeout();
    }

    private static ConfigManager instance;
    private Listener listener;
    private boolean enabled;
    private boolean debug;
    private double value;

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
}
