// Stand-in for Amazon Publisher Services SDK (com.amazon.device.ads.DTBFetchFactory), which is not available here.
package com.amazon.device.ads;

public class DTBFetchFactory {
    public static DTBFetchFactory instance;

    public static DTBFetchFactory getInstance() {
        return instance;
    }
}
