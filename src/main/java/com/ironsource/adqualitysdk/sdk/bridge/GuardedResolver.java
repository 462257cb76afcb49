/*
 * Runs a primary composite expression in a new child environment and, if it throws, runs a
 * fallback expression in an environment that binds the thrown value under the key's interned name.
 * When primary is null, or it throws with no fallback, resolve returns Result(null), so the
 * failure does not reach the caller. equals and hashCode cover primary, fallback and key, treating
 * null fields as equal to each other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class GuardedResolver extends Resolver {
    private CompositeExpression primary;
    private CompositeExpression fallback;
    private StringLiteral key;

    public GuardedResolver(final CompositeExpression primary, final CompositeExpression fallback, final StringLiteral key) {
        this.primary = primary;
        this.fallback = fallback;
        this.key = key;
    }

    @Override
    public final Result resolve(final Environment2 invoker, final Context2 context) {
        try {
            if (primary != null) {
                // Each call builds a new Environment2 from invoker for the primary.
                return primary.resolve(new Environment2(invoker), context);
            }
        } catch (Throwable data) {
            if (fallback != null) {
                Map<String, Object> map = new HashMap<>();
                StringLiteral stringLiteral = this.key;
                // Without a key the fallback still runs, but with an empty map, so the thrown
                // value is not bound for it.
                if (stringLiteral != null) {
                    map.put(KeyEncoder.intern(stringLiteral.getValue()), data);
                }
                // A throw from the fallback is not caught here and leaves resolve.
                return this.fallback.resolve(new Environment2(map, invoker), context);
            }
        }
        return new Result(null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> type = o.getClass();
            if (GuardedResolver.class == type) {
                GuardedResolver guardedResolver = (GuardedResolver) o;
                CompositeExpression compositeExpression = this.primary;
                if (compositeExpression != null ? !compositeExpression.equals(guardedResolver.primary) : guardedResolver.primary != null) {
                    return false;
                }
                CompositeExpression compositeExpression2 = this.fallback;
                if (compositeExpression2 != null ? !compositeExpression2.equals(guardedResolver.fallback) : guardedResolver.fallback != null) {
                    return false;
                }
                StringLiteral stringLiteral = this.key;
                StringLiteral stringLiteral2 = guardedResolver.key;
                // A non-null key decides the result by its own equals; when this key is null, the
                // objects are equal only if the other key is null too.
                if (stringLiteral != null) {
                    return stringLiteral.equals(stringLiteral2);
                }
                if (stringLiteral2 == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CompositeExpression compositeExpression = this.primary;
        // Same 31-based combination as FallbackResolver, with null fields counted as 0.
        int hashCode = (compositeExpression != null ? compositeExpression.hashCode() : 0) * 31;
        CompositeExpression compositeExpression2 = this.fallback;
        int hashCode2 = (hashCode + (compositeExpression2 != null ? compositeExpression2.hashCode() : 0)) * 31;
        StringLiteral stringLiteral = this.key;
        return hashCode2 + (stringLiteral != null ? stringLiteral.hashCode() : 0);
    }
}
