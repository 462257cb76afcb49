/*
 * Deferred task that registers a ViewScanner with a LocalBroadcaster when executed, not when
 * created.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RegisterTask extends DeferredTask {
    private LocalBroadcaster broadcaster;
    private ViewScanner scanner;

    RegisterTask(LocalBroadcaster broadcaster, ViewScanner scanner) {
        this.broadcaster = broadcaster;
        this.scanner = scanner;
    }

    @Override
    public final void execute() {
        broadcaster.register(scanner);
    }
}
