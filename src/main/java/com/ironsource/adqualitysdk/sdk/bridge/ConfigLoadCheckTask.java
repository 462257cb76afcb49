/*
 * After a config load, checks EventDispatcher.hasConfig; if it is true, schedules a
 * ConfigLoadRetryTask after ConfigManager's retry delay to load the configs again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConfigLoadCheckTask extends DeferredTask {

    /**
     * Read by ConfigLoadRetryTask to reach the original load arguments.
     */
    final ConfigLoadTask configLoad;

    ConfigLoadCheckTask(ConfigLoadTask task) {
        this.configLoad = task;
    }

    @Override
    public final void execute() {
        if (EventDispatcher.hasConfig(configLoad.dispatcher)) {
            ConfigManager config = ConfigManager.getInstance();

            TaskQueue.postToMainDelayed(new ConfigLoadRetryTask(this), config.getRetryDelay());
        }
    }
}
