// Stand-in for Fyber offer wall SDK (com.fyber.FairBid), which is not available here.
package com.fyber;

public class FairBid {
    public static boolean started;

    public static boolean assertStarted() {

    return started;

    }

    public static class AdsConfig {

    public String appId;

    public String store;

    }
}
