package com.ironsource.adqualitysdk.sdk.bridge;

// A block of statements: the bodies of the guarded and branching resolvers.
public abstract class CompositeExpression extends Resolver {
}
