/*
 * Sends each received JSON event as a ReportKeys.EVENT broadcast, using the context held by the
 * Setup's EventBusHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventForwarder implements EventListener {

    private Setup setup;

    EventForwarder(Setup setup) {
        this.setup = setup;
    }

    @Override
    public void onEventReceived(JSONObject json) {
        BroadcastSender.sendBroadcast(EventBusHolder.getContext(setup.holder), ReportKeys.EVENT, json);
    }

}
