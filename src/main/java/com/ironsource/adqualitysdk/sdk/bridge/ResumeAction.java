/*
 * Marks the owner's manager connected first, and only then calls resume on it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResumeAction extends DeferredTask
{
    private Actions owner;

    ResumeAction(Actions actions)
    {
        this.owner = actions;
    }

    @Override
    public final void run()
    {
        NetworkManager.setConnected(this.owner.manager, true);
        this.owner.manager.resume();
    }
}
