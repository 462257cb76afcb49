/*
 * A dw carrying a fixed value of type T; ﻐ wraps that value in a new dp each time, and equality,
 * hashing and text follow the value.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class Literal<T> extends dw {
    private T value;

    public Literal(T value, dm info) {
        super(info);
        this.value = value;
    }

    /**
     * Equal only for the same concrete class and equal values, with two nulls equal, so
     * IntegerLiteral(1) never equals LongLiteral(1).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            Literal other = (Literal) o;
            T value = this.value;
            Object otherValue = other.value;
            if (value != null) {
                return value.equals(otherValue);
            }
            if (otherValue == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, matching equals, which treats two nulls as equal.
        T value = this.value;
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes "null" for a null value.
        return new StringBuilder().append(value).toString();
    }

    @Override
    public final dp ﻐ(du scope, ck context) {
        return new dp(value);
    }
}
