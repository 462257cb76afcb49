/*
 * A Literal holding a Long; equality, hashing, text and evaluation come from Literal.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class LongLiteral extends Literal<Long> {
    public LongLiteral(Long value, dm info) {
        super(value, info);
    }
}
