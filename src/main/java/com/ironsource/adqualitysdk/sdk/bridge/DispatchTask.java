/*
 * Runnable task that delivers one event to the Context2 reached through an EventListener, with
 * isFirst false and the sticky flag fixed at construction. EventListener schedules two of these
 * for each event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DispatchTask extends BaseTracker2 {
    private EventListener owner;
    private String eventName;
    private boolean isSticky;
    private List arguments;

    DispatchTask(EventListener owner, String eventName, boolean isSticky, List arguments) {
        this.owner = owner;
        this.eventName = eventName;
        this.isSticky = isSticky;
        this.arguments = arguments;
    }

    @Override
    public final void run() {
        Context2.deliverEvent(this.owner.owner, this.eventName, false, this.isSticky, this.arguments);
    }
}
