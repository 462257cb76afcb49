/*
 * Builds a CallInfo through EventDispatcher.access$13900 from the context, the referrer string and
 * the function bridge. It then passes that CallInfo to access$23200 together with the campaign id,
 * token, config, next task and a true flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class ConfigApplyTask extends DeferredTask {

    private DeferredTask next;

    private Context context;
    private EventDispatcher dispatcher;

    private FunctionBridge function;

    private ConfigSource config;

    /**
     * name holds the referrer argument, label holds the campaign id and value holds the token.
     */
    private String name;
    private String label;
    private String value;

    ConfigApplyTask(final EventDispatcher dispatcher, final Context context,
                    final String referrer, final FunctionBridge funcs,
                    final String campaignId, final String token,
                    final ConfigSource config, final DeferredTask next) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.name = referrer;
        this.function = funcs;
        this.label = campaignId;
        this.value = token;
        this.config = config;
        this.next = next;
    }

    @Override
    public final void execute() {
        final CallInfo campaign = EventDispatcher.access$13900(dispatcher, context, name, function);

        // The literal true is the only flag value this task ever passes to access$23200.
        EventDispatcher.access$23200(dispatcher, context, label, value, config, campaign, true, function, next);
    }
}
