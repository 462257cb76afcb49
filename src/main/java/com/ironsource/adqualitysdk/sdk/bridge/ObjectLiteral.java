/*
 * An object-literal node that maps interned keys to Condition values. evaluate resolves each value
 * and collects it into a new JSONObject. JSON insertion errors are reported and skipped, so the
 * object is still returned. toString builds a literal-style text from decoded delimiters, keys and
 * the entries' own toString output. equals and hashCode depend only on the entry map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectLiteral extends Condition {
    private static int charOffset = 21;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    // Counters that drive the opaque branches below
    private static int seed;
    private static int state = 1;
    private static char[] table = {};
    /**
     * A HashMap, so iteration order is unspecified, and the key order in toString and in the
     * evaluated JSONObject can differ from the source order.
     */
    private Map<String, Condition> entries = new HashMap<>();

    /**
     * Keys are passed through KeyEncoder.intern. If two source keys map to the same interned
     * string, the later put replaces the earlier entry.
     */
    public ObjectLiteral(Map<String, Condition> map, Descriptor window) {
        super(window);
        for (String key : map.keySet()) {
            this.entries.put(KeyEncoder.intern(key), map.get(key));
        }
    }

    /**
     * Works like FunctionCall's decoder, with its own table and a charOffset of 21. It reverses
     * the chosen source, indexes the table with the shifted value and subtracts the offset, all
     * under the shared CipherState3 lock.
     */
    private static String decodeString(String chars, int[] codes, int shift, String bytesText) {
        try {
            byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String decoded;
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires exactly the ObjectLiteral class, and then compares the entry maps with Map.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int counter = state + 13;
            seed = counter % 128;
            return true;
        }
        if (obj != null && ObjectLiteral.class == obj.getClass()) {
            ObjectLiteral objectLiteral = (ObjectLiteral) obj;
            Map<String, Condition> map = this.entries;
            Map<String, Condition> map2 = objectLiteral.entries;
            if (map != null) {
                return map.equals(map2);
            }
            if (map2 == null) {
                int counter = state + 9;
                seed = counter % 128;
                if (counter % 2 == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the entry map's hash, so objects that are equal under equals get equal hashes.
     */
    @Override
    public final int hashCode() {
        int current = state;
        int counter = current + 117;
        seed = counter % 128;
        Map<String, Condition> map = this.entries;
        if (map != null) {
            return map.hashCode();
        }
        current += 37;
        seed = current % 128;
        if (current % 2 != 0) {
            ((ObjectLiteral) null).superHashCode();
        }
        return 0;
    }

    /**
     * The output is an opening token, then for each key an optional separator (skipped before the
     * first key), a prefix token, the key, a key-value token and the entry's toString, then a
     * closing token. For example, two keys yield open, prefix, k1, sep, v1, separator, prefix, k2,
     * sep, v2, close.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        builder.append(decodeString(null, null,
                128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern());
        Iterator<String> iterator = this.entries.keySet().iterator();
        boolean isFirst = true;
        while (iterator.hasNext()) {
            int counter = state + 107;
            seed = counter % 128;
            String key = iterator.next();
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!isFirst) {
                builder.append(decodeString(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "")
                        .intern());
            }
            builder.append(decodeString(null, null, 127 - KeyEvent.normalizeMetaState(0), "").intern());
            builder.append(key);
            builder.append(decodeString(null, null, 126 - android.os.Process.getGidForName(""), "").intern());
            builder.append(this.entries.get(key));
            isFirst = false;
        }
        String result = builder.append(decodeString(null, null, 126 - TextUtils.lastIndexOf("", '0', 0), "").intern())
                .toString();
        int counter = state + 37;
        seed = counter % 128;
        if (counter % 2 != 0) {
            int trap = 7 / 0;
        }
        return result;
    }

    /**
     * A new JSONObject is built on every call, so evaluated results never share state between
     * evaluations.
     */
    @Override
    public final Result evaluate(Environment2 environment, Context2 callContext) {
        JSONObject jSONObject = new JSONObject();
        Iterator<String> iterator = this.entries.keySet().iterator();
        int counter = seed + 89;
        state = counter % 128;
        while (iterator.hasNext()) {
            int step = state + 93;
            seed = step % 128;
            String str = iterator.next();
            Result dp = this.entries.get(str).resolve(environment, callContext);
            try {
                // Under org.json, putting a null value removes the key, so entries that resolve to
                // null are missing from the result instead of being stored as null.
                jSONObject.put(str, dp.getValue());
            } catch (JSONException e) {
                // A JSONException, such as a non-finite double value, is reported with the
                // literal's description, and the loop continues with the next entry.
                ErrorReporter.report(callContext.getTag(),
                        new StringBuilder()
                                .append(decodeString(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, "")
                                        .intern())
                                .append(describe()).toString(), e);
            }
        }
        return new Result(jSONObject);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
