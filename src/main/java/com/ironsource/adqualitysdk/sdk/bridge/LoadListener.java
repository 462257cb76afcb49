/*
 * Holds one pending fetch. On a change to connected while ConfigManager reports enabled, it
 * schedules a new DecodeTask with url, source, key and listener in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadListener implements NetworkMonitor.ConnectionObserver
{
    private String url;
    private ResultListener listener;
    final RequestLoader outer;
    private ProviderNames source;
    private String key;
    
    LoadListener(final RequestLoader outer, final String url, final ProviderNames source, final String key, final ResultListener listener) {
        this.outer = outer;
        this.url = url;
        this.source = source;
        this.key = key;
        this.listener = listener;
    }
    
    @Override
    public final void onConnectionChanged(final boolean b) {
        // Each qualifying event schedules another task; disconnections are ignored.
        if (ConfigManager.getInstance().isEnabled() && b) {
            Clock.schedule(new DecodeTask(this), this.url, this.source, this.key, this.listener);
        }
    }
}
