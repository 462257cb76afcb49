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
        // Calls access$16900 with false before refresh. FinishAction does the same two steps in
        // the opposite order.
        NetworkManager.access$16900(this.owner.manager, false);
        this.owner.manager.refresh();
    }
}
