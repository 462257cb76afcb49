/*
 * A condition node holding a left and a right operand. toString joins them around symbol(), which
 * is empty unless a subclass supplies an operator.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BinaryExpression extends Condition {
    private Condition left;
    private Condition right;

    public BinaryExpression(Condition left, Condition right, Descriptor descriptor) {
        super(descriptor);
        this.left = left;
        this.right = right;
    }

    final Condition getLeft() {
        return left;
    }

    final Condition getRight() {
        return right;
    }

    // The operator between the operands; an indexing has none.
    public String symbol() {
        return "";
    }

    @Override
    public String toString() {
        // For example, left "a", right "b" and symbol "==" give "a==b", with no spaces; a null
        // operand prints as "null".
        return left + symbol() + right;
    }
}
