/*
 * Queues its Runnable through TaskQueue.runOnMainThread inside a CallbackRunTask, then calls
 * EventDispatcher.access$16900 with the stored dispatcher and context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class CallbackTask extends DeferredTask {

    private EventDispatcher dispatcher;

    private Context context;

    /**
     * Package-visible so CallbackRunTask can read and run it.
     */
    final Runnable callback;

    CallbackTask(final EventDispatcher dsp, final Runnable runner,
                 final Context pContext) {
        dispatcher = dsp;
        callback = runner;
        context = pContext;
    }

    @Override
    public final void execute() {
        TaskQueue.runOnMainThread(new CallbackRunTask(this));

        EventDispatcher.access$16900(dispatcher, context);
    }
}
