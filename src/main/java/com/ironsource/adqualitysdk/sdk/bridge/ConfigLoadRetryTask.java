/*
 * Reruns EventDispatcher.loadConfigs with the arguments captured by the ConfigLoadTask behind its
 * ConfigLoadCheckTask owner, closing the delayed retry loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConfigLoadRetryTask extends DeferredTask {

    private ConfigLoadCheckTask owner;

    ConfigLoadRetryTask(ConfigLoadCheckTask ownerTask) {
        this.owner = ownerTask;
    }

    @Override
    public final void execute() {
        ConfigLoadTask localOwner = owner.configLoad;

        EventDispatcher.loadConfigs(localOwner.dispatcher, localOwner.context, localOwner.callbacks, localOwner.onComplete);
    }
}
