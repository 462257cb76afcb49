/*
 * Accepts accessors whose current value is a non-null String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StringValueMatcher implements FieldFilter {

    @Override
    public final boolean accept(FieldAccessor accessor) {

        return accessor.getValue() instanceof String;
    }
}
