package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class QueuedCommand extends DeferredTask {
    private JsCallback target;
    private List args;
    private Invoker callback;
    private CallContext context;

    QueuedCommand(List list, JsCallback jsCallback, Invoker invoker, CallContext callContext) {
        this.args = list;
        this.target = jsCallback;
        this.callback = invoker;
        this.context = callContext;
    }

    // Passes itself as the first argument for the duration of the call.
    @Override
    public final void run() {
        this.args.add(0, (Object) this);
        this.target.invoke(this.callback, this.context, this.args);
        this.args.remove(0);
    }
}
