/*
 * A Literal holding an Integer; equality, hashing, text and evaluation come from Literal.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class IntegerLiteral extends Literal<Integer> {
    public IntegerLiteral(Integer value, dm info) {
        super(value, info);
    }
}
