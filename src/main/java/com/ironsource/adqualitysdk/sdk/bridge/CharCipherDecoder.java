/*
 * Defines a relational-operator node whose comparison test maps an integer flag to a boolean and
 * whose symbol text is rebuilt by a multi-step char decoder. decodeString copies a slice of the
 * static encodedChars table and can then apply a bit-driven differential pass, a left rotation, a
 * reversal and a subtraction. It holds SyncState2.lock because its loop counter is the shared
 * static SyncState2.counter. Any failure, including an unsupported charset, is rethrown unchecked
 * through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharCipherDecoder extends RelationalOperator {

    // counters driven only by the obfuscated control flow
    private static int flowCounter;
    private static int flowState = 1;

    public CharCipherDecoder(Condition left, Condition right, Descriptor descriptor) {
        super(left, right, descriptor);
    }
    
    /**
     * params holds, in order, the start offset into encodedChars, the output length, the amount
     * subtracted from every char and the rotation distance; the offset plus the length must fit in
     * encodedChars.
     */
    private static String decodeString(String encoded, boolean shouldReverse, int params[]) {
        try {
            // ISO-8859-1 maps each char to one byte, so byte i lines up with char i of the input;
            // a null input skips the differential pass.
            byte[] binaryData = encoded != null ? encoded.getBytes("ISO-8859-1") : null;

            synchronized (SyncState2.lock) {
                int xorKey = params[0];
                int dataLength = params[1];
                int negIndex = params[2];
                int rotateShift = params[3];

                // Copy data to working buffer
                char[] workBuffer = new char[dataLength];
                System.arraycopy(encodedChars, xorKey, workBuffer, 0, dataLength);

                // Differential decoding
                if (binaryData != null) {
                    char[] temp = new char[dataLength];
                    char prevValue = 0;

                    for (SyncState2.counter = 0; SyncState2.counter < dataLength; SyncState2.counter++) {
                        // Each char is doubled, plus one when its flag byte is 1, minus the
                        // previous output char. For example, buffer 5 with flag 1 and previous 0
                        // gives 11, and a following buffer 4 with flag 0 gives 8 minus 11, which
                        // wraps around as a char. encoded needs at least dataLength bytes.
                        if (binaryData[SyncState2.counter] == 1) {
                            temp[SyncState2.counter] = (char) ((workBuffer[SyncState2.counter] * 2 + 1) - prevValue);
                        } else {
                            temp[SyncState2.counter] = (char) ((workBuffer[SyncState2.counter] * 2) - prevValue);
                        }
                        prevValue = temp[SyncState2.counter];
                    }

                    workBuffer = temp;
                }

                // Rotate left by shift amount
                if (rotateShift > 0) {
                    char[] temp = new char[dataLength];
                    System.arraycopy(workBuffer, 0, temp, 0, dataLength);

                    System.arraycopy(temp, 0, workBuffer, dataLength - rotateShift, rotateShift);
                    System.arraycopy(temp, rotateShift, workBuffer, 0, dataLength - rotateShift);
                }

                // Reverse order
                if (shouldReverse) {
                    char[] temp = new char[dataLength];

                    for (SyncState2.counter = 0; SyncState2.counter < dataLength; SyncState2.counter++) {
                        temp[SyncState2.counter] = workBuffer[dataLength - SyncState2.counter - 1];
                    }

                    workBuffer = temp;
                }

                // Apply negative offset
                if (negIndex > 0) {
                    for (SyncState2.counter = 0; SyncState2.counter < dataLength; SyncState2.counter++) {
                        workBuffer[SyncState2.counter] -= params[2];
                    }
                }

                return new String(workBuffer);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked exception such as UnsupportedEncodingException escape
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encoded characters for decode methods
     */
    private static char[] encodedChars = new char[]{
        'r', '\u00e4'
    };

    @Override
    final boolean testComparison(int flag) {
        int next = flowState + 101;
        flowCounter = next % 128;
        boolean nonNegative;
        if (next % 2 != 0) {
            // obfuscation junk: always throws NullPointerException
            try {
                ((CharCipherDecoder) null).superHashCode();
                nonNegative = flag >= 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            nonNegative = flag >= 0;
        }
        if (!nonNegative) {
            next = flowState + 85;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                // obfuscation junk: always throws ArithmeticException
                try {
                    int junk = 61 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        // For a non-negative flag the result is decided by the parity of flowCounter plus 93, so
        // it depends on the counter state left by earlier calls.
        next = flowCounter + 93;
        flowState = next % 128;
        return next % 2 != 0;
    }

    @Override
    public final String symbol() {
        int next = flowState + 65;
        flowCounter = next % 128;
        // Both branches decode the same arguments: offset 0, length 2, subtract 167, rotate by 1
        // and no reversal, with the two-byte input supplying the differential flags.
        String result = (next % 2 != 0
            ? decodeString("\000\001", false, new int[]{0, 2, 167, 1})
            : decodeString("\000\001", false, new int[]{0, 2, 167, 1})).intern();
        next = flowCounter + 21;
        flowState = next % 128;

        return result;
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original throwable is
     * rethrown unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(x), so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
