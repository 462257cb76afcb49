package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

// A scope of the config scripts' names: its own values, then those of the scopes around it.
public class Environment2 {
    private final Map<String, Object> values;
    private final Environment2 parent;

    public Environment2() {
        this(new HashMap<String, Object>(), null);
    }

    public Environment2(Environment2 parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public Environment2(Map<String, Object> values, Environment2 parent) {
        this.values = values;
        this.parent = parent;
    }

    private Environment2 find(String name) {
        for (Environment2 scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope;
            }
        }
        return null;
    }

    public final Object getVariable(String name) {
        Environment2 scope = find(name);
        if (scope == null) {
            throw new NoSuchElementException(name);
        }
        return scope.values.get(name);
    }

    // Sets the name where it is defined, else defines it here.
    public final void setVariable(String name, Object value) {
        Environment2 scope = find(name);
        (scope != null ? scope : this).values.put(name, value);
    }
}
