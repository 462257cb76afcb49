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


    private Condition[] elements;

    /**
     * Constructor.
     *
     * @param pConditions - list of members
     * @param pDescriptor - source
     */
    public ListExpression(final List<Condition> pConditions, final Descriptor pDescriptor) {
        super(pDescriptor);
        elements = new Condition[pConditions.size()];
        pConditions.toArray(elements);
    }

    private static int[] data = {
    };

    private static String decryptString(final int[] pInput, final int pLength) {
        synchronized (BlockCipher.lock) {
            final char[] block = new char[4];
            final char[] output = new char[pInput.length << 1];
            final int[] keys = (int[]) data.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < pInput.length) {
                final int position = BlockCipher.index;
                block[0] = (char) (pInput[position] >> 16);
                block[1] = (char) pInput[position];
                block[2] = (char) (pInput[position + 1] >> 16);
                block[3] = (char) pInput[position + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.permuteKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    final int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // undo the swap of the last round
                final int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                final int left = BlockCipher.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                final int right = BlockCipher.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                BlockCipher.permuteKeys(keys);
                final int current = BlockCipher.index;
                output[current << 1] = block[0];
                output[(current << 1) + 1] = block[1];
                output[(current << 1) + 2] = block[2];
                output[(current << 1) + 3] = block[3];
                BlockCipher.index = current + 2;
            }
            return new String(output, 0, pLength);
        }
    }

    @Override
    public Result evaluate(final Invoker pInv, final CallContext pTxt) {
        final List result = new ArrayList();
        for (int i = 0, nr = elements.length; i < nr; i++) {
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
        final String message = decryptString(new int[]{-1129234308, 416371282}, 0 - TextUtils.lastIndexOf("", '0', 0, 0))
                .intern() + concat(elements) + decryptString(new int[]{-1272898433, -1931831271}, 1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        return message;
    }

}
