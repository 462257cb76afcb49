/*
 * Represents a named call in an expression tree. The arguments are held as Condition nodes and are
 * resolved into plain values before dispatch. evaluate first checks the name against one built-in
 * name that logs the first argument as a warning. Otherwise it fetches the name from the
 * environment as a CommandTarget. If that throws, it falls back to a per-context override of the
 * same name, or else to the context's call resolver. decodeString supplies the literal text used
 * by describe and by the built-in name check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCall extends Condition {
    private static int charOffset = 6;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    // Counters that drive the opaque branches below
    private static int seed;
    private static int state = 1;
    private static char[] table = {};
    private String name;
    private Condition[] args;

    /**
     * The name goes through KeyEncoder.intern so that name comparisons in equals and evaluate use
     * the same form. The list is copied into a new array, so later changes to the caller's list do
     * not reach this call.
     */
    public FunctionCall(String name, List<Condition> args, Descriptor window) {
        super(window);
        this.name = KeyEncoder.intern(name);
        this.args = new Condition[args.size()];
        args.toArray(this.args);
    }

    /**
     * Builds a string under the shared CipherState3 lock. The first source enabled by the flags is
     * used: the bytes of bytesText, then the chars of chars, then codes. The source is read back
     * to front, each value is shifted and used to index the static table, and charOffset is
     * subtracted from the table entry. Output position 0 comes from the last input element.
     */
    private static String decodeString(String chars, int[] codes, int shift, String bytesText) {
        try {
            byte[] bytes = bytesText != null ? bytesText.getBytes("ISO-8859-1") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String decoded;
            // CipherState3.index and length are static scratch fields, so holding the lock keeps
            // concurrent decoders in this or other classes from interleaving their loops.
            synchronized (CipherState3.lock) {
                char[] alphabet = table;
                int offset = charOffset;
                if (useBytes) {
                    char[] result = new char[CipherState3.length = bytes.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int position = CipherState3.index;
                        result[position] = (char) (alphabet[bytes[CipherState3.length - 1 - position] + shift] - offset);
                        CipherState3.index = position + 1;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[CipherState3.length = charArray.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int position = CipherState3.index;
                        result[position] = (char) (alphabet[charArray[CipherState3.length - 1 - position] - shift] - offset);
                        CipherState3.index = position + 1;
                    }
                    return new String(result);
                }
                char[] result = new char[CipherState3.length = codes.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    int position = CipherState3.index;
                    result[position] = (char) (alphabet[codes[CipherState3.length - 1 - position] - shift] - offset);
                    CipherState3.index = position + 1;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            // The checked UnsupportedEncodingException from getBytes leaves here as an undeclared
            // throwable instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces the name, a decoded opening string, the Condition.concat rendering of the given
     * values, and a decoded closing string. toString passes the unevaluated argument nodes, so the
     * text shows expressions rather than their results.
     */
    String describe(Object[] realArgs) {
        String result = new StringBuilder().append(this.name)
                .append(decodeString(null, null, ImageFormat.getBitsPerPixel(0) + 128, "").intern())
                .append(Condition.concat(realArgs))
                .append(decodeString(null, null, TextUtils.indexOf("", "", 0, 0) + 127, "").intern())
                .toString();
        int counter = seed + 105;
        state = counter % 128;
        return result;
    }

    final Condition[] getArgs() {
        int counter = seed + 79;
        state = counter % 128;
        Condition[] expressionArr = this.args;
        if (counter % 2 == 0) {
            ((FunctionCall) null).superHashCode();
        }
        return expressionArr;
    }

    /**
     * Resolves the argument expressions starting at index 0 through resolve(...).getValue() into a
     * fresh list, in argument order. A null value stays as an element of the list.
     */
    final List<Object> evaluateArgs(Environment2 env, Context2 callContext) {
        List<Object> result = new ArrayList<>();
        Condition[] expressionArr = this.args;
        int argsLength = expressionArr.length;
        int i = 0;
        int counter = state + 33;
        seed = counter % 128;
        while (i < argsLength) {
            int step = state + 115;
            seed = step % 128;
            if (step % 2 == 0) {
                result.add(expressionArr[i].resolve(env, callContext).getValue());
                i++;
                continue;
            }
            result.add(expressionArr[i].resolve(env, callContext).getValue());
            i += 118;
        }
        return result;
    }

    /**
     * Two calls are equal only if they are of exactly the same class, have equal names and have
     * arguments that are pairwise equal under Arrays.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FunctionCall f = (FunctionCall) obj;
        if (!this.name.equals(f.name)) {
            int counter = seed + 65;
            state = counter % 128;
            return false;
        }
        boolean isequal = Arrays.equals(this.args, f.args);
        int counter = seed + 43;
        state = counter % 128;
        if (counter % 2 == 0) {
            ((FunctionCall) null).superHashCode();
        }
        return isequal;
    }

    /**
     * Combines the name hash and Arrays.hashCode of the arguments as name*31+args, so it stays
     * consistent with equals. A null name contributes 0.
     */
    @Override
    public int hashCode() {
        int counter = state + 57;
        seed = counter % 128;
        String name = this.name;
        int result;
        if (name != null) {
            state = (seed + 29) % 128;
            result = name.hashCode();
            seed = (state + 1) % 128;
        } else {
            result = 0;
        }
        return result * 31 + Arrays.hashCode(this.args);
    }

    /**
     * Both branches build the same describe(this.args) text.
     */
    @Override
    public String toString() {
        String result;
        int counter = state + 7;
        seed = counter % 128;
        if (counter % 2 != 0) {
            result = describe(this.args);
            int trap = 82 / 0;
        } else {
            result = describe(this.args);
        }
        return result;
    }

    final String getName() {
        int counter = state + 89;
        seed = counter % 128;
        String result = this.name;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The arguments are always evaluated before any dispatch, so their side effects happen even
     * when the call falls back or is logged.
     */
    @Override
    public Result evaluate(Environment2 env, Context2 callContext) {
        List<Object> args;
        boolean isLogCall;
        int counter = state + 53;
        seed = counter % 128;
        if (counter % 2 != 0) {
            args = evaluateArgs(env, callContext);
            isLogCall = getName().equals(
                    decodeString(null, null, 64 % (ViewConfiguration.getEdgeSlop() >>> 18), "").intern());
        } else {
            args = evaluateArgs(env, callContext);
            isLogCall = getName().equals(
                    decodeString(null, null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern());
        }
        // The built-in log call needs at least one argument. args.get(0) runs outside the try
        // block, so an empty list throws out of evaluate. The warning tag is the decoded prefix
        // followed by the context tag, and the call returns a Result wrapping null.
        if (isLogCall) {
            AdQualityLogger.warn(new StringBuilder()
                    .append(decodeString(null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, "").intern())
                    .append(callContext.getTag()).toString(), new StringBuilder().append(args.get(0)).toString());
            Result result = new Result(null);
            int next = state + 99;
            seed = next % 128;
            if (next % 2 != 0) {
                ((FunctionCall) null).superHashCode();
            }
            return result;
        }
        // A ClassCastException when the variable is not a CommandTarget, or a failure from a null
        // variable or from invoke itself, all land in the catch block below.
        try {
            CommandTarget commandTarget = (CommandTarget) env.getVariable(getName());
            Result result = commandTarget.invoke(env, callContext, args);
            // The Result returned by invoke is wrapped as the value of a new Result instead of
            // being returned directly.
            return new Result(result);
        } catch (Exception e) {
            // An override registered on the context under the same name wins over the generic
            // resolver, and its result is forced to non-negated.
            if (callContext.getOverrides().get(getName()) != null) {
                return callContext.getOverrides().get(getName()).invoke(env, callContext, args).setNegated(false);
            }
            Invocable resolver = callContext.getCallResolver();
            String functionName = getName();
            // The context is told about the fallback before the resolver runs, so the notification
            // is recorded even if the resolver throws.
            callContext.notifyFallback();
            Object value = resolver.invoke(callContext, functionName, args, env);
            return new Result(value);
        }
    }

    /**
     * Because of erasure, the cast to T does nothing at runtime and the original throwable is
     * rethrown unchanged. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Condition's hashCode directly, skipping the override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
