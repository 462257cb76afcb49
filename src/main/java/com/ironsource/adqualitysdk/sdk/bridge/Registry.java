/*
 * Groups a FilterConfig with a new FieldStack and three hash sets for objects, values and
 * accessors, where adding an equal element again changes nothing. Getters return the live sets, so
 * callers can change them directly. freeze only sets a flag that isFrozen reports; the add methods
 * here do not consult it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class Registry<T> {

    private FilterConfig config;

    private FieldStack scope;

    private Set<Object> objects;

    private Set<T> values;

    private Set<FieldAccessor> delegates;

    private boolean frozen;

    public Registry(FilterConfig config) {

        this.config = config;

        scope = new FieldStack();

        objects = new HashSet<Object>();

        values = new HashSet<T>();

        delegates = new HashSet<FieldAccessor>();
    }

    public final FilterConfig getConfig() {
        return config;
    }

    public final FieldStack getScope() {
        return scope;
    }

    public final void addDelegate(FieldAccessor delegate) {
        delegates.add(delegate);
    }

    public final Set<FieldAccessor> getDelegates() {
        return delegates;
    }

    public final void addValue(T value) {
        values.add(value);
    }

    public final Set<T> getValues() {
        return values;
    }

    public final Set<Object> getObjects() {
        return objects;
    }

    public final Registry freeze() {
        frozen = true;
        return this;
    }

    public final boolean isFrozen() {
        return frozen;
    }


}
