/*
 * One-shot retry hook: flush first unregisters it from the loader's manager so it cannot fire
 * again, then reruns loadWith with the captured callback and supplier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectionListener implements Flushable
{
    private ResponseCallback callback;
    private AdLoader.ResultSupplier supplier;
    private LoadTask outer;
    
    ConnectionListener(final LoadTask outer, final ResponseCallback callback, final AdLoader.ResultSupplier supplier) {
        this.outer = outer;
        this.callback = callback;
        this.supplier = supplier;
    }
    
    @Override
    public final void flush() {
        this.outer.loader.manager.removeListener(this);
        this.outer.loader.loadWith(this.callback, this.supplier);
    }
}
