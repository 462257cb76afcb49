/*
 * A Resolver that runs its parts as a loop: first runs once, then while second resolves truthy the
 * fallback resolver runs, and third runs after each pass that did not end the loop. A resolved
 * result from fallback stops the loop, and a negated one is returned at once. first and third may
 * be null, but second and fallback are used without checks. equals and hashCode compare all four
 * parts, and toString joins them with separators made by decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class FallbackChain extends Resolver {

    private Condition first;
    private Condition second;
    private Condition third;
    private Resolver fallback;

    public FallbackChain(Condition first, Condition second,
                         Condition third, Resolver fallback) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fallback = fallback;
    }

    /**
     * A null step gives a Result built from null, so the optional parts can be left out.
     */
    private static Result executeOrEmpty(Condition condition,
                                         Environment2 invoker,
                                         Context2 context) {
        return condition == null ? new Result(null) : condition.resolve(invoker, context);
    }

    private static long key= -4462234574129409888L;
    private static int salt;
    private static char seed;

    // Deciphers an embedded string with a rolling four-char key state.
    private static String decode(String text, char s, String nonce, int t, String cipher) {
        Object nonceArray = (nonce != null) ?  nonce.toCharArray() : nonce;
        Object cipherArray = (cipher != null) ?  cipher.toCharArray() : cipher;
        Object textArray = (text != null) ?  text.toCharArray() : text;
        synchronized (CipherState.lock) {
            char[] s1 = ((char[])cipherArray).clone();
            char[] t1 = ((char[])textArray).clone();
            s1[0] = (char)(s ^ s1[0]);
            t1[2] += t;
            char[] n = new char[((char[])nonceArray).length];
            CipherState.index = 0;
            while (CipherState.index < n.length) {
                short i = 2;
                short j = 3;
                int n1 = CipherState.index % 4;
                char n2 = CipherState.mixed = (char) ((s1[n1]*32718 + t1[(CipherState.index + i) % 4])%65535);
                t1[(CipherState.index + j) % 4] = (char) ((s1[(CipherState.index + j) % 4]*32718 + t1[(CipherState.index + i) % 4])/65535);
                s1[(CipherState.index + j) % 4] = n2;
                n[CipherState.index] = (char) (((char[])nonceArray)[CipherState.index]^s1[(CipherState.index + j) % 4]^key^salt^seed);
                ++CipherState.index;
            }
            return new String(n);
        }
    }

    @Override
    public Result resolve(Environment2 invoker, Context2 context) {
        // What first returns is ignored; it only runs for its effects.
        executeOrEmpty (first, invoker, context);
        Result result;
        // second is resolved again before every pass, so the loop ends as soon as it is no longer
        // truthy.
        while (second.resolve(invoker, context).isTruthy()) {
            result = fallback.resolve(invoker, context);
            // Breaking here still ends in the Result built from null below, so the resolved result
            // is not passed to the caller.
            if (result.isResolved()) {
                break;
            }
            if (result.isNegated()) {
                return result;
            }
            // Runs only after a pass that neither broke nor returned.
            executeOrEmpty (third, invoker, context);
        }
        return new Result(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FallbackChain that = (FallbackChain) o;

        // Null-aware comparison of each part, using the same four fields that hashCode uses.
        if ((first != null ? !first.equals(that.first) : that.first != null)) return false;
        if (second != null ? !second.equals(that.second) : that.second != null) return false;
        if (third != null ? !third.equals(that.third) : that.third != null) return false;
        return !(fallback != null ? !fallback.equals(that.fallback) : that.fallback != null);
    }

    @Override
    public int hashCode() {
        // Combines the parts with multiplier 31 and counts a null part as 0, so a chain whose
        // parts are all null hashes to 0.
        int result = (first != null ? first.hashCode() : 0);
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Each separator comes from decode, with its numeric arguments computed from platform
        // calls at run time. first and third are left out when null, while second and fallback are
        // appended even when null.
        sb.append(decode("", (char) (android.os.Process.getGidForName("") + 35118), "", TextUtils.lastIndexOf("", '0', 0, 0) + 1893511780, "").intern());
        if (first != null) sb.append(first);
        sb.append(decode("", (char) (KeyEvent.keyCodeFromString("") + 17427), "", View.MeasureSpec.makeMeasureSpec(0, 0), "").intern());
        sb.append(second);
        sb.append(decode("", (char) (17427 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "", KeyEvent.normalizeMetaState(0), "").intern());
        if (third != null) sb.append(third);
        sb.append(decode("", (char) (43567 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), "", TextUtils.indexOf("", "", 0, 0), "").intern());
        sb.append(fallback);
        return sb.toString();
    }

}
