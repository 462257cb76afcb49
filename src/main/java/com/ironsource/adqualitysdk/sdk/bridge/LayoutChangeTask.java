/*
 * Deferred half of ScheduledTask's asynchronous path: runs its callback with the prebuilt argument
 * list, using environment and context read from the ScheduledTask at run time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LayoutChangeTask extends DeferredTask { private ScheduledTask outer;
    private java.util.List handlers;


    LayoutChangeTask(ScheduledTask outer, java.util.List handlers) {
        this.outer = outer;
        this.handlers = handlers;    }


    @Override
    public void run() {
        ScheduledTask listener = this.outer;
        listener.callback.invoke(listener.environment, listener.context, handlers);
    }}
