package com.ironsource.adqualitysdk.sdk.bridge;

// The lock the field finders take while they walk a class.
final class ReflectLock {
}
