/*
 * Postfix increment: stores the named variable's int value plus one and returns the value read
 * before, so 2.7 is stored back as 3.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PostIncrement extends Condition {
    private StringLiteral operand;

    public PostIncrement(StringLiteral op, Descriptor d) {
        super(d);
        this.operand = op;
    }

    @Override
    public final Result evaluate(Environment2 invoker, Context2 cc) {
        Result result = this.operand.resolve(invoker, cc);
        invoker.setVariable(this.operand.getValue(), Integer.valueOf(result.getNumber().intValue() + 1));
        return result;
    }
}
