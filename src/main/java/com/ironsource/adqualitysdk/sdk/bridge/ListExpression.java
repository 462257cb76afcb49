/*
 * Evaluates a list literal. Each member Condition is resolved in order and its raw value is
 * collected into a new ArrayList, which is wrapped in a Result. Members are fixed at construction
 * in a private array, which equals and hashCode compare element by element. toString wraps the
 * members' concatenated text in two delimiters produced by a 16-round Feistel-style decoder that
 * works on pairs of ints.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a list expression.
 */
public final class ListExpression extends Condition {


    /**
     * Copied out of the constructor's list, so later changes to that list do not affect this
     * expression.
     */
    private Condition[] elements;

    /**
     * Constructor.
     *
     * @param pConditions - list of members
     * @param pDescriptor - source
     */
    public ListExpression(final List<Condition> pConditions, final Descriptor pDescriptor) {
        super(pDescriptor);
        // Sized from the list before toArray, so toArray fills this array instead of allocating
        // another.
        elements = new Condition[pConditions.size()];
        pConditions.toArray(elements);
    }

    private static int[] data = {
    };

    /**
     * Needs an even number of input ints, since each step reads position and position + 1. It also
     * needs at least 18 round keys: 16 for the rounds plus two for the final XOR.
     */
    private static String decryptString(final int[] pInput, final int pLength) {
        // The round state lives in static CipherHelper fields, so the lock keeps concurrent calls
        // from mixing their values.
        synchronized (CipherHelper.lock) {
            final char[] block = new char[4];
            // Every input int yields two chars. For example, 2 ints produce 4 chars, which are
            // then cut to pLength on return.
            final char[] output = new char[pInput.length << 1];
            // Works on a clone so that reversing the keys never changes the static table.
            final int[] keys = (int[]) data.clone();
            CipherHelper.shiftAmount = 0;
            while (CipherHelper.shiftAmount < pInput.length) {
                final int position = CipherHelper.shiftAmount;
                block[0] = (char) (pInput[position] >> 16);
                block[1] = (char) pInput[position];
                block[2] = (char) (pInput[position + 1] >> 16);
                block[3] = (char) pInput[position + 1];
                // Joins the two 16-bit halves back into a 32-bit word, which equals the original
                // input int.
                CipherHelper.roundCounter = (block[0] << 16) + block[1];
                CipherHelper.columnIndex = (block[2] << 16) + block[3];
                // Reverses the keys so the rounds apply them in reverse order. The second reversal
                // below restores the order before the next block.
                CipherHelper.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter ^= keys[round]) ^ CipherHelper.columnIndex;
                    final int swap = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = swap;
                }
                // undo the swap of the last round
                final int swap = CipherHelper.roundCounter;
                CipherHelper.roundCounter = CipherHelper.columnIndex;
                CipherHelper.columnIndex = swap;
                // Final whitening with the last two keys, after the swap from the last round has
                // been undone.
                CipherHelper.columnIndex = swap ^ keys[16];
                CipherHelper.roundCounter ^= keys[17];
                final int left = CipherHelper.roundCounter;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                final int right = CipherHelper.columnIndex;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                CipherHelper.reverseArray(keys);
                final int current = CipherHelper.shiftAmount;
                output[current << 1] = block[0];
                output[(current << 1) + 1] = block[1];
                output[(current << 1) + 2] = block[2];
                output[(current << 1) + 3] = block[3];
                // Advances two ints per block, while the output index doubles the position, so the
                // writes never overlap.
                CipherHelper.shiftAmount = current + 2;
            }
            return new String(output, 0, pLength);
        }
    }

    @Override
    public Result evaluate(final Environment2 pInv, final Context2 pTxt) {
        final List result = new ArrayList();
        for (int i = 0, nr = elements.length; i < nr; i++) {
            // Only the plain value is kept; each member's resolved, optional and negated flags are
            // discarded.
            result.add(elements[i].resolve(pInv, pTxt).getValue());
        }
        return new Result(result);
    }

    @Override
    public boolean equals(final Object pObj) {
        if (this == pObj) {
            return true;
        }

        if (pObj != null && getClass() == pObj.getClass()) {
            final ListExpression other = (ListExpression) pObj;
            // Element-wise comparison via Condition.equals, so order matters: lists with the same
            // members in a different order are not equal.
            return Arrays.equals(elements, other.elements);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(elements);
    }

    @Override
    public String toString() {
        // Wraps the text that concat builds from the elements between a decoded opening delimiter
        // and a decoded closing delimiter.
        final String message = decryptString(new int[]{-1129234308, 416371282}, 0 - TextUtils.lastIndexOf("", '0', 0, 0))
                .intern() + concat(elements) + decryptString(new int[]{-1272898433, -1931831271}, 1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        return message;
    }

}
