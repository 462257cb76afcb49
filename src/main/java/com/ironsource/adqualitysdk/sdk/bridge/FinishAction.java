package com.ironsource.adqualitysdk.sdk.bridge;

final class FinishAction extends DeferredTask {
    private Actions owner;

    FinishAction(Actions actions)
    {
        this.owner = actions;
    }

    @Override
    public final void run()
    {
        // Refreshes first, then calls setConnected with false. This is the reverse of StartAction.
        this.owner.manager.refresh();
        NetworkManager.setConnected(this.owner.manager, false);
    }
}
