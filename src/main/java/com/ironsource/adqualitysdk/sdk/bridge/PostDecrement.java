package com.ironsource.adqualitysdk.sdk.bridge;

public final class PostDecrement extends Condition {
    private StringLiteral operand;

    public PostDecrement(StringLiteral op, Descriptor d) {
        super(d);
        this.operand = op;
    }

    @Override
    public final Result evaluate(Invoker invoker, CallContext cc) {
        Result result = this.operand.evaluateOperand(invoker, cc);
        invoker.setVariable(this.operand.getValue(), Integer.valueOf(result.getValue().intValue() - 1));
        return result;
    }
}
