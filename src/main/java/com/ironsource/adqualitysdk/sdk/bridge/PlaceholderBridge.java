package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

// Base of the network bridges that the probes create but no file holds: their functions and classes are known only
// through hidden strings, so they offer none.
abstract class PlaceholderBridge extends FunctionBridge {

    PlaceholderBridge(String name) {
        super(name);
    }

    @Override
    final Map<String, NativeFunction> createFunctions() {
        return new HashMap<>();
    }

    @Override
    final String computeName() {
        return null;
    }

    @Override
    final Class lookupClass(String name) {
        return null;
    }
}
