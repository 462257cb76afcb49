package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class NegatingWrapper extends Condition {

    private static long xorKey = -3723438892988423168L;

    // counter read only by the obfuscated control flow
    private static int flowState = 1;

    /* String cryptography cypher*/
    private static char[] encodedChars = new char[]{
        '\uf89f'
    };

    /**
     * Wrapped Condition Object
     */
    private Condition wrapped;

    /**
     * Constructor
     *
     * @param wrapped Wrapped Condition Object
     */
    public NegatingWrapper(Condition wrapped, Descriptor descriptor) {
        super(descriptor);
        this.wrapped = wrapped;
    }

    /**
     * Decodes an obfuscated string
     *
     * @param seed  key mixed into every character
     * @param len   length of the decoded string
     * @param start start position in the encoded data
     * @return decoded string
     */
    private static String decodeChars(char seed, int len, int start) {
        synchronized (SharedState.lock) {
            char[] out = new char[len];
            // At index 0 the xorKey term is zero, so only the seed changes the first char. start +
            // len must stay inside encodedChars.
            for (SharedState.index = 0; SharedState.index < len; SharedState.index++) {
                char rawChar = encodedChars[start + SharedState.index];
                char xored1 = (char) (rawChar ^ (SharedState.index * xorKey));
                char xored2 = (char) (xored1 ^ seed);
                out[SharedState.index] = xored2;
            }
            return new String(out);
        }
    }

    /**
     * Stringifies the condition
     *
     * @return Stringified condition
     */
    @Override
    public final String toString() {
        // MotionEvent.axisFromString("") returns -1 for an unknown label, giving length 1.
        // getPackedPositionGroup(0L) gives start 0. The decoded prefix is followed by the wrapped
        // condition's string form, and a null wrapped appends "null".
        String result = new StringBuilder()
            .append(decodeChars((char) ((char) 0xF8BE - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                -MotionEvent.axisFromString(""),
                ExpandableListView.getPackedPositionGroup(0L)).intern()).append(wrapped)
            .toString();

        return result;
    }

    /**
     * Evaluates the wrapped condition and negates its result
     *
     * @param environment environment to execute in
     * @param state       execution state
     * @return negated result of the wrapped condition
     */
    @Override
    public final Result evaluate(Environment2 environment, Context2 state) {
        // The result is always a boolean Result, whatever type the wrapped value has. wrapped must
        // be non-null.
        return new Result(!wrapped.resolve(environment, state).isTruthy());
    }
}
