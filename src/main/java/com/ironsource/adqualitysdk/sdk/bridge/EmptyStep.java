/*
 * A Condition whose evaluate step ignores its inputs and returns a Result built from null, shared
 * through one instance made when the class loads. Its text form comes from decode, which copies a
 * slice of the static char table and transforms it while holding SyncState2.lock. The table has to
 * be filled by initChars, which the static initializer does, before decode can read it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Step that does nothing; evaluating it always yields an empty result.
 */
public final class EmptyStep extends Condition {

    /**
     * Made at class load; getInstance returns this object, but the public constructor still allows
     * more instances.
     */
    private static EmptyStep instance = new EmptyStep();

    public EmptyStep() {
        // The base Condition gets a Descriptor built from an empty name and -1.
        super(Descriptor.create("", -1));
    }

    public static synchronized EmptyStep getInstance() {
        return instance;
    }

    @Override
    public String toString() {
        return decode("", false, new int[]{}).intern();
    }

    private static char[] chars;
    static { initChars(); }
    static void initChars() { chars = ("").toCharArray(); }

    // Rebuilds a string from the embedded char table: optional delta decoding, rotation, reversal and shift.
    private static String decode(String encoded, boolean invert, int[] params) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;

            // SyncState2.counter is a static index shared by every caller, so without this lock
            // two threads would move each other's loop position.
            synchronized (SyncState2.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotate = params[3];
                char[] slice = new char[length];
                // params[0] is the start and params[1] the length in chars; a slice past the
                // table's end throws.
                System.arraycopy(EmptyStep.chars, offset, slice, 0, length);
                char[] output;
                int i;
                if (bytes != null) {
                    output = new char[length];
                    SyncState2.counter = 0;
                    char prev = 0;
                    while(SyncState2.counter < length) {
                        if (bytes[SyncState2.counter] == 1) {
                            // Each output char is twice the table char minus the previous output
                            // char, plus one when the byte is 1; e.g. char 5, previous 3, byte 1
                            // gives 1+10-3 = 8, and 7 otherwise.
                            output[SyncState2.counter] =(char) (1 + (slice[SyncState2.counter]<<1) - prev);
                        } else {
                            output[SyncState2.counter] =(char) ((slice[SyncState2.counter]<<1) - prev);
                        }

                        prev = output[SyncState2.counter];
                        ++SyncState2.counter;
                    }
                } else {
                    output = slice;
                }
                // Rotates left by rotate places: with length 5, rotate 2 and "abcde", the result
                // is "cdeab".
                if (rotate > 0) {
                    char[] temp = new char[output.length];
                    System.arraycopy(output, 0, temp, 0, output.length);
                    i = rotate;
                    System.arraycopy(temp, 0, output, length - i, i);
                    System.arraycopy(temp, i,output, 0, length - i);
                }

                char[] tmp;
                if (invert) {
                    tmp = new char[output.length];
                    SyncState2.counter = 0;
                    while(SyncState2.counter < output.length) {
                        tmp[SyncState2.counter] = output[output.length - SyncState2.counter - 1];
                        ++SyncState2.counter;
                    }

                    output = tmp;
                }

                // Lowers every char by params[2]; e.g. 'd' with a shift of 3 becomes 'a'.
                if (shift > 0) {
                    SyncState2.counter = 0;
                    while(SyncState2.counter < output.length) {
                        output[SyncState2.counter] = (char)((int)(output[SyncState2.counter] - params[2]));
                        ++SyncState2.counter;
                    }
                }

                return new String(output);
            }
        } catch (Throwable e) {
            // Any throwable, including one from getBytes for an unknown charset, reaches the
            // caller unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Result evaluate(Environment2 invoker, Context2 context) {
        return new Result(null);
    }
}
