/*
 * Deferred half of StateTask's asynchronous path: when run, invokes the receiver's target with its
 * handlers followed by the receiver, the Android Context and the Intent captured at receive time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

final class ReceiverTask extends DeferredTask { private StateTask outer;
    private Context androidContext;
    private Intent intent;


    ReceiverTask(StateTask outer, Context context, Intent intent) {
        this.outer = outer;
        this.androidContext = context;
        this.intent = intent;    }


    @Override
    public void run() {
        StateTask stateReceiver = this.outer;
        // Target, environment, context and handlers are all read from the receiver when the task
        // runs.
        stateReceiver.callback.invoke(stateReceiver.environment, stateReceiver.context2, BridgeCommands.concatArgs(stateReceiver.handlers, new Object[]{stateReceiver, androidContext, intent}));
    }}
