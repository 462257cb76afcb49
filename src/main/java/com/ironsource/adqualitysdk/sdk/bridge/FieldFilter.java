/*
 * Predicate that accepts or rejects a field given through its FieldAccessor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface FieldFilter
{
    boolean accept(FieldAccessor accessor);
}
