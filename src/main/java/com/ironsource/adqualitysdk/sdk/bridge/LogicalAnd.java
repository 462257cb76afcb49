/*
 * Logical AND operator: evaluate resolves the left operand and, only when it is truthy, the right
 * one, then returns a boolean Result. symbol builds the operator text with decodeString from
 * table-driven character deltas.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class LogicalAnd extends BinaryExpression {
    private static int keyA = 760326108;
    private static int keyB = 7;
    private static int keyC = -244161636;

    private static short[] shortTable;

    private static int counter = 0;
    private static int counterB = 1;
    private static byte[] byteTable = {-5, 24};

    public LogicalAnd(Condition left, Condition right, Descriptor descriptor) {
        super(left, right, descriptor);
    }

    // Rebuilds a string from byteTable (or shortTable) as a chain of character deltas.
    private static String decodeString(int firstChar, short delta, int offset, byte key, int length) {
        String str;
        synchronized (ConstantsHolder.lock) {
            StringBuilder sb = new StringBuilder();
            // The char count is length + keyB. A result of -1 means the count is read from the
            // table at keyA + offset instead, and a count of zero or less gives an empty string.
            int total = length + keyB;
            boolean fromTable = total == -1;
            if (fromTable) {
                total = byteTable != null ? (byte) (byteTable[keyA + offset] + keyB) : (short) (shortTable[keyA + offset] + keyB);
            }
            if (total > 0) {
                // Start index for the backward walk, one higher when the count came from the
                // table; it drops by one for each char after the first.
                ConstantsHolder.position = offset + total - 2 + keyA + (fromTable ? 1 : 0);
                ConstantsHolder.xorKey = key;
                ConstantsHolder.current = (char) (firstChar + keyC);
                sb.append(ConstantsHolder.current);
                ConstantsHolder.previous = ConstantsHolder.current;
                ConstantsHolder.count = 1;
                while (ConstantsHolder.count < total) {
                    // shortTable is used only while byteTable is null.
                    if (byteTable != null) {
                        byte b = byteTable[ConstantsHolder.position--];
                        ConstantsHolder.current = (char) (ConstantsHolder.previous + ((byte) (b + delta) ^ ConstantsHolder.xorKey));
                    } else {
                        short s = shortTable[ConstantsHolder.position--];
                        ConstantsHolder.current = (char) (ConstantsHolder.previous + ((short) (s + delta) ^ ConstantsHolder.xorKey));
                    }
                    sb.append(ConstantsHolder.current);
                    ConstantsHolder.previous = ConstantsHolder.current;
                    ConstantsHolder.count++;
                }
            }
            str = sb.toString();
        }
        return str;
    }

    @Override
    public final Result evaluate(Environment2 invoker, Context2 cc) {
        // && short-circuits, so when the left operand is falsy the right one is never resolved and
        // its side effects, such as a post-increment, do not happen.
        return new Result(getLeft().resolve(invoker, cc).isTruthy() && getRight().resolve(invoker, cc).isTruthy());
    }

    @Override
    public final String symbol() {
        counterB = (counter + 1) % 128;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        String intern = decodeString(244161673 - Process.getGidForName(""), (short) (68 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (ViewConfiguration.getJumpTapTimeout() >> 16) - 760326108, (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 92), -8 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        counter = (counterB + 89) % 128;
        return intern;
    }
}
