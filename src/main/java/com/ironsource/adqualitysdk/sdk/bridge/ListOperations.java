/*
 * Applies a callback to each element of a list, either collecting the callback results (map) or
 * keeping the elements whose result is truthy (filter). Both read the list at argument 0 and the
 * CommandTarget at argument 1; argument 2 is either a Context2 that replaces the caller's context,
 * optionally followed by an extra argument list, or is itself that extra list. Each element is put
 * into the extra list, the target is invoked, and the element is taken back out. Exceptions are
 * reported through ErrorReporter and the input list is returned unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ListOperations extends ReflectArgs {

    // Counters that only drive the control-flow obfuscation
    private static int flowState;
    private static int flowSeed = 1;
    private static char[] keyChars = {};

    /**
     * Builds a string from a slice of keyChars; params holds the slice start, its length, a value
     * subtracted from every char and a rotation amount. When data is non-null its bytes act as
     * per-position flags, each output char being derived from the table char and the previous
     * output char; encrypt reverses the result. The loop counter is the shared static
     * SyncState2.counter, which is why everything runs under SyncState2.lock.
     */
    private static String decodeString(String data, boolean encrypt, int[] params) {

        try {
            byte[] bytes = (byte[]) (data != null ? data.getBytes("ISO-8859-1") : data);

            String result;

            synchronized (SyncState2.lock) {
                int i = params[0];
                int limit = params[1];
                int t = params[2];
                int key = params[3];
                char[] cm = keyChars;
                char[] depc = new char[limit];
                // Working on a copy keeps the shared keyChars table unchanged by the steps below.
                System.arraycopy(cm, i, depc, 0, limit);
                if (bytes != null) {
                    char[] out = new char[limit];
                    SyncState2.counter = 0;
                    char prev = 0;
                    while (SyncState2.counter < limit) {
                        if (bytes[SyncState2.counter] == 1) {
                            out[SyncState2.counter] = (char) ((((int) depc[SyncState2.counter]) + (((int) depc[SyncState2.counter]) + 1)) - ((int) prev));
                        } else {
                            out[SyncState2.counter] = (char) (((int) depc[SyncState2.counter]) + (((int) depc[SyncState2.counter]) - ((int) prev)));
                        }
                        prev = out[SyncState2.counter];
                        SyncState2.counter++;
                    }
                    depc = out;
                }
                // Rotates left by key: with limit 5 and key 2, ABCDE becomes CDEAB, because the
                // first two chars are copied to the end and the rest to the front.
                if (key > 0) {
                    char[] copy = new char[limit];
                    System.arraycopy(depc, 0, copy, 0, limit);
                    System.arraycopy(copy, 0, depc, limit - key, key);
                    System.arraycopy(copy, key, depc, 0, limit - key);
                }
                if (encrypt) {
                    char[] copy = new char[limit];
                    SyncState2.counter = 0;
                    while (SyncState2.counter < limit) {
                        copy[SyncState2.counter] = depc[(limit - SyncState2.counter) - 1];
                        SyncState2.counter++;
                    }
                    depc = copy;
                }
                if (t > 0) {
                    SyncState2.counter = 0;
                    while (SyncState2.counter < limit) {
                        depc[SyncState2.counter] = (char) (depc[SyncState2.counter] - params[2]);
                        SyncState2.counter++;
                    }
                }
                result = new String(depc);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions, such as the one getBytes declares, leave through sneakyRethrow
            // without being wrapped.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Runs map only for the callbacks' side effects: the mapped list is discarded and the method
     * returns null.
     */
    public Object execute(Context2 context, List<Object> parameters) {
        flowState = (flowSeed + 77) % 128;

        map(context, parameters);
        int i = flowSeed + 97;
        flowState = i % 128;
        if (i % 2 != 0) {
            int zero = 82 / 0;
        }
        return null;
    }


    /**
     * Returns a new list holding the elements of argument 0 for which the target's result is
     * truthy; the input list itself is not modified.
     */
    public Object filter(Context2 context, List<Object> parameters) {
        List listArg = ReflectArgs.getArg(parameters, 0, List.class);
        try {
            CommandTarget targetArg = ReflectArgs.getArg(parameters, 1, CommandTarget.class);
            List<Object> arrayList = new ArrayList<>();
            Context2 context2 = context;
            // With only two arguments, the target gets a fresh list holding just the current
            // element, together with the caller's context.
            if (parameters.size() > 2) {
                flowState = (flowSeed + 61) % 128;
                if (!isArgOfType(parameters, 2, Context2.class)) {
                    arrayList = ReflectArgs.getListArg(parameters, 2);
                } else {
                    context2 = ReflectArgs.getArg(parameters, 2, Context2.class);
                    if (parameters.size() > 3) {
                        int j = flowState + 65;
                        flowSeed = j % 128;
                        if (j % 2 == 0) arrayList = ReflectArgs.getListArg(parameters, 2);
                        else arrayList = ReflectArgs.getListArg(parameters, 3);
                    }
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < listArg.size(); i++) {
                int j = flowSeed + 109;
                flowState = j % 128;
                if (j % 2 != 0) {
                    arrayList.add(1, listArg.get(i));
                    if (targetArg.invoke(context2.getEnvironment(), context2, arrayList).isTruthy()) {
                        arrayList2.add(listArg.get(i));
                    }
                } else {
                    arrayList.add(0, listArg.get(i));
                    boolean boolValue = targetArg.invoke(context2.getEnvironment(), context2, arrayList).isTruthy();
                    if (boolValue) {
                        arrayList2.add(listArg.get(i));
                    }
                }
                arrayList.remove(0);
            }
            flowState = (flowSeed + 63) % 128;
            return arrayList2;
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(), decodeString("", true, new int[]{
            }).intern(), e);
            return listArg;
        }
    }

    /**
     * Returns a new list with the value of each target result, one per element and in element
     * order.
     */
    public Object map(Context2 context, List<Object> parameters) {
        List listArg = ReflectArgs.getArg(parameters, 0, List.class);
        try {
            CommandTarget targetArg = ReflectArgs.getArg(parameters, 1, CommandTarget.class);
            List<Object> arrayList = new ArrayList<>();
            Context2 context2 = context;
            if (parameters.size() > 2) {
                // A Context2 at index 2 replaces the caller's context, and the extra list then
                // moves to index 3.
                if (isArgOfType(parameters, 2, Context2.class)) {
                    context2 = ReflectArgs.getArg(parameters, 2, Context2.class);
                    if (parameters.size() > 3) {
                        arrayList = ReflectArgs.getListArg(parameters, 3);
                        flowSeed = (flowState + 31) % 128;
                    }
                } else {
                    arrayList = ReflectArgs.getListArg(parameters, 2);
                }
            }
            List arrayList3 = new ArrayList();
            int i2 = 0;
            while (true) {
                if (i2 >= listArg.size()) {
                    return arrayList3;
                }
                flowSeed = (flowState + 123) % 128;
                // Example: elements [a, b] with extra list [x]: the target sees [a, x] and then
                // [b, x], the extra list ends as [x], and the output is the two result values in
                // that order.
                arrayList.add(0, listArg.get(i2));
                arrayList3.add(targetArg.invoke(context2.getEnvironment(), context2, arrayList).getValue());
                arrayList.remove(0);
                i2++;
            }
        } catch (Exception e) {
            // A failure part way through drops the partial results, returns the input list and
            // leaves the current element at the front of a caller-supplied extra list.
            ErrorReporter.report(context.getTag(), decodeString(null, true, new int[]{
            }).intern(), e);
            return listArg;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyRethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
