/*
 * Evaluates an index or key lookup. The right operand resolves to a container, and the left
 * operand resolves to the key or position. JSONObject and Map are looked up by key, while
 * JSONArray, List and object arrays take the key's number truncated to an int. Any other container
 * type, and any exception raised while resolving the right operand or indexing, is sent to
 * ErrorReporter with the context tag and the expression text, and the result is a Result wrapping
 * null. decodeChars builds the message prefixes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexAccess extends BinaryExpression {
    private static long longMask;
    private static int intMask = 1909668976;
    private static char charMask;
    // Counter that drives the opaque branch below
    private static int seed;

    public IndexAccess(Condition target, Condition index, Descriptor window) {
        super(target, index, window);
    }

    /**
     * A keystream decoder over two four-char state arrays, cloned so the caller's input stays
     * unchanged. Step i mixes st0[i%4] with st1[(i+2)%4] using multiply-by-32718 modulo 65535 and
     * stores the new value in slot (i+3)%4. The data char at i is XORed with that value and with
     * the three static masks. The output has the same length as extraInt.
     */
    private static String decodeChars(String text, char unicode, String extraInt, int stateValue, String extra) {
        char[] keyChars = extra != null ? extra.toCharArray() : null;
        char[] dataChars = extraInt != null ? extraInt.toCharArray() : null;
        char[] stateChars = text != null ? text.toCharArray() : null;
        // CipherState.index and current are static, so the loop runs under the shared lock.
        synchronized (CipherState.lock) {
            char[] st0 = keyChars.clone();
            char[] st1 = stateChars.clone();
            st0[0] = (char) (unicode ^ st0[0]);
            st1[2] += (char) stateValue;
            int len = dataChars.length;
            char[] res = new char[len];
            CipherState.index = 0;
            while (CipherState.index < len) {
                int i = CipherState.index;
                int st1_plus_Idx = (i + 2) % 4;
                int st1_plus_Idx2 = (i + 3) % 4;
                char next = CipherState.current = (char) ((st0[i % 4] * 32718 + st1[st1_plus_Idx]) % 65535);
                st1[st1_plus_Idx2] = (char) ((st0[st1_plus_Idx2] * 32718 + st1[st1_plus_Idx]) / 65535);
                st0[st1_plus_Idx2] = next;
                int k = CipherState.index;
                res[k] = (char) (int) (dataChars[k] ^ st0[st1_plus_Idx2] ^ longMask ^ intMask ^ charMask);
                CipherState.index = k + 1;
            }
            return new String(res);
        }
    }

    @Override
    public final Result evaluate(Environment2 env, Context2 context) {
        int i = seed + 77;
        // The key operand is resolved outside the try block, so a failure there propagates to the
        // caller instead of being reported.
        Result Ke = getLeft().resolve(env, context);
        try {
            Object Ce = getRight().resolve(env, context).getValue();
            boolean isJsonObject = Ce instanceof JSONObject;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (isJsonObject) {
                // The key must be a String, since a different type raises ClassCastException into
                // the catch block below. A missing key gives a Result wrapping null.
                return new Result(((JSONObject) Ce).opt((String) Ke.getValue()));
            }
            if (Ce instanceof JSONArray) {
                // The number is truncated: for example, a key of 1.9 on the array [a, b] gives
                // intValue 1 and returns b. With org.json, opt returns null for an out-of-range
                // index.
                return new Result(((JSONArray) Ce).opt(Ke.getNumber().intValue()));
            }
            if (Ce instanceof Map) {
                return new Result(((Map) Ce).get(Ke.getValue()));
            }
            if (Ce instanceof List) {
                // Unlike JSONArray.opt, List.get throws for an out-of-range index, and that error
                // is reported through the catch block.
                return new Result(((List) Ce).get(Ke.getNumber().intValue()));
            }
            if (Ce.getClass().isArray()) {
                // Only reference arrays cast to Object[]. A primitive array raises
                // ClassCastException and is reported.
                return new Result(((Object[]) Ce)[Ke.getNumber().intValue()]);
            }
            // Unsupported container types are reported without an exception, and the method falls
            // through to a Result wrapping null.
            ErrorReporter.report(context.getTag(),
                    new StringBuilder()
                            .append(decodeChars("", (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46547),
                                    "", -1 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern())
                            .append(this).append(describe())
                            .append(decodeChars("", (char) (58682 - ExpandableListView.getPackedPositionGroup(0L)),
                                    "", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1398937537, "").intern())
                            .append(Ce).toString(), null);
        } catch (Exception exception) {
            ErrorReporter.report(context.getTag(),
                    new StringBuilder()
                            .append(decodeChars("", (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46547),
                                    "", -1 - ExpandableListView.getPackedPositionChild(0L), "").intern())
                            .append(this).append(describe()).toString(), exception);
        }
        // Every failed path ends here with a Result wrapping null, so callers cannot tell a
        // reported failure from a missing key.
        return new Result(null);
    }
}
