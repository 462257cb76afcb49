package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adds nothing to DeferredTask. Being abstract, it cannot be created directly.
 */
public abstract class BaseTracker2 extends DeferredTask {
}
