/*
 * Deferred half of SeekTask's asynchronous path: runs the given attach or detach target with a
 * prebuilt argument list and the SeekTask's environment and context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class AttachTask extends DeferredTask { private SeekTask outer;
    private CommandTarget callback;
    private List handlers;


    AttachTask(SeekTask outer, CommandTarget callback, List concatArgs) {
        this.outer = outer;
        this.callback = callback;
        this.handlers = concatArgs;    }


    @Override
    public void run() {
        CommandTarget plugin = this.callback;
        SeekTask toChange = this.outer;
        // Environment and context are read from the SeekTask when the task runs, not when it was
        // built.
        plugin.invoke(toChange.environment, toChange.context, handlers);
    }}
