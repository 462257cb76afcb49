package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

// A function of the remote config, named under its config's scope; the scripts call it with their scope, context and arguments.
public class CommandTarget {
    private final String scope;
    private final String name;
    private final JSONObject definition;

    public CommandTarget(String scope, String name, JSONObject definition) {
        this.scope = scope;
        this.name = name;
        this.definition = definition;
    }

    public final String getName() {
        return name;
    }

    // Its body is script source that only the script parser, which no file holds, turns into a tree: a call ends here.
    public Result invoke(Environment2 env, Context2 context, List<Object> args) {
        throw new UnsupportedOperationException(scope + "." + name + ": no script parser for " + definition);
    }
}
