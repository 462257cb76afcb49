/*
 * Runs on the worker after an activity is destroyed. If the reporter's revenueSent flag is true,
 * it decodes a fixed message, hands it to the reporter's dispatcher and clears the flag. The
 * message is decoded from a local table of encrypted character pairs under its own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SendRevenueTask extends DeferredTask {

    private ActivityListener outer;

    SendRevenueTask(final ActivityListener listener) {
        outer = listener;
    }

    @Override
    public final void execute() throws Exception {
        if (shouldSendRevenue()) {
            send();
            // After the flag is cleared, later destroyed activities send nothing until the flag is
            // set to true again.
            outer.reporter.revenueSent = false;
        }
    }

    private boolean shouldSendRevenue() {
        return outer.reporter.revenueSent;
    }

    private void send() {
        final String message;
        message = decodeChars("", 24).intern();
        outer.reporter.sink.dispatch(message);
    }

    /**
     * key0 and key1 update the first character of each pair; key2 and key3 update the second.
     */
    private static char key0 = '\u028a';
    private static char key1 = '\u0b01';
    private static char key2 = '\u7a23';
    private static char key3 = '\u6966';

    // Decrypts pairs of chars with 16 TEA rounds and keeps the first chars of the result.
    private static String decodeChars(String str, int length) {
        char[] encoded = str != null ? str.toCharArray() : null;
        // SharedState.index is shared between calls, so each decode runs under this lock.
        synchronized (SharedState.lock) {
            char[] decoded = new char[encoded.length];
            SharedState.index = 0;
            char[] block = new char[2];
            while (SharedState.index < encoded.length) {
                int position = SharedState.index;
                // Characters are read in pairs, so the input must have an even length or the
                // second read fails.
                block[0] = encoded[position];
                block[1] = encoded[position + 1];
                // Each pair is decoded on its own from the same starting sum, which is reduced
                // once per round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - ((block[0] + sum) ^ ((block[0] << 4) + key2) ^ ((block[0] >>> 5) + key3)));
                    block[0] = (char) (block[0] - ((block[1] + sum) ^ ((block[1] << 4) + key0) ^ ((block[1] >>> 5) + key1)));
                    sum -= 40503;
                }
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                SharedState.index = position + 2;
            }
            // Only the first length characters are returned; the rest of the decoded array is
            // discarded.
            return new String(decoded, 0, length);
        }
    }
}
