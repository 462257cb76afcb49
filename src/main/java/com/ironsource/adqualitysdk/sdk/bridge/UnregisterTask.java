/*
 * A DeferredTask that keeps a LocalBroadcaster and a ViewScanner and, when execute runs, asks the
 * broadcaster to unregister that scanner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class UnregisterTask extends DeferredTask {
    private LocalBroadcaster broadcaster;
    private ViewScanner scanner;

    UnregisterTask(LocalBroadcaster broadcaster, ViewScanner scanner) {
        this.broadcaster = broadcaster;
        this.scanner = scanner;
    }

    @Override
    public final void execute() {
        broadcaster.unregister(scanner);
    }
}
