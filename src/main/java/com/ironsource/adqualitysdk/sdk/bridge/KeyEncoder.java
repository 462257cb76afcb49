package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class KeyEncoder {

    /**
     * Intern the given string, but check the intern table for possible duplicates.
     */
    public static String intern(final String pAddKey) {
        String key;
        key = internPool.get(pAddKey);
        if (key == null) {
            key = pAddKey;
            internPool.put(key, key);
        }
        return key;

    }

    private static Map<String, String> internPool = new HashMap<String, String>();
}
