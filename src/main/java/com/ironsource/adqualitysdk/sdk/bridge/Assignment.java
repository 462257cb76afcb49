/*
 * Evaluates an assignment node. It resolves the right-hand Condition, stores that value in the
 * Environment2 under the target literal's value, and returns the same Result so the assignment can
 * also be used as a value. Equality and hashing are built from both sides, so two assignments with
 * equal target and source are interchangeable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

/**
 * An assignment.
 */
public final class Assignment extends Condition {

    /**
     * Left-hand side; only its getValue() text is used as the variable name during evaluation.
     */
    private StringLiteral target;

    /**
     * Returns the target of the assignment, i.e. the left hand side expression.
     *
     * @return left hand side of the assignment
     */
    public StringLiteral getTarget() {
        return target;
    }

    private Condition source;

    /**
     * Ctor.
     *
     * @param pConst      left hand side of the assignment
     * @param pExpression right hand side of the assignment
     * @param pDescriptor descriptor passed to the base condition
     */
    public Assignment(final StringLiteral pConst, final Condition pExpression, final Descriptor pDescriptor) {
        super(pDescriptor);
        target = pConst;
        source = pExpression;
    }

    /**
     * Serves both as the seed for CharShuffler.shuffleChars and as the multiplier in the
     * per-character XOR below.
     */
    private static long key = 2520993449384396459L;

    private static String decryptString(final String pStr, final int pLength) {
        final char[] data = (pStr != null) ? (pStr.toCharArray()) : (null);

        // CharShuffler's counters are static fields shared by every caller, so the whole pass runs
        // under CharShuffler.LOCK to stop concurrent calls from overwriting each other's position.
        synchronized (CharShuffler.LOCK) {
            final char[] processShuffledCharacters = CharShuffler.shuffleChars(key, data, pLength);
            CharShuffler.counterA = 4;
            while (CharShuffler.counterA < processShuffledCharacters.length) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                // Each char from index 4 onward is XORed with one of the first four chars (index %
                // 4) and with (index - 4) * key, truncated to 16 bits.
                processShuffledCharacters[CharShuffler.counterA] = (char)(processShuffledCharacters[CharShuffler.counterA] ^ (processShuffledCharacters[CharShuffler.counterA % 4]) ^ (CharShuffler.counterB * key));
                CharShuffler.counterA++;
            }
            // The first four chars only feed the XOR above and are left out of the returned text.
            return new String(processShuffledCharacters, 4, processShuffledCharacters.length - 4);
        }
    }

    @Override
    public Result evaluate(final Environment2 pInv, final Context2 pTxt) {
        // The source is resolved before anything is written, and its Result is passed back
        // unchanged with whatever flags it carries.
        final Result result = source.resolve(pInv, pTxt);
        pInv.setVariable(target.getValue(), result.getValue());
        return result;
    }

    @Override
    public boolean equals(final Object pObj) {
        if (this == pObj) {
            return true;
        }
        // Uses exact class comparison rather than instanceof, so a subclass instance never equals
        // an Assignment.
        if (pObj == null || Assignment.class != pObj.getClass()) {
            return false;
        }

        final Assignment other = (Assignment) pObj;
        // Null-tolerant comparison: two null targets match, and a null paired with a non-null
        // target does not.
        if (target != null ? !target.equals(other.target) : other.target != null) {
            return false;
        }
        if (source != null) {
            return source.equals(other.source);
        }
        return other.source == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For example, a target hash of 2 and a source hash of
        // 5 give 2 * 31 + 5 = 67.
        int result = target != null ? target.hashCode() : 0;
        result *= 31;
        result += source != null ? source.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // Renders the target, then a separator produced by decryptString, then the source.
        final String message = target + decryptString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 0x18) + 1).intern() + source;
        return message;
    }
}
