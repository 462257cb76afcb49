/*
 * Creates a handler and registers the lower-cased handler label as an ad key on the dispatcher's
 * access$13100 object. It then posts a ContextInitCheckTask to the worker queue carrying the key,
 * the original label and the handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class ContextInitTask extends DeferredTask {
    final DeferredTask inner;

    final Context context;

    final EventDispatcher dispatcher;

    ContextInitTask(final EventDispatcher dispatcher, final Context context,
                    final DeferredTask deferredTask) {
        this.dispatcher = dispatcher;
        this.context = context;
        inner = deferredTask;
    }

    @Override
    public final void execute() {
        final ConfigSource config = HandlerRegistry.createHandler();

        final String label = HandlerRegistry.getLabel();
        // toLowerCase uses the default locale; the original-case label is still passed on
        // separately.
        final String adKey = label.toLowerCase();

        EventDispatcher.access$13100(dispatcher).addAd(adKey);

        TaskQueue.postToWorker(new ContextInitCheckTask(this, adKey, label, config));
    }
}
