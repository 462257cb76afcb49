/*
 * Provides a FunctionBridge that exposes no functions or classes, always reports itself supported,
 * and takes its name from transformString. transformString rebuilds a string from a slice of the
 * shared character table in up to four steps chosen by its arguments, holding a lock on shared
 * counter state while it works.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class NamedInfo extends FunctionBridge {

    private static char[] table = {};

    public NamedInfo(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Both branches of the condition make the same call, so the result does not depend on it.
        return (1 == 2 ? transformString("", false, new int[]{}) : transformString("", false, new int[]{})).intern();
    }

    @Override
    final Map<String, NativeFunction> createFunctions() {
        // Returns a fresh empty map on each call, so no native functions are registered for this
        // bridge.
        return new HashMap<>();
    }


    @Override
    final Class lookupClass(String className) {
        // No class lookup succeeds through this bridge.
        return null;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    /**
     * instrs holds start, length, subtract amount and rotation, so it needs at least four entries;
     * start plus length must lie inside table, and a non-null s must give at least length bytes.
     */
    private static String transformString(String s, boolean invert, int[] instrs) {
        byte[] pattern;
        try {
            if (s != null) {
                pattern = s.getBytes("");
            } else {
                pattern = null;
            }
        } catch (UnsupportedEncodingException e) {
            // sneakyThrow is declared to return RuntimeException so this line can be written as a
            // throw, which ends the branch for the compiler while the call itself throws the
            // original exception.
            throw sneakyThrow(e);
        }
        synchronized (SharedState2.lock) {
            int st = instrs[0];
            int stop = instrs[1];
            int symbols = instrs[2];
            int jump = instrs[3];
            char[] arr = new char[stop];

            // Working on a copy of the slice keeps table itself unchanged by the steps below.
            System.arraycopy(table, st, arr, 0, stop);

            if (pattern != null) {
                char[] result = new char[stop];
                char buffer = 0;

                for (SharedState2.counter = 0; SharedState2.counter < stop; SharedState2.counter++) {
                    if (pattern[SharedState2.counter] == 1) {
                        // Each output is twice the table character plus the pattern bit minus the
                        // previous output: for characters 3 and 5 with bits 1 and 0, the results
                        // are 7 and 3.
                        result[SharedState2.counter] = (char) ((arr[SharedState2.counter] << 1) + 1 - buffer);
                    } else {
                        result[SharedState2.counter] = (char) ((arr[SharedState2.counter] << 1) - buffer);
                    }
                    buffer = result[SharedState2.counter];
                }
                arr = result;
            }

            if (jump > 0) {
                char[] result = new char[stop];

                System.arraycopy(arr, 0, result, 0, stop);
                // Rotates left by jump, the same way LogSink.decodeChars rotates by step.
                System.arraycopy(result, 0, arr, stop - jump, jump);
                System.arraycopy(result, jump, arr, 0, stop - jump);
            }

            if (invert) {
                char[] result = new char[stop];

                for (SharedState2.counter = 0; SharedState2.counter < stop; SharedState2.counter++) {
                    result[SharedState2.counter] = arr[stop - SharedState2.counter - 1];
                }

                arr = result;
            }

            // Only a positive amount is subtracted, and char arithmetic wraps below zero modulo
            // 65536.
            if (symbols > 0) {
                for (SharedState2.counter = 0; SharedState2.counter < stop; SharedState2.counter++) {
                    arr[SharedState2.counter] -= instrs[2];
                }
            }

            return new String(arr);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
