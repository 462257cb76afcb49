/*
 * Base for binary numeric operators: evaluate resolves the left operand, then the right one, to
 * numbers and wraps whatever compute returns in a Result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Arithmetic extends BinaryExpression {
    public Arithmetic(Condition op1, Condition op2, Descriptor d) {
        super(op1, op2, d);
    }

    @Override
    public final Result evaluate(Environment2 invoker, Context2 cc) {
        return new Result(compute(getLeft().resolve(invoker, cc).getNumber(), getRight().resolve(invoker, cc).getNumber()));
    }

    public abstract Number compute(Number number, Number number2);
}
