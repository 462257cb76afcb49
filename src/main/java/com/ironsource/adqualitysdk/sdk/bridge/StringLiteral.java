/*
 * Name node: evaluate looks its name up as a variable in the Environment2, then as a callback in
 * the Context2. Failing both, it reports the failure and yields a null Result. equals, hashCode
 * and toString work from the stored name, and decodeString builds the report's message text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class StringLiteral extends Condition {

    private static int[] keyTable = {};
    private static int counterA = 0;
    private static int counterB = 1;

    private String value;

    public StringLiteral(String value, Descriptor descriptor) {
        super(descriptor);
        // The name is stored after KeyEncoder.intern, and that stored form is what every lookup
        // uses.
        this.value = KeyEncoder.intern(value);
    }

    // Decodes an encrypted string with a 16-round block cipher keyed by keyTable.
    private static String decodeString(int[] sArray, int len) {
        synchronized (CipherHelper.lock) {
            char[] sBlock = new char[4];
            char[] sOut = new char[sArray.length << 1];
            int[] subKeys = keyTable.clone();
            CipherHelper.shiftAmount = 0;
            while (CipherHelper.shiftAmount < sArray.length) {
                sBlock[0] = (char) (sArray[CipherHelper.shiftAmount] >> 16);
                sBlock[1] = (char) sArray[CipherHelper.shiftAmount];
                sBlock[2] = (char) (sArray[CipherHelper.shiftAmount + 1] >> 16);
                sBlock[3] = (char) sArray[CipherHelper.shiftAmount + 1];
                // Rebuilding from the high and low 16-bit halves gives back the two input ints as
                // the left and right halves.
                CipherHelper.roundCounter = (sBlock[0] << 16) + sBlock[1];
                CipherHelper.columnIndex = (sBlock[2] << 16) + sBlock[3];
                // Reversing the key copy before the rounds, and again after the block, runs the
                // rounds with the keys in reverse order. It also leaves the copy in its original
                // order for the next block; indices 0 through 17 are read.
                CipherHelper.reverseArray(subKeys);
                for (int j = 0; j < 16; j++) {
                    // Each of the 16 rounds XORs the left half with a key, mixes it into the right
                    // half through transformWord and swaps the halves.
                    CipherHelper.roundCounter ^= subKeys[j];
                    CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter) ^ CipherHelper.columnIndex;
                    int shared0 = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = shared0;
                }
                // Undoes the last round's swap before keys 16 and 17 are XORed into the halves.
                int shared0 = CipherHelper.roundCounter;
                CipherHelper.roundCounter = CipherHelper.columnIndex;
                CipherHelper.columnIndex = shared0;
                CipherHelper.columnIndex ^= subKeys[16];
                CipherHelper.roundCounter ^= subKeys[17];
                sBlock[3] = (char) CipherHelper.columnIndex;
                sBlock[2] = (char) (CipherHelper.columnIndex >>> 16);
                sBlock[1] = (char) CipherHelper.roundCounter;
                sBlock[0] = (char) (CipherHelper.roundCounter >>> 16);
                CipherHelper.reverseArray(subKeys);
                sOut[CipherHelper.shiftAmount << 1] = sBlock[0];
                sOut[(CipherHelper.shiftAmount << 1) + 1] = sBlock[1];
                sOut[(CipherHelper.shiftAmount << 1) + 2] = sBlock[2];
                sOut[(CipherHelper.shiftAmount << 1) + 3] = sBlock[3];
                CipherHelper.shiftAmount += 2;
            }
            return new String(sOut, 0, len);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        counterB = (counterA + 89) % 128;
        if (this == obj) {
            counterA = (counterB + 45) % 128;
            return (counterB + 45) % 2 == 0;
        }
        // Distinct instances are equal when they share the class and the stored name.
        if (obj != null && getClass() == obj.getClass()) {
            StringLiteral that = (StringLiteral) obj;
            boolean equals = value.equals(that.value);
            counterA = (counterB + 39) % 128;
            return equals;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0.
        if (value != null) {
            counterA = (counterB + 109) % 128;
            return value.hashCode();
        }
        counterA = (counterB + 95) % 128;
        if ((counterB + 95) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Returns the name, so string concatenation in evaluate's error message shows it.
        counterB = (counterA + 107) % 128;
        String value2 = getValue();
        counterA = (counterB + 91) % 128;
        return value2;
    }

    @Override
    public final Result evaluate(Environment2 invoker, Context2 cc) {
        try {
            // Any exception from getVariable moves the lookup on to the context's callbacks.
            return new Result(invoker.getVariable(getValue()));
        } catch (Exception e) {
            JsCallback fun = cc.findCallback(getValue());
            // A callback found under the name becomes the Result's value.
            if (fun != null) {
                Result result = new Result(fun);
                counterB = (counterA + 99) % 128;
                if ((counterA + 99) % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }
            // Neither lookup matched: the error goes to ErrorReporter under the context's tag,
            // with a built message, the name and describe(). A null Result is returned instead of
            // rethrowing.
            ErrorReporter.report(cc.getTag(), decodeString(new int[]{}, 28 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern() + this + describe(), e);
            Result result2 = new Result(null);
            counterB = (counterA + 83) % 128;
            return result2;
        }
    }

    public final String getValue() {
        String str;
        counterA = (counterB + 27) % 128;
        boolean oddRound = (counterB + 27) % 2 != 0;
        if (!oddRound) {
            str = this.value;
        } else {
            str = this.value;
            int length = ((Object[]) null).length;
        }
        counterA = (counterB + 91) % 128;
        return str;
    }
}
