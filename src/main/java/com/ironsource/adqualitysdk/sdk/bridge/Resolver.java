/*
 * Defines the one operation every resolver offers: turning an invoker environment and a context
 * into a Result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Resolver {
    public abstract Result resolve(Environment2 invoker, Context2 context);
}
