/*
 * The mediation platform a custom revenue comes from; SELF_MEDIATED and OTHER cover any other
 * platform.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityMediationNetwork {
    LEVEL_PLAY, ADMOB, MAX, DT_FAIR_BID, HELIUM, UNITY, SELF_MEDIATED, OTHER
}
