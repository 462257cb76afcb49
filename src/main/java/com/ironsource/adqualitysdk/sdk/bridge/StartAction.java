package com.ironsource.adqualitysdk.sdk.bridge;

final class StartAction extends DeferredTask {
    private Actions owner;

    StartAction(Actions actions)
    {
        this.owner = actions;
    }

    @Override
    public final void run()
    {
        // Calls setConnected with false before refresh. FinishAction does the same two steps in
        // the opposite order.
        NetworkManager.setConnected(this.owner.manager, false);
        this.owner.manager.refresh();
    }
}
