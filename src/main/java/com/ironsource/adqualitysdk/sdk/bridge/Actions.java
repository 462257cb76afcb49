package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.ConnectivityManager;
import android.net.Network;

// The connectivity callback of a NetworkManager: each change is handed to the worker as one action.
final class Actions extends ConnectivityManager.NetworkCallback {
    final NetworkManager manager;

    Actions(NetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        TaskQueue.postToWorker(new ResumeAction(this));
    }

    @Override
    public void onLost(Network network) {
        TaskQueue.postToWorker(new FinishAction(this));
    }

    @Override
    public void onUnavailable() {
        TaskQueue.postToWorker(new StartAction(this));
    }
}
