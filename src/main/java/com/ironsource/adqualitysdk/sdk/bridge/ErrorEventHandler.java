/*
 * Turns a script call into an error log entry. reportError reads a tag, a Throwable and an
 * optional ad JSON and third-party flag from the argument list. It builds a derived tag from the
 * bridge tag, a decoded constant and the hex hash of the tag, then passes everything to
 * ErrorReporter.logJson. decodeChars produces that constant by running a keyed character mixer
 * over the shared CipherState fields, which it holds under CipherState.lock for the whole loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public final class ErrorEventHandler extends ReflectArgs {
    /**
     * secretKey, seed and mask go into every output character of decodeChars as (char)(secretKey ^
     * seed) ^ mask.
     */
    private static long secretKey;
    private static int seed;
    private static char mask = '\u531b';
    private static int stepSize = 1;

    // Decodes an obfuscated string literal.
    private static String decodeChars(String input, char minAscii, String codes, int d, String result) {
        char[] keyChars = (char[]) (result != null ? result.toCharArray() : result);
        char[] latinChars = (char[]) (codes != null ? codes.toCharArray() : codes);
        char[] cyrillicChars = (char[]) (input != null ? input.toCharArray() : input);
        // CipherState.index and CipherState.current are static and shared, so the whole loop runs
        // under the lock; two callers interleaving would corrupt each other's position.
        synchronized (CipherState.lock) {
            // The key and text arrays are cloned because the loop overwrites them in place; the
            // caller's strings stay unchanged and each call starts from the same state.
            char[] Cyrillic = (char[]) keyChars.clone();
            char[] text = (char[]) cyrillicChars.clone();
            Cyrillic[0] = (char) (Cyrillic[0] ^ minAscii);
            text[2] = (char) (text[2] + ((char) d));
            int len = latinChars.length;
            char[] tmp = new char[len];
            CipherState.index = 0;
            while (CipherState.index < len) {
                // The four-word state is walked in a cycle: at index 0 the text word read is 2 and
                // the slot written is 3, at index 1 they are 3 and 0, and so on modulo 4.
                int index2 = (CipherState.index + 2) % 4;
                int index3 = (CipherState.index + 3) % 4;
                CipherState.current = (char) (((Cyrillic[CipherState.index % 4] * 32718) + text[index2]) % 65535);
                text[index3] = (char) (((Cyrillic[index3] * 32718) + text[index2]) / 65535);
                Cyrillic[index3] = CipherState.current;
                int i = CipherState.index;
                // Each output char is the input char XORed with the key word just written into
                // slot index3, so every step depends on all earlier steps.
                tmp[i] = (char) (latinChars[i] ^ ((char) (Cyrillic[index3] ^ (((char) (secretKey ^ ((long) seed))) ^ mask))));
                CipherState.index = i + 1;
            }
            return new String(tmp);
        }
    }

    public static Object reportError(Context2 bridge, List<Object> args) {
        String tag = getArg(args, 0, String.class);
        // The tag is hashed, so it must not be null. For example, a tag of "a" has hashCode 97 and
        // adds "61", while a negative hash such as -1 gives eight hex digits, "ffffffff".
        String sanitizedTag = bridge.getTag()
                + decodeChars("", (char) (38475 - TextUtils.getTrimmedLength("")), "",
                        Color.red(0) - 1111694638, "").intern()
                + Integer.toHexString(tag.hashCode());
        Throwable error = getArg(args, 1, Throwable.class);
        JSONObject adId = null;
        boolean indicateIfThirdParty = false;
        // A third argument may be the ad JSON, optionally followed by a Boolean flag at slot 3, or
        // it may be the flag itself; any other type leaves the defaults of null and false.
        if (args.size() > 2) {
            if (isArgOfType(args, 2, JSONObject.class)) {
                adId = getArg(args, 2, JSONObject.class);
                if (args.size() > 3 && isArgOfType(args, 3, Boolean.class)) {
                    indicateIfThirdParty = getArg(args, 3, Boolean.class);
                }
            } else if (isArgOfType(args, 2, Boolean.class)) {
                indicateIfThirdParty = getArg(args, 2, Boolean.class);
            }
            ErrorReporter.logJson(bridge.getTag(), tag, sanitizedTag, error, adId, indicateIfThirdParty);
            return null;
        }
        // With only a tag and an error, the entry is still logged, with no ad data and the flag
        // false.
        ErrorReporter.logJson(bridge.getTag(), tag, sanitizedTag, error, (JSONObject) null, false);
        return null;
    }
}
