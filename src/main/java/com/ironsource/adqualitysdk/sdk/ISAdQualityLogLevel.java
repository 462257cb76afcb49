package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    VERBOSE, DEBUG, INFO, ERROR;

    // A message of the given level is printed when it is at least as severe as this level.
    public boolean shouldPrintLog(ISAdQualityLogLevel messageLevel) {
        return messageLevel.compareTo(this) >= 0;
    }
}
