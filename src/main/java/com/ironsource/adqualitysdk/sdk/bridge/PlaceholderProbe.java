package com.ironsource.adqualitysdk.sdk.bridge;

// Base of the probes that HandlerRegistry names but no file holds: what each looks for is known only through
// hidden strings, so none of them finds a network.
abstract class PlaceholderProbe implements ConfigSource {

    @Override
    public final Class getTargetClass() {
        throw new NoClassDefFoundError(getClass().getName());
    }

    @Override
    public final String getClassName() {
        throw new NoClassDefFoundError(getClass().getName());
    }

    @Override
    public final FunctionBridge getProvider() {
        return null;
    }

    @Override
    public final String getAction() {
        return null;
    }

    @Override
    public final ProviderNames.KeyValuePair getPair() {
        return null;
    }
}
