/*
 * Evaluates a two-operand node that yields the left operand's result when that result is truthy,
 * and otherwise resolves and yields the right operand's result, so the right side runs only when
 * the left one is falsy. Its symbol text is rebuilt on each call by XOR-decoding a small static
 * char table under SharedState.lock. The static flowCounter and flowState fields are rewritten
 * from each other's values on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ChainedFallbackResolver extends BinaryExpression {

    // counters driven only by the obfuscated control flow
    private static int flowCounter;
    private static int flowState = 1;

    /**
     * Constructor for logical fallback operation
     */
    public ChainedFallbackResolver(Condition left, Condition right, Descriptor descriptor) {
        super(left, right, descriptor);
    }
    
    /**
     * Each output char is the table entry at startIndex plus i, XORed with the low 16 bits of i
     * times xorKey and with keySeed. At i equal to 0 the product is zero, so the first char
     * depends only on the entry and keySeed. startIndex plus length must stay within encodedChars,
     * or the read throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeChars(char keySeed, int length, int startIndex) {
        // The loop counter is the shared static SharedState.index, so the lock keeps concurrent
        // decodes from moving each other's position.
        synchronized (SharedState.lock) {
            char[] result = new char[length];

            for (SharedState.index = 0; SharedState.index < length; SharedState.index++) {
                char encodedChar = encodedChars[startIndex + SharedState.index];
                char actualChar = (char) (encodedChar ^ (SharedState.index * xorKey) ^ keySeed);
                result[SharedState.index] = actualChar;
            }

            return new String(result);
        }
    }

    /**
     * Encoded characters for decode methods
     */
    private static char[] encodedChars = new char[]{
        '|', 
        59963
    };
    
    /**
     * XOR key for string decoding
     */
    private static long xorKey = 2678103609025817159L;

    /**
     * Returns the operation name
     */
    @Override
    public final String symbol() {
        int next = flowCounter + 29;
        flowState = next % 128;
        char keySeed;
        int length;
        long packedPosition;
        if (next % 2 != 0) {
            float pointLength = PointF.length(0.0f, 0.0f);
            keySeed = (char) (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1);
            length = (ViewConfiguration.getEdgeSlop() >> 16) + 2;
            packedPosition = 0L;
        } else {
            float pointLength = PointF.length(2.0f, 1.0f);
            keySeed = (char) (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1);
            length = 3 - (ViewConfiguration.getEdgeSlop() >>> 3);
            packedPosition = 1L;
        }

        // Interning makes repeated calls return one shared String instance for equal text.
        return decodeChars(keySeed, length, ExpandableListView.getPackedPositionGroup(packedPosition)).intern();
    }
    
    /**
     * Evaluates the condition - returns left if true, otherwise right
     */
    @Override
    public final Result evaluate(Environment2 environment, Context2 state) {
        int next = flowCounter + 29;
        flowState = next % 128;
        
        // Left is resolved first; a truthy result is returned directly and the right operand is
        // never resolved, so its side effects happen only on the fallback path.
        Result firstResult = getLeft().resolve(environment, state);
        if (firstResult.isTruthy()) {
            next = flowState + 77;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return firstResult;
            }
            // obfuscation junk: always throws ArithmeticException
            try {
                int junk = 45 / 0;
                return firstResult;
            } catch (Throwable e) {
                throw e;
            }
        }
        
        // The right result is returned as is, not coerced to a boolean: with left falsy and right
        // resolving to some value v, the caller receives v.
        Result secondResult = getRight().resolve(environment, state);
        next = flowState + 77;
        flowCounter = next % 128;
        return secondResult;
    }
}
