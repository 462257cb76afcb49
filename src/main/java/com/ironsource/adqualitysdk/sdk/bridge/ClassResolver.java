package com.ironsource.adqualitysdk.sdk.bridge;

// Loads a class by its full name for the script functions of FunctionBridge.
final class ClassResolver {

    static Class resolve(String name, boolean logError) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
