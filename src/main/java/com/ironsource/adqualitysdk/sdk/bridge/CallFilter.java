package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Adapts a ScriptSession's script into a FieldFilter. It keeps the session, environment, context
 * and arguments given at construction and asks the session's result object whether each candidate
 * field matches. BridgeCalls.evaluateFiltered builds it for findAll.
 */
final class CallFilter implements FieldFilter {
    private ScriptSession target;
    private Environment2 scope;
    private Context2 context;
    private List args;

    CallFilter(ScriptSession scriptSession, Environment2 invoker, Context2 invocationContext, List list) {
        this.target = scriptSession;
        this.scope = invoker;
        this.context = invocationContext;
        this.args = list;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.FieldFilter
    public final boolean accept(FieldAccessor fieldAccessor) {
        return this.target.getResult().matches(fieldAccessor, this.scope, this.context, this.args);
    }
}
