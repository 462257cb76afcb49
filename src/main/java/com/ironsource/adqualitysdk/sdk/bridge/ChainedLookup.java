/*
 * Resolver that loops: while primary evaluates truthy it resolves fallback again. A negated,
 * unresolved result from fallback is returned as is. A false condition or a resolved fallback
 * result ends the loop with a fresh Result(null). equals and hashCode compare and combine only
 * primary and fallback, and toString joins them between two labels produced by decryptString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class ChainedLookup extends Resolver {
    /**
     * XORed, together with cipherSalt and cipherMask, into every char that decryptString produces.
     */
    private static long cipherKey;
    private static int cipherSalt;
    /**
     * Body resolved on each pass whose condition is truthy.
     */
    private Resolver fallback;
    /**
     * Condition checked before every pass of resolve.
     */
    private Condition primary;
    private static int stateCounter = 0;

    private static int nextState = 1;
    private static char cipherMask = '䨾';

    public ChainedLookup(Condition condition, Resolver resolver) {
        primary = condition;
        fallback = resolver;
    }

    // Decodes an encoded string constant with a seeded character stream.
    private static String decryptString(String first, char scramble, String ciphertext, int salt, String keyPart) {
        char[] keyA = keyPart != null ? keyPart.toCharArray() : null;
        char[] cipher = ciphertext != null ? ciphertext.toCharArray() : null;
        char[] keyB = first != null ? first.toCharArray() : null;
        synchronized (CipherState.lock) {
            // Working on clones leaves the caller's key arrays unchanged while the seeds are
            // rewritten on every step.
            char[] keyASeed = keyA.clone();
            char[] keyBSeed = keyB.clone();

            keyASeed[0] ^= scramble;
            keyBSeed[2] += salt;

            int cipherLength = cipher.length;
            char[] output = new char[cipherLength];

            for (CipherState.index = 0; CipherState.index < cipherLength; CipherState.index++) {
                // For index 0, firstIndex is 2 and randomIndex is 3; the pair rotates through the
                // four seed slots as the index grows.
                int firstIndex = (CipherState.index + 2) % 4;
                int randomIndex = (CipherState.index + 3) % 4;

                char nextRandom = (char) ((keyASeed[CipherState.index % 4] * 32718 + keyBSeed[firstIndex]) % 65535);
                CipherState.lastChar = nextRandom;

                // The division keeps the high part of the product as the new keyBSeed entry, while
                // the remainder above becomes the new keyASeed entry, so each step feeds the next.
                char updatedSeed = (char) ((keyASeed[randomIndex] * 32718 + keyBSeed[firstIndex]) / 65535);
                keyBSeed[randomIndex] = updatedSeed;
                keyASeed[randomIndex] = nextRandom;

                // The char is XORed with the keyASeed entry just written, which equals nextRandom,
                // and with the three static key values.
                output[CipherState.index] = (char) (cipher[CipherState.index] ^
                        keyASeed[randomIndex] ^ cipherKey ^ cipherSalt ^ cipherMask);
            }

            return new String(output);
        }
    }

    @Override
    public final boolean equals(Object object) {
        int step = stateCounter + 89;
        int state = step % 128;
        nextState = state;
        // Identity short-circuits before any field comparison.
        if (this == object) {
            state += 117;
            stateCounter = state % 128;
            return true;
        }
        if (object != null) {
            state += 11;
            stateCounter = state % 128;
            if (state % 2 == 0) {
                // Requires the exact class, so an object of any other class is unequal even if its
                // fields match.
                if (ChainedLookup.class != object.getClass()) {
                    return false;
                }
            } else {
                Class otherClass = object.getClass();
                int length = ((Object[]) null).length;
                if (ChainedLookup.class != otherClass) {
                    return false;
                }
            }
            ChainedLookup other = (ChainedLookup) object;
            // Null fields count as equal only to null fields, matching the zero hash used for null
            // below.
            Condition primary = this.primary;
            if (primary != null) {
                int check = nextState + 97;
                stateCounter = check % 128;
                if (!primary.equals(other.primary)) {
                    return false;
                }
            } else if (other.primary != null) {
                return false;
            }
            Resolver fallback = this.fallback;
            Resolver otherFallback = other.fallback;
            if (fallback != null) {
                return fallback.equals(otherFallback);
            }
            return otherFallback == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Condition primary = this.primary;
        int fallbackHash = 0;
        int primaryHash;
        if (primary == null) {
            primaryHash = 0;
        } else {
            int step = stateCounter + 69;
            nextState = step % 128;
            if (step % 2 != 0) {
                primaryHash = primary.hashCode();
            } else {
                primaryHash = primary.hashCode();
                int trap = 67 / 0;
            }
        }
        // Combines as 31 * primaryHash + fallbackHash; with hashes 2 and 5 the result is 67, and a
        // null field adds 0.
        int result = primaryHash * 31;
        Resolver fallback = this.fallback;
        if (fallback != null) {
            int step = nextState + 69;
            stateCounter = step % 128;
            boolean odd = step % 2 != 0;
            fallbackHash = fallback.hashCode();
            if (odd) {
                int trap = 25 / 0;
            }
            int next = nextState + 87;
            stateCounter = next % 128;
        }
        return result + fallbackHash;
    }

    @Override
    public final String toString() {
        // Result is label, primary, label, fallback, each field through its own toString.
        String str = decryptString("", (char) (ViewConfiguration.getJumpTapTimeout() >> 16), "", Process.getGidForName("") + 1452702085, "").intern() + primary + decryptString("", (char) (Color.rgb(0, 0, 0) + 16827893), "", TextUtils.lastIndexOf("", '0', 0) + 1, "").intern() + fallback;
        int step = nextState + 95;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public final Result resolve(Environment2 environment, Context2 context) {
        while (true) {
            // Condition is re-evaluated before every pass, so fallback must change what it tests
            // or the loop keeps going.
            if (primary.evaluate(environment, context).isTruthy()) {
                Result result = fallback.resolve(environment, context);
                if (!result.isResolved()) {
                    // A negated, unresolved result ends the loop and is passed out to the caller
                    // unchanged.
                    if (result.isNegated()) {
                        int step = nextState + 65;
                        stateCounter = step % 128;
                        return result;
                    }
                    continue;
                }
            }
            // Reached when the condition is false or fallback returned a resolved result; either
            // way the caller gets a result wrapping null.
            Result empty = new Result(null);
            int step = nextState + 53;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                return empty;
            }
            ((ChainedLookup) null).hashCode();
            return empty;
        }
    }
}
