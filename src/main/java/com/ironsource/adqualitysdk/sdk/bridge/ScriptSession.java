package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A field search of the scripts: the rule that fields must match, and its tags and per-class limit.
public class ScriptSession {
    private final MatchRule rule;
    private final ScriptDispatcher limits;

    public ScriptSession(MatchRule rule, ScriptDispatcher limits) {
        this.rule = rule;
        this.limits = limits;
    }

    public final MatchRule getResult() {
        return rule;
    }

    public final FilterConfig createSettings(FieldFilter filter) {
        return new FilterConfig.Builder().build(filter, limits.tags, limits.classLimit);
    }

    public static final class ScriptDispatcher {
        final List<String> tags;
        final int classLimit;

        public ScriptDispatcher(List<String> tags, int classLimit) {
            this.tags = tags;
            this.classLimit = classLimit;
        }
    }
}
