package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// A value read from a config source; an empty config while it has none.
public abstract class BaseProvider {
    private ConfigSource2 source;

    protected final void setSource(ConfigSource2 source) {
        this.source = source;
    }

    protected final void setConfigSource(ConfigSource2 source) {
        setSource(source);
    }

    protected final ConfigSource2 getData() {
        return source;
    }

    protected final JSONObject getConfig() {
        JSONObject config = source != null ? source.getConfig() : null;
        return config != null ? config : new JSONObject();
    }
}
