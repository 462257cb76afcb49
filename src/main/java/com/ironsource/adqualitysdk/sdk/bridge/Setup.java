package com.ironsource.adqualitysdk.sdk.bridge;

// What the core's listeners and callbacks share: the holder they report to.
final class Setup {
    final EventBusHolder holder;

    Setup(EventBusHolder holder) {
        this.holder = holder;
    }
}
