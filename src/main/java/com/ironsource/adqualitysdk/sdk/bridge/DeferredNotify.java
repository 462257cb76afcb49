/*
 * Task that ActivityWatcher queues to repeat an activity event later: run delivers the stored
 * event key and activity to the watcher's context, with the first flag false instead of true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class DeferredNotify extends DeferredTask {
    private Activity activity;
    private String message;
    private ActivityWatcher owner;

    DeferredNotify(ActivityWatcher owner, String message, Activity activity) {
        this.owner = owner;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Context2.deliverEvent(this.owner.context, this.message, false, false, Collections.singletonList(this.activity));
    }
}
