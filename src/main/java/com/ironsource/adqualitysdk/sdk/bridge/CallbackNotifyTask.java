/*
 * Deferred task that, when run, passes a finished JSON payload to the callback held by its owning
 * EventSendTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class CallbackNotifyTask extends DeferredTask {
    private EventSendTask owner;
    private JSONObject object;

    CallbackNotifyTask(EventSendTask owner, JSONObject object) {
        this.owner = owner;
        this.object = object;
    }

    @Override
    public final void execute() {
        owner.callback.onEventGenerated(object);
    }
}
