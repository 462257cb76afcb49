/*
 * Base for ordering comparisons: each subclass turns a compareTo-style sign into true or false in
 * testComparison, and both numeric results and strings go through it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class RelationalOperator extends Comparison {
    public RelationalOperator(Condition op1, Condition op2, Descriptor d) {
        super(op1, op2, d);
    }

    abstract boolean testComparison(int result);

    @Override
    final boolean testResult(int result) {
        return testComparison(result);
    }

    @Override
    final boolean compareStrings(String x, String y) {
        // Lexicographic by UTF-16 code unit: "Z" against "a" gives 90 - 97 = -7, so uppercase
        // letters sort first.
        return testComparison(x.compareTo(y));
    }

    // Values that are neither numbers nor strings have no order.
    @Override
    final boolean compareObjects(Object x, Object y) {
        return false;
    }
}
