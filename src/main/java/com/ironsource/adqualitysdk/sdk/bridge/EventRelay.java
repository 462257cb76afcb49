/*
 * Relays a named event to the holder's bridge commands. onEvent schedules a DeferredTask off the
 * main thread, and that task dispatches a command string from decodeChars together with a list
 * holding only the name. decodeChars builds the string from a slice of the static table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

class EventRelay implements EventSink {

    final Setup setup;

    EventRelay(Setup setup) {
        this.setup = setup;
    }

    @Override
    public void onEvent(final String name) {
        TaskQueue.runOffMainThread(new DeferredTask() {
            @Override
            public final void execute() throws UnsupportedEncodingException {
                // The name is wrapped in Collections.singletonList, an immutable one-element list,
                // and the command string is interned.
                EventBusHolder.getBridgeCommands(setup.holder).dispatch(decodeChars(false, "", new int[]{}).intern(), Collections.singletonList(name));
            }
        });
    }

    // Decodes a slice of the table: optional bit-mask pass, rotation, reversal and offset subtraction.
    private static String decodeChars(boolean reverse, String mask, int[] params) throws UnsupportedEncodingException {
        // A non-null mask needs one byte per output char. A null mask skips the bit pass.
        byte[] bits = mask != null ? mask.getBytes("ISO-8859-1") : null;
        String result;
        // params holds start, length, delta and rotation in that order. The slice from
        // table[start] of that length must fit inside the table, or arraycopy throws.
        synchronized (SharedState.lock) {
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                // Each decoded char depends on the previous decoded one: twice the char, plus one
                // when the mask byte is 1, minus the previous result. For example, chars 5 and 7
                // with mask bytes 0 and 1 give 10, then 15-10=5.
                char previous = '\0';
                for (SharedState.index = 0; SharedState.index < length; SharedState.index++) {
                    int i = SharedState.index;
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotation moves the first rotation chars to the end. With length 5 and rotation
                // 2, abcde becomes cdeab.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (SharedState.index = 0; SharedState.index < length; SharedState.index++) {
                    reversed[SharedState.index] = chars[length - SharedState.index - 1];
                }
                chars = reversed;
            }
            // The subtraction is skipped when delta is zero or negative, and subtracts params[2],
            // which is the same value as delta.
            if (delta > 0) {
                for (SharedState.index = 0; SharedState.index < length; SharedState.index++) {
                    chars[SharedState.index] -= params[2];
                }
            }
            result = new String(chars);
        }
        return result;
    }

    private static char[] table = {};

}
