package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Arithmetic extends BinaryExpression {
    public Arithmetic(Condition op1, Condition op2, Descriptor d) {
        super(op1, op2, d);
    }

    @Override
    public final Result evaluate(Invoker invoker, CallContext cc) {
        return new Result(compute(getLeft().evaluateOperand(invoker, cc).getValue(), getRight().evaluateOperand(invoker, cc).getValue()));
    }

    public abstract Number compute(Number number, Number number2);
}
