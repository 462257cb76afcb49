package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ReflectCommands extends ReflectArgs {
    private static char[] table = {};

    private static int callCount = 0;
    private static int stateIndex = 1;

    // Reads the delay from index 1 if it is an Integer, else from index 2 when present.
    private static long getNumericArg(List<Object> list) {
        int intValue = 0;
        if (list.size() > 1 && isArgOfType(list, 1, Integer.class)) {
            callCount = (stateIndex + 9) % 128;
            intValue = getArg(list, 1, Integer.class).intValue();
        } else if ((list.size() > 2 ? 71 : 83) == 71) {
            intValue = getArg(list, 2, Integer.class).intValue();
        }
        callCount = (stateIndex + 5) % 128;
        if (callCount % 2 == 0) {
            return (long) intValue;
        }
        try {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        } catch (Throwable th) {
            throw th;
        }
        return (long) intValue;
    }

    public final Object postDelayed(Context2 context, List<Object> list, Environment2 invoker) {
        stateIndex = (callCount + 41) % 128;
        if (stateIndex % 2 == 0) {
            TaskQueue.postToMainDelayed(createTask(context, list, invoker), getNumericArg(list));
            try {
                int quotient = 7 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            TaskQueue.postToMainDelayed(createTask(context, list, invoker), getNumericArg(list));
        }
        return null;
    }

    public final Object schedule(Context2 context, List<Object> list, Environment2 invoker) {
        stateIndex = (callCount + 115) % 128;
        if (stateIndex % 2 == 0) {
            TaskQueue.postToWorker(createTask(context, list, invoker));
            try {
                Object[] emptyArray = (Object[]) null;
                int length = emptyArray.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            TaskQueue.postToWorker(createTask(context, list, invoker));
        }
        return null;
    }

    public final Object post(Context2 context, List<Object> list, Environment2 invoker) {
        callCount = (stateIndex + 55) % 128;
        TaskQueue.postToMain(createTask(context, list, invoker));
        callCount = (stateIndex + 29) % 128;
        return null;
    }

    public final Object enqueue(Context2 context, List<Object> list, Environment2 invoker) {
        stateIndex = (callCount + 75) % 128;
        if (stateIndex % 2 == 0) {
            TaskQueue.runOffMainThread(createTask(context, list, invoker));
            try {
                Object[] emptyArray = (Object[]) null;
                int length = emptyArray.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            TaskQueue.runOffMainThread(createTask(context, list, invoker));
        }
        return null;
    }

    public final Object scheduleDelayed(Context2 context, List<Object> list, Environment2 invoker) {
        stateIndex = (callCount + 47) % 128;
        TaskQueue.postToWorkerDelayed(createTask(context, list, invoker), getNumericArg(list));
        stateIndex = (callCount + 25) % 128;
        if (stateIndex % 2 != 0) {
            return null;
        }
        try {
            Object[] objArr2 = (Object[]) null;
            int length = objArr2.length;
        } catch (Throwable th2) {
            throw th2;
        }
        return null;
    }

    public final Object execute(Context2 context, List<Object> list, Environment2 invoker) {
        stateIndex = (callCount + 23) % 128;
        TaskQueue.runOnMainThread(createTask(context, list, invoker));
        stateIndex = (callCount + 95) % 128;
        return null;
    }

    // Uses a task given at index 0 as is, else wraps the callback at index 0 with its arguments.
    public final DeferredTask createTask(Context2 context, List<Object> list, Environment2 invoker) {
        QueuedCommand queuedCommand;
        stateIndex = (callCount + 87) % 128;
        try {
            if (stateIndex % 2 != 0 ? isArgOfType(list, 0, DeferredTask.class) : isArgOfType(list, 0, DeferredTask.class)) {
                return getArg(list, 0, DeferredTask.class);
            }
            CommandTarget jsCallback = getArg(list, 0, CommandTarget.class);
            List<Object> listArg = (list.size() > 2 ? 1 : 0) != 1 ? getListArg(list, 1) : getListArg(list, 2);
            queuedCommand = new QueuedCommand(listArg, jsCallback, invoker, context);
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(), decodeWithKey("", true, new int[] {}).intern(), e);
            return null;
        }
        callCount = (stateIndex + 73) % 128;
        if (callCount % 2 != 0) {
            try {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return queuedCommand;
    }

    // Takes a slice of the table, then applies the bit decoding, rotation, reversal and offset given by the key.
    private static String decodeWithKey(String str, boolean z, int[] iArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            String str2;
            synchronized (BitCipherState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] table = ReflectCommands.table;
                char[] array = new char[i2];
                System.arraycopy(table, i, array, 0, i2);
                if (bytes != null) {
                    char[] cArr2 = new char[i2];
                    char c = 0;
                    BitCipherState.counter = 0;
                    while (true) {
                        int i5 = BitCipherState.counter;
                        if (i5 >= i2) {
                            break;
                        }
                        if (bytes[BitCipherState.counter] == 1) {
                            cArr2[BitCipherState.counter] = (char) (((array[BitCipherState.counter] << '\u0001') + 1) - c);
                        } else {
                            cArr2[BitCipherState.counter] = (char) ((array[BitCipherState.counter] << '\u0001') - c);
                        }
                        c = cArr2[BitCipherState.counter];
                        BitCipherState.counter = i5 + 1;
                    }
                    array = cArr2;
                }
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(array, 0, cArr3, 0, i2);
                    int i6 = i2 - i4;
                    System.arraycopy(cArr3, 0, array, i6, i4);
                    System.arraycopy(cArr3, i4, array, 0, i6);
                }
                if (z) {
                    char[] cArr4 = new char[i2];
                    BitCipherState.counter = 0;
                    while (true) {
                        int i7 = BitCipherState.counter;
                        if (i7 >= i2) {
                            break;
                        }
                        cArr4[BitCipherState.counter] = array[(i2 - i7) - 1];
                        BitCipherState.counter = i7 + 1;
                    }
                    array = cArr4;
                }
                if (i3 > 0) {
                    BitCipherState.counter = 0;
                    while (true) {
                        int i8 = BitCipherState.counter;
                        if (i8 >= i2) {
                            break;
                        }
                        array[BitCipherState.counter] = (char) (array[i8] - iArr[2]);
                        BitCipherState.counter = i8 + 1;
                    }
                }
                str2 = new String(array);
            }
            return str2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
