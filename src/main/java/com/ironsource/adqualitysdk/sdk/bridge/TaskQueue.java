/*
 * Runs DeferredTask jobs either on the Android main thread, through a Handler bound to the main
 * Looper, or on one background HandlerThread that is created on first use. runOnMainThread and
 * runOffMainThread check the caller's thread first: they run the task inline when it is already on
 * the wanted side, and otherwise post it to the other side's handler. The post methods always
 * queue the task. The worker thread's name is decoded at runtime by decryptString, using the table
 * that initialize fills from the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class TaskQueue {

    /**
     * Null until the first getWorkerHandler call creates it under the class lock.
     */
    private static Handler workerHandler;
    // Opaque counters that steer the branches below
    private static int flowState = 1;
    /**
     * Posts made through this handler run on the UI thread, whichever thread posts them.
     */
    private static Handler mainHandler;
    private static int flowCounter = 0;

    static {
        // The fields at the bottom of the class have no initializers, so the values set here
        // persist. An initializer added to them would run after this block and overwrite those
        // values.
        initialize();
        mainHandler = new Handler(Looper.getMainLooper());
        // flowState starts at 1, so flowCounter becomes 30 here.
        flowCounter = (flowState + 29) % 128;
        int i = flowCounter;
        if (i % 2 != 0) {
            Object obj = null;
            ((TaskQueue) obj).hashCode();
        }
    }

    private static boolean isMainThread() {
        int i = flowCounter + 91;
        flowState = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        // myLooper returns null for a thread without a Looper, so such threads count as off the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            flowState = (flowCounter + 27) % 128;
            return true;
        }
        int i3 = flowState + 105;
        flowCounter = i3 % 128;
        return false;
    }

    public static Handler getMainHandler() {
        int i = flowCounter + 101;
        flowState = i % 128;
        Handler handler = mainHandler;
        flowCounter = (flowState + 71) % 128;
        int i3 = flowCounter;
        if (!(i3 % 2 != 0)) {
            return handler;
        }
        Object obj = null;
        obj.hashCode();
        return handler;
    }

    public static void postToMain(DeferredTask deferredTask) {
        flowState = (flowCounter + 43) % 128;
        // post queues the task at the back of the main queue, so it runs later even when called
        // from the main thread.
        getMainHandler().post(deferredTask);
        int i = flowState + 37;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * On the main thread the task runs on the caller's stack before this returns. From any other
     * thread the caller may return before the task has run.
     */
    public static void runOnMainThread(DeferredTask deferredTask) {
        int i = flowState + 5;
        flowCounter = i % 128;
        int i2 = i % 2;
        boolean onMainThread = isMainThread();
        if (i2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (!onMainThread) {
            postToMain(deferredTask);
            return;
        }
        deferredTask.run();
        flowState = (flowCounter + 79) % 128;
    }

    public static void runOffMainThread(DeferredTask deferredTask) {
        int i = flowState + 123;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        boolean onMainThread = isMainThread();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        if (!onMainThread) {
            deferredTask.run();
            return;
        }
        // Tasks sent here share one worker thread, so they run one at a time in post order.
        getWorkerHandler().post(deferredTask);
        flowCounter = (flowState + 87) % 128;
    }

    /**
     * j2 is a delay in milliseconds, which postDelayed measures on the uptime clock.
     */
    public static void postToMainDelayed(DeferredTask deferredTask, long j2) {
        int i = flowCounter + 87;
        flowState = i % 128;
        if (!(i % 2 == 0)) {
            getMainHandler().postDelayed(deferredTask, j2);
        } else {
            getMainHandler().postDelayed(deferredTask, j2);
            int i1 = 83 / 0;
        }
    }

    /**
     * Same delay rule as postToMainDelayed, but the task runs on the shared worker thread.
     */
    public static void postToWorkerDelayed(DeferredTask deferredTask, long j2) {
        int i = flowCounter + 109;
        flowState = i % 128;
        if (!(i % 2 == 0)) {
            getWorkerHandler().postDelayed(deferredTask, j2);
        } else {
            getWorkerHandler().postDelayed(deferredTask, j2);
            int i1 = 15 / 0;
        }
        int i2 = flowState + 27;
        flowCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Queues the task on the worker thread even when the caller is already off the main thread.
     */
    public static void postToWorker(DeferredTask deferredTask) {
        int i = flowState + 57;
        flowCounter = i % 128;
        getWorkerHandler().post(deferredTask);
        int i3 = flowState + 99;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        try {
            int i4 = 4 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static Handler getWorkerHandler() {
        Handler handler;
        // Locking the class keeps concurrent first calls from starting more than one worker
        // thread.
        synchronized (TaskQueue.class) {
            if (workerHandler == null) {
                HandlerThread handlerThread = new HandlerThread(decryptString(null, null, 127 - TextUtils.indexOf("", "", 0, 0), "").intern());
                // The thread must be started before getLooper, which waits until the thread has
                // prepared its Looper.
                handlerThread.start();
                workerHandler = new Handler(handlerThread.getLooper());
            }
            handler = workerHandler;
        }
        return handler;
    }

    private static boolean useStringInput;
    private static boolean useByteInput;
    private static int decryptShift;
    private static char[] decryptKey;

    /**
     * Sets the mode flags, shift and key table that decryptString reads.
     */
    static void initialize() {
        useStringInput = true;
        useByteInput = true;
        decryptShift = 171;
        decryptKey = new char[0];
    }

    // Maps each input element (read back to front) through the key table and subtracts the shift
    private static String decryptString(String altInput, int[] altKeys, int offset, String input) {
        byte[] bytes;
        try {
            // ISO-8859-1 maps each char to one byte. Java bytes are signed, so values above 127
            // lower the index into keys below offset.
            bytes = input != null ? input.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        char[] chars = altInput != null ? altInput.toCharArray() : null;
        // The loop index and length live in static fields of CipherState3, which is why the whole
        // decoding runs under its lock.
        synchronized (CipherState3.lock) {
            char[] keys = decryptKey;
            char[] output;
            int shift = decryptShift;
            // Both flags are set true by initialize, so this byte branch is the one taken, and
            // altInput and altKeys go unused.
            if (useByteInput) {
                output = new char[CipherState3.length = bytes.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    // Input is read back to front. For a three-byte input, output[0] comes from
                    // bytes[2] and output[2] from bytes[0], each looked up at offset plus the
                    // byte, minus shift.
                    output[CipherState3.index] = (char) (keys[offset + bytes[(CipherState3.length - 1) - CipherState3.index]] - shift);
                    CipherState3.index++;
                }
                return new String(output);
            } else if (useStringInput) {
                output = new char[CipherState3.length = chars.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    // This path subtracts offset from each char code instead of adding it.
                    output[CipherState3.index] = (char) (keys[chars[(CipherState3.length - 1) - CipherState3.index] - offset] - shift);
                    CipherState3.index++;
                }
                return new String(output);
            }

            // This path is reached only when both flags are false, and then it decodes from the
            // int array.
            output = new char[CipherState3.length = altKeys.length];
            CipherState3.index = 0;
            while (CipherState3.index < CipherState3.length) {
                output[CipherState3.index] = (char) (keys[altKeys[(CipherState3.length - 1) - CipherState3.index] - offset] - shift);
                CipherState3.index++;
            }
            return new String(output);
        }
    }
}
