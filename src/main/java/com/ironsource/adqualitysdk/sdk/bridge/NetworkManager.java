/*
 * Keeps a connected flag read from ConnectivityManager and, when a refresh finds the device
 * connected, calls flush on every registered Flushable. The constructor registers its Actions
 * object as the default-network callback and then refreshes, so the flag is set before
 * construction returns; stop unregisters that same object. The listener list is guarded by the
 * instance lock, and flushing works on a copy taken under that lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

// Watches the connection through Android's ConnectivityManager; listeners waiting for it are flushed once it is back.
public final class NetworkManager {
    private final ConnectivityManager connectivity;
    /**
     * Kept so that stop can unregister the same callback object that was registered.
     */
    private final Actions actions;
    private final List<Flushable> listeners = new ArrayList<>();
    private boolean connected;

    public NetworkManager(Context context) {
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.actions = new Actions(this);
        this.connectivity.registerDefaultNetworkCallback(this.actions);
        refresh();
    }

    static void setConnected(NetworkManager manager, boolean connected) {
        manager.connected = connected;
    }

    public final synchronized boolean isConnected() {
        return this.connected;
    }

    public final synchronized void addListener(Flushable listener) {
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(Flushable listener) {
        this.listeners.remove(listener);
    }

    // Reads the current state; when connected, the waiting listeners go on.
    final void refresh() {
        NetworkInfo info = this.connectivity.getActiveNetworkInfo();
        setConnected(this, info != null && info.isConnected());
        if (isConnected()) {
            resume();
        }
    }

    final void resume() {
        List<Flushable> waiting;
        synchronized (this) {
            // Copied under the lock and flushed outside it, so a listener can add or remove
            // listeners during flush without a ConcurrentModificationException.
            waiting = new ArrayList<>(this.listeners);
        }
        for (Flushable listener : waiting) {
            listener.flush();
        }
    }

    public final void stop() {
        this.connectivity.unregisterNetworkCallback(this.actions);
    }
}
