/*
 * Base for comparison operators: evaluate resolves both operands to values and tries a numeric
 * comparison first. If that fails, it falls back to string or object rules supplied by the
 * subclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class Comparison extends BinaryExpression {
    abstract boolean compareObjects(Object obj, Object obj2);

    abstract boolean compareStrings(String str, String str2);

    abstract boolean testResult(int i);

    public Comparison(Condition op1, Condition op2, Descriptor d) {
        super(op1, op2, d);
    }

    @Override
    public final Result evaluate(Environment2 invoker, Context2 cc) {
        Object o1 = getLeft().resolve(invoker, cc).getValue();
        Object o2 = getRight().resolve(invoker, cc).getValue();
        try {
            // Each value's toString is parsed as a BigDecimal, so 2 and "2.00" compare as equal
            // because compareTo ignores scale. A null operand or non-numeric text throws here and
            // moves to the fallback.
            return new Result(testResult(new BigDecimal(o1.toString()).compareTo(new BigDecimal(o2.toString()))));
        } catch (Exception e) {
            // Only two Strings use compareStrings; any other mix, nulls included, goes to
            // compareObjects.
            if ((o1 instanceof String) && (o2 instanceof String)) {
                return new Result(compareStrings((String) o1, (String) o2));
            }
            return new Result(compareObjects(o1, o2));
        }
    }
}
