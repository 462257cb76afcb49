/*
 * Broadcast receiver that forwards each received intent to a CommandTarget, passing the stored
 * handler list followed by this receiver, the Android Context and the Intent. Synchronous mode
 * invokes the target inside onReceive; otherwise a ReceiverTask is given to
 * TaskQueue.runOffMainThread and builds the same list when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class StateTask extends BroadcastReceiver {


    /**
     * Package-visible fields let ReceiverTask read the target, environment, context and handlers.
     */
    final CommandTarget callback;
    private boolean synchronous;
    final Environment2 environment;
    final List handlers;
    final Context2 context2;

    StateTask(BridgeCommands plugin, boolean synchronous, CommandTarget callback, Environment2 environment, Context2 context, List concatArgs) {
        this.synchronous = synchronous;
        this.callback = callback;
        this.environment = environment;
        this.context2 = context;
        this.handlers = concatArgs;    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.synchronous) {
            this.callback.invoke(this.environment, this.context2, BridgeCommands.concatArgs(this.handlers, new Object[]{this, context, intent}));
        } else {
            TaskQueue.runOffMainThread(new ReceiverTask(this, context, intent));
        }
    }}
