/*
 * Adapts FunctionResolver to its Function interface. A call hands the argument list to the
 * resolver's buildCondition and accepts the resulting Condition only when it is a StringLiteral or
 * an Assignment. Any other Condition is described in a message and sent to
 * FunctionResolver.reportFailure, so callers only ever receive one of those two kinds. A private
 * decoder builds the message prefix by slicing a static char table and then unmasking, rotating,
 * reversing and shifting the slice.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ResolvingFunction implements FunctionResolver.Function {

    ResolvingFunction(final FunctionResolver fc) {
        resolver = fc;
    }

    @Override
    public Object call(final List pArgs) {
        // The raw List is passed on as List<Token> unchecked, so its element types are not
        // verified here.
        final Condition result = resolve(pArgs);
        return result;
    }

    private Condition resolve(final List<Token> pArgs) {
        final Condition result = resolver.buildCondition(pArgs);
        // A null result also fails this check, because instanceof is false for null.
        if (!(result instanceof StringLiteral) && !(result instanceof Assignment)) {
            final String message = decryptString("", false, new int[]{}).intern()
                    + result;
            // If reportFailure returns, the throw null that follows raises a NullPointerException,
            // so an unaccepted Condition never reaches the caller.
            FunctionResolver.reportFailure(resolver,
                    message);
            // reportFailure is not expected to return
            throw null;
        }
        return result;
    }

    private FunctionResolver resolver;

    private static char[] data = {
    };

    /**
     * pLookup holds, in order: offset into data, slice length, per-char subtraction, and rotation
     * count.
     */
    private static String decryptString(String message, final boolean pIsUnicode, final int[] pLookup) {
        // SyncState2.counter is a shared static loop index, so each decode holds SyncState2.lock
        // for its whole run.
        synchronized (SyncState2.lock) {
            try {
                // ISO-8859-1 maps each char to exactly one byte, so the mask index lines up with
                // the char index. The mask must be at least as long as the slice.
                final byte[] unicodeMask = (message != null) ? (message.getBytes("ISO-8859-1")) : (null);
                final int dataOffset = pLookup[0];
                final int dataLength = pLookup[1];
                final int shift = pLookup[2];
                final int numberOfLetters = pLookup[3];

                char[] dataWorkspace = data;
                final char[] slice = new char[dataLength];
                // Later steps edit the workspace in place. Copying the slice first keeps the
                // static table unchanged across calls.
                System.arraycopy(dataWorkspace, dataOffset, slice, 0, dataLength);
                dataWorkspace = slice;

                if (unicodeMask != null) {
                    final char[] decryptingStrings = new char[dataLength];
                    char lastChar = 0;
                    SyncState2.counter = 0;
                    while (SyncState2.counter < dataLength) {
                        // Each char is rebuilt as twice its stored value, plus 1 when the mask
                        // byte is 1, minus the previously decoded char. For example, stored 5 with
                        // mask 1 after a decoded 3 gives 10 + 1 - 3 = 8.
                        if (unicodeMask[SyncState2.counter] == 0x01) {
                            decryptingStrings[SyncState2.counter] = (char) ((dataWorkspace[SyncState2.counter] << 1) + 1 - lastChar);
                        } else {
                            decryptingStrings[SyncState2.counter] = (char) ((dataWorkspace[SyncState2.counter] << 1) - lastChar);
                        }
                        lastChar = decryptingStrings[SyncState2.counter];
                        SyncState2.counter++;
                    }
                    dataWorkspace = decryptingStrings;
                }

                // Rotates left by numberOfLetters. For example, "abcde" with 2 becomes "cdeab".
                if (numberOfLetters > 0) {
                    final char[] encodingStrings = new char[dataLength];
                    System.arraycopy(dataWorkspace, 0, encodingStrings, 0, dataLength);
                    final int tailStart = dataLength - numberOfLetters;
                    final int rotation = numberOfLetters;
                    System.arraycopy(encodingStrings, 0, dataWorkspace, tailStart, rotation);
                    System.arraycopy(encodingStrings, numberOfLetters, dataWorkspace, 0, tailStart);
                }

                // Reversal runs after the rotation, so swapping these two steps would give
                // different output.
                if (pIsUnicode) {
                    final char[] reversed = new char[dataLength];
                    SyncState2.counter = 0;
                    while (SyncState2.counter < dataLength) {
                        reversed[SyncState2.counter] = dataWorkspace[(dataLength - SyncState2.counter) - 1];
                        SyncState2.counter++;
                    }
                    dataWorkspace = reversed;
                }

                // Subtracts pLookup[2] from every char. A shift of 0 or less leaves the chars
                // unchanged.
                if (shift > 0) {
                    SyncState2.counter = 0;
                    while (SyncState2.counter < dataLength) {
                        dataWorkspace[SyncState2.counter] -= pLookup[2];
                        SyncState2.counter++;
                    }
                }
                message = new String(dataWorkspace);
            } catch (Throwable thrown) {
                // Rethrows any failure, including the checked UnsupportedEncodingException,
                // without declaring it.
                throw sneakyThrow(thrown);
            }
            return message;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
