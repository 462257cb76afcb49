/*
 * A Literal holding a Double; equality, hashing, text and evaluation come from Literal.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class DoubleLiteral extends Literal<Double> {
    public DoubleLiteral(Double value, dm info) {
        super(value, info);
    }
}
