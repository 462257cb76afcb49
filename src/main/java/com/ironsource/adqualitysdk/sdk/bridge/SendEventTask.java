package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Builds one event on the reporter's thread (its own data over the device info) and hands it to the callback on the main thread.
final class SendEventTask extends DeferredTask {
    private final EventReporter reporter;
    private final String eventName;
    private final JSONObject eventSpecific;
    private final JSONObject additionalInfo;
    private final boolean includeDeviceInfo;
    final EventReporter.EventCallback callback;

    SendEventTask(EventReporter reporter, String eventName, JSONObject eventSpecific, JSONObject additionalInfo,
                  boolean includeDeviceInfo, EventReporter.EventCallback callback) {
        this.reporter = reporter;
        this.eventName = eventName;
        this.eventSpecific = eventSpecific;
        this.additionalInfo = additionalInfo;
        this.includeDeviceInfo = includeDeviceInfo;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        JSONObject event = reporter.collectDeviceInfo(additionalInfo, includeDeviceInfo, includeDeviceInfo, false);
        JsonUtils.merge(event, eventSpecific);
        event.put(ReportKeys.EVENT, eventName);
        TaskQueue.runOnMainThread(new ListenerNotifyTask(this, event));
    }
}
