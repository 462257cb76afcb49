/*
 * Receives EventCallback events and fans each out to its Context2: one immediate delivery marked
 * first, then two scheduled DispatchTask deliveries, one non-sticky and one sticky, with
 * schedule's last flag matching.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EventListener implements EventCallback {
    final Context2 owner;

    EventListener(Context2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String eventName, List<Object> arguments) {
        Context2.deliverEvent(this.owner, eventName, true, false, arguments);
        Context2.schedule(this.owner, new DispatchTask(this, eventName, false, arguments), false);
        Context2.schedule(this.owner, new DispatchTask(this, eventName, true, arguments), true);
    }
}
