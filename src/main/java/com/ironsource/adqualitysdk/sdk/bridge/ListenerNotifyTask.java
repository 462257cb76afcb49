/*
 * Deferred task that, when run, passes a finished JSON payload to the callback held by its owning
 * SendEventTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ListenerNotifyTask extends DeferredTask {
    private SendEventTask owner;
    private JSONObject object;

    ListenerNotifyTask(SendEventTask owner, JSONObject object) {
        this.owner = owner;
        this.object = object;
    }

    @Override
    public final void execute() {
        owner.callback.onEventGenerated(object);
    }
}
