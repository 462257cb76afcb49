package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EventListener implements EventCallback {
    final SdkContext owner;

    EventListener(SdkContext owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String eventName, List<Object> arguments) {
        SdkContext.emitEvent(this.owner, eventName, true, false, arguments);
        SdkContext.schedule(this.owner, new DispatchTask(this, eventName, false, arguments), false);
        SdkContext.schedule(this.owner, new DispatchTask(this, eventName, true, arguments), true);
    }
}
