package com.ironsource.adqualitysdk.sdk.bridge;

final class ReferrerCheckTask extends DeferredTask {

    private ReferrerTask owner;

    ReferrerCheckTask(ReferrerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (EventDispatcher.access$47600(owner.dispatcher)) {
            EventDispatcher.access$39600(owner.dispatcher);
        } else {
            EventDispatcher.access$38400(owner.dispatcher);
        }
    }
}
