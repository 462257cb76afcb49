package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class ReflectArgs {
    private static int callDepth = 0;
    private static int nextDepth = 1;
    private static char[] alphabet = {};
    private static char radix = '\u0003';

    // Returns the argument at the given index, failing if it is not null and not of the given type.
    public static <T> T getArg(List<Object> args, int i, Class<T> cls) {
        Object value = args.get(i);
        if ((value == null ? 19 : 33) != 19) {
            callDepth = (nextDepth + 27) % 128;
            if ((cls.isAssignableFrom(value.getClass()) ? 17 : 91) != 17) {
                StringBuilder sb = new StringBuilder();
                sb.append(decodeChars(-16777204 - Color.rgb(0, 0, 0), (byte) (40 - TextUtils.lastIndexOf("", '0', 0)), "").intern());
                sb.append(value.getClass().getName());
                sb.append(decodeChars((byte) KeyEvent.getModifierMetaStateMask() + 5, (byte) (61 - TextUtils.getOffsetAfter("", 0)), "").intern());
                sb.append(cls.getName());
                throw new ClassCastException(sb.toString());
            }
        }
        nextDepth = (callDepth + 75) % 128;
        return (T) value;
    }

    // A null argument counts as matching any type.
    protected static <T> boolean isArgOfType(List<Object> list, final int n, final Class<T> clazz) {
        final Object value = list.get(n);
        if (value != null) {
            ReflectArgs.nextDepth = (ReflectArgs.callDepth + 3) % 128;
            int parity = ReflectArgs.nextDepth % 2;
            if ((clazz.isAssignableFrom(value.getClass()) ? 95 : 77) != 95) {
                return false;
            }
        }
        ReflectArgs.callDepth = (ReflectArgs.nextDepth + 65) % 128;
        if (ReflectArgs.callDepth % 2 == 0) {
            return true;
        }
        ((ReflectArgs) null).hashCode();
        return true;
    }

    protected static List<Object> getListArg(List<Object> list, final int n) {
        List<Object> list2 = new ArrayList<Object>();
        if (list.size() > n && isArgOfType(list, n, List.class)) {
            list2 = getArg(list, n, List.class);
            ReflectArgs.nextDepth = (ReflectArgs.callDepth + 27) % 128;
            int parity = ReflectArgs.nextDepth % 2;
        }
        ReflectArgs.nextDepth = (ReflectArgs.callDepth + 41) % 128;
        if (ReflectArgs.nextDepth % 2 != 0) {
            return list2;
        }
        int quotient = 25 / 0;
        return list2;
    }

    // Decodes char pairs through a substitution grid of the given radix over the alphabet.
    private static String decodeChars(final int n, final byte b, final String s) {
        char[] array;
        if (s != null) {
            array = s.toCharArray();
        } else {
            array = null;
        }
        synchronized (CipherState2.lock) {
            final char[] alphabet = ReflectArgs.alphabet;
            final char radix = ReflectArgs.radix;
            final char[] array2 = new char[n];
            int n2 = 0;
            int n3 = n;
            if (n % 2 != 0) {
                n3 = n - 1;
                array2[n3] = (char)(array[n3] - b);
            }
            if (n3 > 1) {
                CipherState2.index = 0;
                while (CipherState2.index < n3) {
                    CipherState2.first = array[CipherState2.index];
                    CipherState2.second = array[CipherState2.index + 1];
                    if (CipherState2.first == CipherState2.second) {
                        array2[CipherState2.index] = (char)(CipherState2.first - b);
                        array2[CipherState2.index + 1] = (char)(CipherState2.second - b);
                    }
                    else {
                        CipherState2.firstRow = CipherState2.first / radix;
                        CipherState2.firstColumn = CipherState2.first % radix;
                        CipherState2.secondRow = CipherState2.second / radix;
                        CipherState2.secondColumn = CipherState2.second % radix;
                        if (CipherState2.firstColumn == CipherState2.secondColumn) {
                            CipherState2.firstRow = (CipherState2.firstRow + radix - 1) % radix;
                            CipherState2.secondRow = (CipherState2.secondRow + radix - 1) % radix;
                            n2 = CipherState2.firstRow * radix + CipherState2.firstColumn;
                            final int n4 = CipherState2.secondRow * radix + CipherState2.secondColumn;
                            array2[CipherState2.index] = alphabet[n2];
                            array2[CipherState2.index + 1] = alphabet[n4];
                        }
                        else if (CipherState2.firstRow == CipherState2.secondRow) {
                            CipherState2.firstColumn = (CipherState2.firstColumn + radix - 1) % radix;
                            CipherState2.secondColumn = (CipherState2.secondColumn + radix - 1) % radix;
                            n2 = CipherState2.firstRow * radix + CipherState2.firstColumn;
                            final int n5 = CipherState2.secondRow * radix + CipherState2.secondColumn;
                            array2[CipherState2.index] = alphabet[n2];
                            array2[CipherState2.index + 1] = alphabet[n5];
                        }
                        else {
                            final int n6 = CipherState2.firstRow * radix + CipherState2.secondColumn;
                            final int n7 = CipherState2.secondRow * radix + CipherState2.firstColumn;
                            array2[CipherState2.index] = alphabet[n6];
                            array2[CipherState2.index + 1] = alphabet[n7];
                        }
                    }
                    CipherState2.index += 2;
                }
            }
            return new String(array2);
        }
    }
}
