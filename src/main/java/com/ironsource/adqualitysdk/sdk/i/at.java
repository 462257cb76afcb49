/*
 * Holds a map from string keys to av items and offers small in-task classes that look up an item
 * by key and forward a ci value, a listener or a callback to it, or clear the registry. Lookups go
 * through access$16900 or a(), which return null when the map has been set to null or the key is
 * missing, so tasks that run after ClearTask do nothing. ﻐ() reports true only when no item's k()
 * returns true.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class at {
    /**
     * Set to null by ClearTask, so every reader checks for null first, while add() dereferences it
     * directly and must run before any clear.
     */
    Map<String, av> items = new HashMap<>();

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

    /**
     * Accessor that lets the nested tasks look up an item; it returns null both for an unknown key
     * and for a cleared registry.
     */
    static av access$16900(at registry, String key) {
        Map<String, av> items = registry.items;
        if (items != null) {
            return items.get(key);
        }
        return null;
    }

    /**
     * Returns the item's f() value, or null when the map is gone or the key is absent.
     */
    final String a(String key) {
        av item = this.items != null
                ? this.items.get(key)
                : null;
        return item != null
                ? item.f()
                : null;
    }

    final void add(String key) {
        // put replaces any earlier item under the same key with a new av.
        this.items.put(
                key,
                new av(key)
        );
    }

    public final synchronized boolean ﻐ() {
        // The loop walks a snapshot of the values, not the live map; an empty map returns true.
        for (av item : new ArrayList<>(this.items.values())) {
            if (item.k()) {
                return false;
            }
        }

        return true;
    }

    static final class b extends in {
        private at registry;
        private String key;
        private ci info;

        b(at registry, String key, ci info, boolean flag) {
            this.registry = registry;
            this.key = key;
            this.info = info;
        }

        @Override
        public final void ﾒ() {
            av item = at.access$16900(this.registry, this.key);
            // A null item means the key is unknown or the registry was cleared, and then the task
            // does nothing.
            if (item != null) {
                item.m(
                        this.info
                );
            }
        }
    }

    static final class c extends in {
        private at registry;
        private String key;
        private av.b listener;


        c(at registry, String key, av.b listener) {
            this.registry = registry;
            this.key = key;
            this.listener = listener;
        }

        @Override
        public final void ﾒ() {
            av item = at.access$16900(this.registry, this.key);
            if (item != null) {
                item.e(
                        this.listener
                );
            }
        }
    }

    static final class ClearTask extends in {
        private at registry;

        ClearTask(at registry) {
            this.registry = registry;
        }

        @Override
        public final void ﾒ() {
            // Emptying the map before dropping it means any other holder of the same map also sees
            // it empty.
            this.registry.items.clear();
            // From here on, every lookup returns null, so the remaining tasks become no-ops.
            this.registry.items = null;
        }
    }

    static final class e extends in {
        private at registry;
        private String key;
        private av.a callback;

        e(at registry, String key, av.a callback) {
            this.registry = registry;
            this.key = key;
            this.callback = callback;
        }

        @Override
        public final void ﾒ() {
            av item = at.access$16900(this.registry, this.key);
            if (item != null) {
                item.d(
                        this.callback
                );
            }
        }
    }
}
