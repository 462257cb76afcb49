/*
 * Deferred wrapper that starts its CallInfo when the task queue executes it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CampaignTask extends DeferredTask {

    private CallInfo campaign;

    CampaignTask(CallInfo campaignTask) {
        this.campaign = campaignTask;
    }

    @Override
    public final void execute() {
        campaign.start();
    }
}
