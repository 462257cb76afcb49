package com.ironsource.adqualitysdk.sdk.bridge;

// Placeholder: HandlerRegistry names this probe but no file holds it and what it looks for is known only through
// hidden strings, so it finds no network.
final class ProbeGb extends PlaceholderProbe {
}
