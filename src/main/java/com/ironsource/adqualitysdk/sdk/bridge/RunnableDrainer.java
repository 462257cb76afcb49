/*
 * Copies and clears the owner's pending runnables under this drainer's lock, then runs the copies
 * outside it, so runnables queued in the meantime wait for the next onAction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

final class RunnableDrainer implements Callback {
    private RequestLoader owner;

    RunnableDrainer(RequestLoader requestLoader) {
        this.owner = requestLoader;
    }

    @Override
    public final void onAction() {
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(RequestLoader.getPending(this.owner));
            RequestLoader.getPending(this.owner).clear();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }
}
