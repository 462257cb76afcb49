package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Resolver {
    public abstract Result resolve(Invoker invoker, CallContext context);
}
