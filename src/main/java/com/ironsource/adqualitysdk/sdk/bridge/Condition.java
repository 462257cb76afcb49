/*
 * Models expression nodes that are evaluated against an Environment2 and a Context2 and yield a
 * Result. The optional Descriptor supplies the index and the text that describe() prefixes.
 * resolve() re-evaluates for as long as a result's value is another Condition, so subclasses can
 * return a further node instead of a final value. Static helpers build strings from a shared char
 * array under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Condition {
    /**
     * May be null; getIndex() then returns -1 and describe() returns an empty string.
     */
    private Descriptor context;

    /**
     * Copies params[1] chars starting at params[0] out of the static chars array, then optionally
     * mixes them with mask, rotates left by params[3], reverses, and subtracts params[2]. The lock
     * is held because the loop counter lives in the shared static SharedState2.counter.
     */
    private static String decodeString(String mask, boolean reverse, int params[]) {
        try {
        byte lookup[] = mask != null ? mask.getBytes("ISO-8859-1") : null;

        synchronized (SharedState2.lock) {
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int target = params[3];

            char scratch[] = chars;

            char output[] = new char[count];

            System.arraycopy(scratch, offset, output, 0, count);

            if (lookup != null) {
                char[] buffer = new char[count];
                for (SharedState2.counter = 0;
                     SharedState2.counter < count;
                     SharedState2.counter++) {
                    // Each new char depends on the char just produced; at index 0 it reads the
                    // last slot of buffer, which is still zero at that point.
                    if (lookup[SharedState2.counter] == 1)
                        buffer[SharedState2.counter] = (char)(
                                (output[SharedState2.counter] << 1) + 1 -
                                        buffer[((SharedState2.counter != 0) ?
                                                (SharedState2.counter - 1) :
                                                (output.length - 1))]);
                    else {
                        buffer[SharedState2.counter] = (char)((
                                (output[SharedState2.counter] << 1) -
                                        buffer[((SharedState2.counter != 0) ?
                                                (SharedState2.counter - 1) :
                                                (output.length - 1))]));
                    }
                }

                output = buffer;
            }

            // Left rotation by target: with count 5, target 2, "abcde" becomes "cdeab", since
            // temp[0..1] land at output[3..4] and temp[2..4] at output[0..2].
            if (target > 0) {
                char[] temp = new char[count];
                System.arraycopy(output, 0, temp, 0, count);
                System.arraycopy(temp, 0, output, count - target, target);
                System.arraycopy(temp, target, output, 0, count - target);
            }
            if (reverse) {
                char[] buffer = new char[count];
                for (SharedState2.counter = 0;
                     SharedState2.counter < count;
                     SharedState2.counter++) {
                    buffer[SharedState2.counter] = output[(count - SharedState2.counter - 1)];
                }
                output = buffer;
            }
            if (delta > 0) {
                for (SharedState2.counter = 0;
                     SharedState2.counter < count;
                     SharedState2.counter++) {
                    // params[2] is the same value as delta, so every char is lowered by delta.
                    output[SharedState2.counter] -= params[2];
                }
            }

            return new String(output);
        }
        }catch (Throwable throwable) {throw rethrow(throwable);}
    }
    private static char[] chars = new char[0];
    /**
     * Joins items in array order, putting a separator before every item but the first and wrapping
     * String items in a prefix and suffix. Other items are appended through StringBuilder, so null
     * becomes "null". An empty array gives "".
     */
    static String concat(Object[] array) {
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        for (Object item : array) {
            if (!first) {
                sb.append(decodeString("\0\0", true, new int[]{}).intern());
            }
            if (item instanceof String) {
                sb.append(decodeString("", true, new int[]{}).intern());
                sb.append(item);
                sb.append(decodeString("", true, new int[]{}).intern());
            } else {
                sb.append(item);
            }
            first = false;
        }
        return sb.toString();
    }

    public Condition(Descriptor context) { this.context = context; }

    public abstract Result evaluate(Environment2 env,
                                   Context2 context);

    public final int getIndex() {
        // Reports the descriptor's version, or -1 when no descriptor was given.
        return (context == null) ? -1 : context.getVersion();
    }

    public final String describe() {
        return this.context == null ? ""
                : decodeString("", true, new int[]{}).intern() + this.context;
    }

    /**
     * Result of the chain: a null Result or one whose value is not a Condition is returned at
     * once; otherwise that value is evaluated next with the same env and context.
     */
    public final Result resolve(Environment2 env,
                                Context2 context) {
        Condition c = this;
        while (true) {
            Result r = c.evaluate(env, context);
            if (r == null) {
                return r;
            }
            else if (!(r.getValue() instanceof Condition)) {
                return r;
            } else {
                // keep evaluating while the result is itself an expression
                c = (Condition) r.getValue();
            }
        }
    }

    /**
     * The unchecked cast lets checked exceptions, such as the encoding exception from getBytes,
     * escape without a throws clause. The RuntimeException return type lets callers write "throw
     * rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
