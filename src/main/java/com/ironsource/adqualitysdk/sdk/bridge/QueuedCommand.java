/*
 * Bundles a command target, its argument list, an environment and a context into a deferred task
 * whose run hands all three to the target's invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class QueuedCommand extends DeferredTask {
    private CommandTarget target;
    private List args;
    private Environment2 callback;
    private Context2 context;

    QueuedCommand(List list, CommandTarget jsCallback, Environment2 invoker, Context2 callContext) {
        this.args = list;
        this.target = jsCallback;
        this.callback = invoker;
        this.context = callContext;
    }

    // Passes itself as the first argument for the duration of the call.
    @Override
    public final void run() {
        // The list is changed in place, so the caller's list is the same object the target sees,
        // with this task inserted ahead of its own arguments.
        this.args.add(0, (Object) this);
        this.target.invoke(this.callback, this.context, this.args);
        this.args.remove(0);
    }
}
