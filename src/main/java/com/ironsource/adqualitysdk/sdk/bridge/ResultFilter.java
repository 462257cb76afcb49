package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Uses the same matching rule as CallFilter: the session's result object decides whether each
 * field matches. BridgeCalls.evaluateOne builds it to drive findFirst.
 */
final class ResultFilter implements FieldFilter {
    private ScriptSession target;
    private Environment2 scope;
    private Context2 context;
    private List args;

    ResultFilter(ScriptSession scriptSession, Environment2 invoker, Context2 callContext, List list) {
        this.target = scriptSession;
        this.scope = invoker;
        this.context = callContext;
        this.args = list;
    }

    @Override
    public final boolean accept(FieldAccessor fieldAccessor) {
        return this.target.getResult().matches(fieldAccessor, this.scope, this.context, this.args);
    }
}
