package com.ironsource.adqualitysdk.sdk.bridge;

// Placeholder: a bridge that a probe creates but no file holds; its content is known only through hidden strings.
final class LegacyVungleBridge extends PlaceholderBridge {

    LegacyVungleBridge(String name) {
        super(name);
    }
}
