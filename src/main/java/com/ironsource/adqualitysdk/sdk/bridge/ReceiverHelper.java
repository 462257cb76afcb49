/*
 * Registers and unregisters broadcast receivers and calls a static method taking a Context, each
 * through a method looked up reflectively by ClassLoaderHelper.findMethod under a name built by
 * decodeString on every call. registerReceiver and unregisterReceiver invoke the found method on
 * the object passed in, while invokeWithContext invokes it statically on the class returned by
 * getTargetClass. All three catch only IllegalAccessException and InvocationTargetException, so a
 * failure inside the target is silent, while errors from the lookup itself propagate. Each call
 * also advances the static counters stateSlotA and stateSlotB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Registers and unregisters broadcast receivers through a class that is loaded and called by reflection.
 */
public final class ReceiverHelper {

    /**
     * Subtracted from each table entry in decodeString to give the output char code.
     */
    private static int decodeShift = 81;
    private static boolean useCharArray = true;
    private static boolean useBytes = true;
    // Call counters; the parity they reach decides whether a trap branch runs.
    private static int stateSlotA;
    private static int stateSlotB = 1;
    private static char[] keyTable = {};

    public static void registerReceiver(Object obj, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int i = stateSlotA;
        stateSlotB = (i + 83) % 128;
        int i2 = (i + 83) % 128;
        // Only the two reflection exceptions below are caught; the receiver is then left
        // unregistered with no signal to the caller.
        try {
            String methodName = decodeString(null, null, TextUtils.getOffsetAfter("", 0) + 127, "").intern();
            Object[] args = new Object[2];
            args[0] = broadcastReceiver;
            // 0 ^ 1 is 1, so the lookup list is receiver then filter, the same values and order as
            // the invoke arguments.
            args[0 ^ 1] = intentFilter;
            // invoke on obj, so the looked-up method is called as an instance method of obj.
            ClassLoaderHelper.findMethod(obj, methodName, Arrays.asList(args)).invoke(obj, new Object[]{broadcastReceiver, intentFilter});
            stateSlotB = (i + 103) % 128;
            int i3 = (i + 103) % 128;
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    public static void unregisterReceiver(Object obj, BroadcastReceiver broadcastReceiver) {
        int i = stateSlotB;
        stateSlotA = (i + 19) % 128;
        // branch is 52 when (stateSlotB + 19) % 128 is odd and 38 when even; from stateSlotB 1 the
        // sum is 20, so 38 takes the else path.
        int branch = (i + 19) % 128 % 2 != 0 ? 52 : 38;
        try {
            if (branch != 38) {
                String methodName = decodeString(null, null, 100 % (ViewConfiguration.getPressedStateDuration() + 3), "").intern();
                Object[] lookupArgs = new Object[1];
                lookupArgs[1] = broadcastReceiver;
                Method method = ClassLoaderHelper.findMethod(obj, methodName, Arrays.asList(lookupArgs));
                Object[] invokeArgs = new Object[1];
                invokeArgs[1] = broadcastReceiver;
                method.invoke(obj, invokeArgs);
            } else {
                // Looks up the decoded method with the receiver as its only argument and invokes
                // it on obj.
                ClassLoaderHelper.findMethod(obj, decodeString(null, null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, "").intern(), Arrays.asList(new Object[]{broadcastReceiver})).invoke(obj, new Object[]{broadcastReceiver});
            }
            // Chains on the stateSlotA written above: from stateSlotB 1, stateSlotA becomes 20 and
            // stateSlotB 71.
            int i2 = stateSlotA + 51;
            stateSlotB = i2 % 128;
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    public static Object invokeWithContext(Context context) {
        Object result;
        int i = stateSlotA;
        stateSlotB = (i + 67) % 128;
        int i1 = (i + 67) % 128 % 2;
        try {
            // invoke with a null target calls the found method as a static method; its return
            // value, null for a void method, becomes the result.
            result = ClassLoaderHelper.findMethod(getTargetClass(), decodeString(null, null, TextUtils.indexOf("", "", 0, 0) + 127, "").intern(), Arrays.asList(new Object[]{context})).invoke(null, new Object[]{context});
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            // Callers get null both when the call fails and when the method itself returns null,
            // so the two cannot be told apart.
            return null;
        }
        int i2 = stateSlotB;
        stateSlotA = (i2 + 61) % 128;
        if ((i2 + 61) % 128 % 2 != 0) {
            int i3 = 71 / 0;
        }
        return result;
    }

    public static Class getTargetClass() {
        int i = stateSlotA;
        stateSlotB = (i + 23) % 128;
        int i2 = (i + 23) % 128;
        // The decoded class name is looked up on every call, with no caching in this class.
        Class targetClass = ClassLoaderHelper.findClass(decodeString(null, null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, "").intern(), false);
        stateSlotB = (i + 105) % 128;
        if ((i + 105) % 128 % 2 == 0) {
            ((ReceiverHelper) null).superHashCode();
        }
        return targetClass;
    }

    // Reads the source backwards and maps each entry through the key table.
    private static String decodeString(String charSource, int[] codes, int offset, String byteSource) {
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String result;
            // Same CipherState3 lock and static position fields as AdQualityState.decodeString, so
            // decodes in the two classes run one at a time.
            synchronized (CipherState3.lock) {
                char[] table = keyTable;
                int shift = decodeShift;
                if (useBytes) {
                    char[] decoded = new char[CipherState3.length = bytes.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int index = CipherState3.index;
                        // Reverses the source and maps each byte plus offset through keyTable,
                        // minus decodeShift.
                        decoded[index] = (char) (table[bytes[CipherState3.length - 1 - index] + offset] - shift);
                        CipherState3.index = index + 1;
                    }
                    return new String(decoded);
                }
                if (useCharArray) {
                    char[] decoded = new char[CipherState3.length = chars.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int index = CipherState3.index;
                        // The char path subtracts the offset before the lookup.
                        decoded[index] = (char) (table[chars[CipherState3.length - 1 - index] - offset] - shift);
                        CipherState3.index = index + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CipherState3.length = codes.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    int index = CipherState3.index;
                    decoded[index] = (char) (table[codes[CipherState3.length - 1 - index] - offset] - shift);
                    CipherState3.index = index + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable throwable) {
            // Any failure is rethrown unchanged through rethrow, without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions pass without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode, since ReceiverHelper does not override it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
