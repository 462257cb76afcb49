/*
 * Buffers (name, info) pairs from startLoad and, on flush, hands each to the dispatcher's report
 * in arrival order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// Collects the loads the SDK starts and hands them to the event dispatcher when flushed.
public final class AdsController {
    private final EventDispatcher dispatcher;
    /**
     * Each entry is a two-element array: the name at index 0 and the info at index 1.
     */
    private final List<Object[]> pending = new ArrayList<>();

    public AdsController(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void startLoad(String name, JSONObject info) {
        pending.add(new Object[]{name, info});
    }

    public void flush() {
        List<Object[]> loads;
        synchronized (this) {
            // The list is copied and cleared under the lock, while report runs outside it. A slow
            // dispatcher then does not block startLoad, and loads added during a flush wait for
            // the next one.
            loads = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] load : loads) {
            dispatcher.report((String) load[0], (JSONObject) load[1]);
        }
    }
}
