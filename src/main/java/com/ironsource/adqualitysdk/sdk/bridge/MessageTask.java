/*
 * When a scan reports done, puts this task at the front of the shared pending list, invokes the
 * handler with that list and the stored environment and context, then removes the front entry
 * again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class MessageTask implements ViewScanner { private List pendingList;
    private CommandTarget handler;
    private Environment2 target;
    private Context2 context;


    MessageTask(List pendingRequests, CommandTarget targetHandler, Environment2 environment, Context2 context) {
        this.pendingList = pendingRequests;
        this.handler = targetHandler;
        this.target = environment;
        this.context = context;    }


    @Override
    public void onDone() {
        // The list is changed in place and is shared with whoever built the task; if invoke
        // throws, this task stays at its front.
        this.pendingList.add(0, this);
        CommandTarget commandTarget = this.handler;
        Environment2 env = this.target;
        Context2 ctx = this.context;
        List list = this.pendingList;
        commandTarget.invoke(env, ctx, list);
        this.pendingList.remove(0);
    }}
