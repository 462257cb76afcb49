package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Supplies one integration's target class, name strings, function bridge and key-value pair.
 */
public interface ConfigSource {
    Class getTargetClass();

    String getClassName();

    FunctionBridge getProvider();

    String getAction();

    ProviderNames.KeyValuePair getPair();
}
