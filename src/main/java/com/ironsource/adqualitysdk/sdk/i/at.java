package com.ironsource.adqualitysdk.sdk.i;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class at {
    Map<String, av> a = new HashMap<>();

    public interface a extends t {
        @Override
        void ﻐ(JSONObject data, Object first, Object second);

        @Override
        void ﻛ(JSONObject data, Object first, Object second);

        @Override
        void ﻛ(JSONObject data, Object first, Object second, Object third);

        @Override
        void ｋ(JSONObject data, Object first, Object second);

        @Override
        void ｋ(JSONObject data, Object first, Object second, Object third);

        @Override
        void ﾇ(JSONObject data, Object first, Object second);

        @Override
        void ﾇ(JSONObject data, Object first, Object second, Object third);

        @Override
        void ﾒ(JSONObject data, Object first, Object second);
    }

    public at() {
        // the handler is created but not kept
        new Handler(Looper.getMainLooper());
    }

    static av access$16900(at registry, String key) {
        Map<String, av> items = registry.a;
        if (items != null) {
            return items.get(key);
        }
        return null;
    }

    final String a(String key) {
        av item = this.a != null
                ? this.a.get(key)
                : null;
        return item != null
                ? item.f()
                : null;
    }

    final void c(String key) {
        this.a.put(
                key,
                new av(key)
        );
    }

    public final synchronized boolean ﻐ() {
        for (av item : new ArrayList<>(this.a.values())) {
            if (item.k()) {
                return false;
            }
        }

        return true;
    }

}
