package com.ironsource.adqualitysdk.sdk.bridge;

// The names a config source is fetched under; marked invalid when the server refuses them.
public final class ProviderNames {

    // A provider's two names, as a config source gives them.
    public static final class KeyValuePair {
        public final String key;
        public final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    private boolean invalid;

    public synchronized void markInvalid() {
        invalid = true;
    }
}
