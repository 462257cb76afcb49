package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adds nothing to Task2. Being abstract, it cannot be created directly.
 */
public abstract class BaseTracker2 extends Task2 {
}
