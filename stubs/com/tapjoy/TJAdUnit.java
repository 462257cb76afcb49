// Stand-in for Tapjoy SDK (com.tapjoy.TJAdUnit), which is not available here.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {

    }

    public interface TJAdUnitWebViewListener {

    }
}
