/*
 * JsCallback that answers a single function name: when the name matches a decoded constant it
 * returns dispatcher.release(), and for every other name it returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

import org.json.JSONObject;

final class JsonResultFilter implements JsCallback {

    private static long key = -5551645245051620279L;

    private EventDispatcher dispatcher;

    JsonResultFilter(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    // decodes an obfuscated string constant
    private static String decode(String encoded, int offset) {
        // Same XOR scheme as in CampaignSendTask but with its own key; the four leading chars of
        // the shuffled array form the mask and are dropped from the result.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            char[] result = CharShuffler.shuffleChars(key, source, offset);
            XorCipherState.index = 4;
            while (XorCipherState.index < result.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                int current = XorCipherState.index;
                result[current] = (char) (int) (result[current] ^ result[current % 4] ^ XorCipherState.offset * key);
                XorCipherState.index++;
            }
            return new String(result, 4, result.length - 4);
        }
    }

    @Override
    public final JSONObject process(String function, JSONObject config) {
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the offset passed is 1; a null
        // function name throws NullPointerException here.
        if (!function.equals(decode("", Color.rgb(0, 0, 0) + 16777217).intern())) {
            return null;
        }

        return dispatcher.release();
    }
}
