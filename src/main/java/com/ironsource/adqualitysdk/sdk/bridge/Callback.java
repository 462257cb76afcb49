package com.ironsource.adqualitysdk.sdk.bridge;

// What runs when the config changes or a pending step may go on.
interface Callback {
    void onAction();
}
