/*
 * Checked exception that can carry an optional detail message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigException extends Exception {

    public ConfigException() {
    }

    public ConfigException(String s) {
        super(s);
    }
}
