/*
 * Static helpers that take list-packed arguments to test for a method, turn a number into a char,
 * construct an instance of a class and get an array class for an element type. Inputs are read
 * through getArg, which throws ClassCastException on a type mismatch. The shared static counter
 * and cursor are updated along the way, and their parity chooses the branch in hasMethod and
 * arrayClassOf.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ReflectInvoker extends ReflectArgs {
    private static int cursor = 1;
    private static int counter = 0;

    /**
     * Serves both as the shuffle key and as the multiplier in the XOR mask of decodeString.
     */
    private static long cipherKey = -2874131927004215887L;

    public static boolean hasMethod(final List<Object> list) {
        counter = (cursor + 115) % 128;
        final int n = (counter % 2 != 0) ? 33 : 19;
        Object found;
        if (n != 19) {
            found = ClassLoaderHelper.findMethod(getArg(list, 0, Object.class), getArg(list, 0, String.class), getArg(list, 2, List.class));
        }
        else {
            found = ClassLoaderHelper.findMethod(getArg(list, 0, Object.class), getArg(list, 1, String.class), getArg(list, 2, List.class));
        }
        if (found != null) {
            cursor = (counter + 71) % 128;
            return true;
        }
        return false;
    }

    public static char getChar(final List<Object> list) {
        cursor = (counter + 1) % 128;
        // The value is narrowed through intValue, so a Double 65.7 gives 65, which is 'A', and
        // values above 65535 wrap modulo 65536.
        return (char)getArg(list, 0, Number.class).intValue();
    }

    /**
     * Element 0 is the class to construct, element 1 the constructor arguments (empty when absent)
     * and element 2 an optional list of parameter classes. Any exception is reported together with
     * the class, the arguments and the types, and the method returns null.
     */
    public static Object invokeMethod(final Context2 context, final List<Object> list) {
        final Class arg = getArg(list, 0, Class.class);
        List<Object> list2 = new ArrayList<Object>();
        if (list.size() > 1) {
            cursor = (counter + 75) % 128;
            list2 = getArg(list, 1, List.class);
        }
        List<Object> arg2 = null;
        if (list.size() > 2) {
            arg2 = getArg(list, 2, List.class);
            cursor = (counter + 109) % 128;
        }
        int n3;
        if (arg2 != null) {
            n3 = 67;
        }
        else {
            n3 = 94;
        }
        try {
            if (n3 != 94) {
                final Class[] array = new Class[arg2.size()];
                arg2.toArray(array);
                return ClassLoaderHelper.newInstance(arg, list2, array);
            }
            return ClassLoaderHelper.newInstance(arg, list2);
        }
        catch (Exception ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append(decodeString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1).intern()).append(arg.getName()).append(decodeString("", 1 - ExpandableListView.getPackedPositionType(0L)).intern());
            sb.append(list2);
            if (arg2 != null) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(decodeString("", 1 - View.MeasureSpec.getSize(0)).intern());
                sb2.append(arg2);
                sb.append(sb2.toString());
            }
            ErrorReporter.report(context.getTag(), sb.toString(), ex);
            return null;
        }
    }

    /**
     * Builds a throwaway array only to take its class: with String.class as the element type the
     * result is String[].class, whatever the length.
     */
    public static Class arrayClassOf(final List<Object> list) {
        counter = (cursor + 121) % 128;
        final int n = counter % 2;
        final Class<?> class2;
        if (n != 0) {
            class2 = Array.newInstance(getArg(list, 1, Class.class), 1).getClass();
        }
        else {
            class2 = Array.newInstance(getArg(list, 0, Class.class), 0).getClass();
        }
        cursor = (counter + 59) % 128;
        return class2;
    }

    // Shuffles the input with the key, then XORs each char past the 4-char header.
    private static String decodeString(String s, final int n) {
        char[] charArray = s != null ? s.toCharArray() : null;
        // Holding the lock keeps a concurrent decode from overwriting the shared counterA and
        // counterB.
        synchronized (CharShuffler.LOCK) {
            char[] decoded = CharShuffler.shuffleChars(cipherKey, charArray, n);
            CharShuffler.counterA = 4;
            while (CharShuffler.counterA < decoded.length) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                // For example, index 6 is XORed with header char 2 and with 2 × cipherKey,
                // truncated to a char.
                decoded[CharShuffler.counterA] = (char)(decoded[CharShuffler.counterA] ^ decoded[CharShuffler.counterA % 4] ^ CharShuffler.counterB * cipherKey);
                CharShuffler.counterA++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
