/*
 * A Literal holding a Boolean; equality, hashing, text and evaluation come from Literal.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class BooleanLiteral extends Literal<Boolean> {
    public BooleanLiteral(Boolean value, dm info) {
        super(value, info);
    }
}
