/*
 * Provides a resolver whose resolve ignores its environment and context and always returns a
 * resolved Result holding null. Its toString comes from decodeText, which runs 16 mixing rounds
 * over each pair of chars using the four static key chars while holding SharedState2.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class DefaultResolver extends Resolver {

    private static int stateCounter = 0;

    private static char keyA = '\u1e51';
    private static char keyB = 34712;
    private static char keyC = 54834;
    private static char keyD = 62361;

    // Decodes an obfuscated string constant.
    private static String decodeText(String str, int length) {
        char[] n = (str != null) ? str.toCharArray() : null;
        // SharedState2.counter is a shared static position, so the lock keeps concurrent calls
        // from interleaving.
        synchronized (SharedState2.lock) {
            char[] decoded = new char[n.length];
            SharedState2.counter = 0;
            char[] pair = new char[2];
            while (SharedState2.counter < n.length) {
                pair[0] = n[SharedState2.counter];
                // Chars are consumed in pairs, so the input must have even length or this read
                // goes past the end.
                pair[1] = n[SharedState2.counter + 1];
                // The start value is 16 times 0x9E37 kept to 16 bits (0x9E370 becomes 0xE370), so
                // the sixteen subtractions bring the sum back to zero; all char arithmetic wraps
                // modulo 65536.
                int sum = 0xE370;
                for (int i = 0; i < 0x10; i++) {
                    pair[1] -= ((pair[0] + sum) ^ ((pair[0] << 4) + keyC) ^ ((pair[0] >>> 5) + keyD));
                    pair[0] -= ((pair[1] + sum) ^ ((pair[1] << 4) + keyA) ^ ((pair[1] >>> 5) + keyB));
                    sum -= 0x9E37;
                }
                decoded[SharedState2.counter] = pair[0];
                decoded[SharedState2.counter + 1] = pair[1];
                SharedState2.counter += 2;
            }
            // Only the first length chars are kept, so the last pair may carry one char that is
            // dropped.
            return new String(decoded, 0, length);
        }
    }

    @Override
    public final Result resolve(final Environment2 invoker, final Context2 context) {
        Result result = new Result(null);
        // markResolved is applied before the result is returned.
        result.markResolved();
        return result;
    }

    @Override
    public final String toString() {
        int step = stateCounter + 53;
        return decodeText("", step % 2 != 0 ? 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16)
                : 25 % (ViewConfiguration.getScrollDefaultDelay() << 106)).intern();
    }
}
