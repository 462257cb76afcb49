/*
 * The reasons initialization can fail, passed to adQualitySdkInitFailed.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    NO_NETWORK_CONNECTION, CONFIG_LOAD_TIMEOUT
}
