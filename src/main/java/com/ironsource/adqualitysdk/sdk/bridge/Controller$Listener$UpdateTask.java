/*
 * Deferred task that, when run, calls update() on the this$0 reference of the Controller$Listener
 * it was built with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class Controller$Listener$UpdateTask extends DeferredTask {
    private Controller$Listener self;

    Controller$Listener$UpdateTask(Controller$Listener owner) {
        super();
        this.self = owner;
    }

    @Override
    public final void run() {
        self.this$0.update();
    }
}
