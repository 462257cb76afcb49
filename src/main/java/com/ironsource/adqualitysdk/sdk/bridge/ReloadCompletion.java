/*
 * When the RequestHub completion fires, asks EventBusHolder to reload the config for the Setup's
 * holder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReloadCompletion implements RequestHub.Completion {

	private Setup setup;

    ReloadCompletion(Setup setup) {
        this.setup = setup;
    }

    @Override
    public final void onComplete() {
        EventBusHolder.reloadConfig(setup.holder);
    }

}
