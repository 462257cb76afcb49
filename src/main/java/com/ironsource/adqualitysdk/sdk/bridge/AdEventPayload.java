/*
 * Holds one ad event's fields: a session id, an ad info value, a name, a URL and a tag list with
 * no duplicates. It also holds a separate extras JSON object, and a script bridge reaches all of
 * these through invokeFunction. A caller passes a method name and an argument list. invokeFunction
 * checks the name against strings decoded at call time by decrypt or decodeChars, picks an action
 * index, runs the matching private accessor and returns its result, or null for setters and
 * unknown names. toJson merges the plain fields and extras into one reportable object, and
 * hasContent says whether any core field carries data.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdEventPayload //
        extends ReflectArgs
        implements ScriptFunction
{
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Source table for decodeChars, which copies the slice starting at params[0] with length
     * params[1] before transforming it.
     */
    private static char[] encodedChars = {
    };
    /**
     * Key chars mixed into decrypt's rounds: teaKey0 and teaKey1 adjust the second char of each
     * pair, teaKey2 and teaKey3 the first.
     */
    private static char teaKey0 = '\ub3cd';
    private static char teaKey3 = '\u6e62';
    private static char teaKey1 = '\u4b3f';
    private static char teaKey2 = '\ud144';
    private String sessionId;
    /**
     * Held as AdInfo2 but crosses the bridge as an int: action 3 converts with AdInfo2.fromValue,
     * and action 2 and toJson convert back with getValue.
     */
    private AdInfo2 adInfo;
    private String name;
    private String url;
    /**
     * One instance per payload, never replaced; the put methods overwrite single keys in it and
     * getExtras hands out this same object, so callers can change it in place.
     */
    private final JSONObject extras = new JSONObject();
    /**
     * addTag keeps this list free of empty strings and duplicates; getTags returns the live list
     * rather than a copy.
     */
    private final List<String> tags = new ArrayList<>();

    /**
     * Builds a new object on every call, so later changes to the fields never alter a result
     * already returned.
     */
    private JSONObject toJson()
    {
        JSONObject json = new JSONObject();
        try {
            if (sessionId != null) {
                int i = branchState + 93;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    ((AdEventPayload) null).superHashCode();
                }
                json.putOpt(ReportKeys.SESSION_ID, sessionId);
            }
            if (adInfo != null) {
                // The enum-like AdInfo2 is written as its numeric value, not as an object.
                json.putOpt(ReportKeys.AD_INFO, adInfo.getValue());
            }

            // putOpt skips null values, so a null name or URL leaves its key absent instead of
            // writing JSON null.
            json.putOpt(ReportKeys.NAME, name);
            json.putOpt(ReportKeys.URL, url);
            // Tags are written only when at least one exists, so an empty list produces no key at
            // all.
            if (tags.size() > 0) {
                json.putOpt(ReportKeys.TAGS, new JSONArray(tags));
            }
            if (extras.length() > 0) {
                // Extras go in as their serialized text, not as a nested object; a reader must
                // parse that string again to reach the keys inside.
                json.putOpt(ReportKeys.EXTRAS, extras.toString());
            }
            int i = branchState + 61;
            branchSeed = i % 128;
        } catch (JSONException ignored) {
        }
        int i = branchSeed + 101;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i1 = 34 / 0;
        }
        return json;
    }

    /**
     * Returns a boxed Boolean; adInfo and extras are not consulted, only sessionId, name, url and
     * tags.
     */
    private Object hasContent()
    {
        int i = branchSeed + 81;
        branchState = i % 128;
        // TextUtils.isEmpty treats both null and "" as empty, so either counts as no session id.
        boolean sessionIdEmpty = TextUtils.isEmpty(sessionId);
        if (i % 2 != 0) {
            ((AdEventPayload) null).superHashCode();
        }
        if (sessionIdEmpty) {
            int i2 = branchState + 59;
            branchSeed = i2 % 128;
            if (TextUtils.isEmpty(name)) {
                int i4 = branchState + 39;
                branchSeed = i4 % 128;
                boolean urlEmpty = TextUtils.isEmpty(url);
                if (i4 % 2 == 0) {
                    int i6 = 36 / 0;
                }
                // False needs all four checks empty. Example: sessionId null, name "", url null,
                // tags ["a"] gives true because the tag list has one entry.
                if (urlEmpty && tags.size() <= 0) {
                    int i5 = branchSeed + 27;
                    branchState = i5 % 128;
                    return false;
                }
            }
        }
        int i2 = branchState + 89;
        branchSeed = i2 % 128;
        // Reached as soon as any of sessionId, name or url is non-empty, since the nested checks
        // are skipped.
        return true;
    }

    /**
     * Returns the live extras object, so a caller that adds keys changes what toJson and the read
     * methods later see.
     */
    private JSONObject getExtras()
    {
        int i = branchState + 89;
        branchSeed = i % 128;
        JSONObject json = extras;
        if (i % 2 == 0) {
            ((AdEventPayload) null).superHashCode();
        }
        int i1 = branchSeed + 71;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            ((AdEventPayload) null).superHashCode();
        }
        return json;
    }

    /**
     * Unlike addTag, this stores a single string under the tags key in extras and replaces any
     * earlier value; it never accumulates.
     */
    private void putTag(String str)
    {
        int i = branchSeed + 45;
        branchState = i % 128;
        try {
            // With Android's org.json, putting a null value removes the key rather than storing
            // null.
            extras.put(ReportKeys.TAGS, str);
        } catch (JSONException ignored) {
            return;
        }
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchSeed + 31;
        branchState = i2 % 128;
    }

    /**
     * Reads the URL from extras, not from the url field that setUrl writes.
     */
    private Object readUrl()
    {
        int i = branchSeed + 107;
        branchState = i % 128;
        // optString returns "" for a missing key, so a caller cannot tell an absent URL from an
        // empty one.
        String str = extras.optString(ReportKeys.URL);
        int i2 = branchSeed + 11;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((AdEventPayload) null).superHashCode();
        }
        return str;
    }

    /**
     * Writes into extras under the name key; the plain name field used by toJson's top level is
     * left untouched.
     */
    private void putName(String str)
    {
        int i = branchState + 5;
        branchSeed = i % 128;
        try {
            extras.put(ReportKeys.NAME, str);
        } catch (JSONException ignored) {
            return;
        }
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the single tag string stored by putTag, or "" if none was stored; it does not look
     * at the tags list.
     */
    private String readTag()
    {
        int i = branchState + 91;
        branchSeed = i % 128;
        String str = extras.optString(ReportKeys.TAGS);
        if (i % 2 == 0) {
            ((AdEventPayload) null).superHashCode();
        }
        int i3 = branchState + 53;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Counterpart of putName: reads extras, not the name field, and yields "" when the key is
     * missing.
     */
    private String readName()
    {
        int i = branchSeed + 115;
        branchState = i % 128;
        String str = extras.optString(ReportKeys.NAME);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = branchState + 3;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((AdEventPayload) null).superHashCode();
        }
        return str;
    }

    /**
     * Stores the URL inside extras only; getUrl and toJson's url key still come from the url
     * field.
     */
    private void putUrl(String str)
    {
        int i = branchSeed + 15;
        branchState = i % 128;
        try {
            extras.put(ReportKeys.URL, str);
        } catch (JSONException ignored) {
            return;
        }
        int i2 = branchState + 35;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((AdEventPayload) null).superHashCode();
        }
    }

    /**
     * Returns the plain field set through setSessionId, which can differ from the session id kept
     * in extras.
     */
    private String getSessionId()
    {
        int seed = branchSeed;
        int i = seed + 63;
        branchState = i % 128;
        String sessionId = this.sessionId;
        int i2 = seed + 21;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((AdEventPayload) null).superHashCode();
        }
        return sessionId;
    }

    /**
     * Stores the value as given, null included; toJson then omits the key and hasContent treats it
     * as empty.
     */
    private void setSessionId(String sessionId)
    {
        int i = branchSeed + 37;
        branchState = i % 128;
        this.sessionId = sessionId;
        if (i % 2 != 0) {
            ((AdEventPayload) null).superHashCode();
        }
    }

    // TEA-style decryption of an obfuscated string, two chars per block
    private static String decrypt(String str, int length)
    {
        // str must be non-null and even in length, because each pass reads two chars; an odd
        // length reads past the end of the array.
        char[] input = (char[]) (str != null ? str.toCharArray() : str);
        // SharedState2.counter is a static index shared by every caller, so the lock keeps
        // concurrent decodes from moving each other's position.
        synchronized (SharedState2.lock) {
            char[] output = new char[input.length];
            SharedState2.counter = 0;
            char[] block = new char[2];
            while (true) {
                int index = SharedState2.counter;
                if (index >= input.length) {
                    // Only the first length chars are kept, so the caller can drop trailing
                    // padding; length must not exceed the input length.
                    return new String(output, 0, length);
                }
                block[0] = input[index];
                index++;
                block[1] = input[index];
                // The round sum starts at 58224 and drops by 40503 per round, so the sixteen
                // rounds run in a fixed order.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each half is reduced by a mix of the other half shifted left 4 and right 5
                    // plus key chars; storing into a char wraps the result modulo 65536.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey0 ^ (block[0] >>> 5) + teaKey1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey2 ^ (block[1] >>> 5) + teaKey3;
                    sum -= 40503;
                }
                int position = SharedState2.counter;
                // Decoded pairs land at the same positions they were read from, so output order
                // matches input order.
                output[position] = block[0];
                output[position + 1] = block[1];
                SharedState2.counter = position + 2;
            }
        }
    }

    /**
     * The returned list is the internal one, so a caller adding through it bypasses addTag's empty
     * and duplicate checks.
     */
    private List<String> getTags()
    {
        int i = branchState + 81;
        branchSeed = i % 128;
        List<String> tags = this.tags;
        if (i % 2 == 0) {
            int i1 = 4 / 0;
        }
        return tags;
    }

    /**
     * Ignores null, "" and strings already present; contains is a linear scan, so each add costs
     * time in proportion to the list size.
     */
    private void addTag(String str)
    {
        int i = branchState + 79;
        branchSeed = i % 128;
        boolean empty = TextUtils.isEmpty(str);
        if (i % 2 == 0) {
            ((AdEventPayload) null).superHashCode();
        }
        if (!empty && !tags.contains(str)) {
            tags.add(str);
        }
        int i1 = branchState + 61;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 8 / 0;
        }
    }

    /**
     * Replaces any earlier value; null clears it, and action 2 then returns null.
     */
    private void setAdInfo(AdInfo2 info)
    {
        int i = branchState + 59;
        int seed = branchSeed = i % 128;
        adInfo = info;
        int i3 = seed + 43;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            ((AdEventPayload) null).superHashCode();
        }
    }

    private AdInfo2 getAdInfo()
    {
        int i = branchState + 85;
        int seed = i % 128;
        branchSeed = seed;
        AdInfo2 info = adInfo;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        seed += 61;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            int i4 = 10 / 0;
        }
        return info;
    }

    /**
     * Stored as given, so a null name is left out of toJson's output.
     */
    private void setName(String str)
    {
        int i = branchState + 3;
        int seed = branchSeed = i % 128;
        name = str;
        int i3 = seed + 97;
        branchState = i3 % 128;
    }

    /**
     * Each element goes through addTag, so filtering and first-occurrence order hold. Example:
     * ["a", "", "a", "b"] adds "a" and then "b". A null list throws at iterator().
     */
    private void addTags(List<String> list)
    {
        Iterator<String> it = list.iterator();
        int i = branchState + 107;
        branchSeed = i % 128;
        while (it.hasNext()) {
            int i2 = branchState + 105;
            branchSeed = i2 % 128;
            addTag(it.next());
        }
    }

    // Decodes a slice of the char table using per-char flags, rotation, reversal and shift
    private static String decodeChars(String str, boolean reverse, int[] params)
    {
        try {
            // flags is null only when str is null, and then the per-char flag step is skipped.
            byte[] flags = (byte[]) (str != null ? str.getBytes("") : str);
            String result;
            synchronized (SyncState2.lock) {
                // params must hold at least four entries, and offset plus length must fit inside
                // encodedChars or arraycopy throws.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    SyncState2.counter = 0;
                    char previous = '\0';
                    while (true) {
                        int index = SyncState2.counter;
                        if (index >= length) {
                            break;
                        }
                        // Each char doubles its table value, adds 1 when its flag is 1 and
                        // subtracts the previous decoded char. Example: chars [5, 7] with flags
                        // [1, 0] give 10 + 1 - 0 = 11, then 14 - 11 = 3.
                        if (flags[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        SyncState2.counter = index;
                    }
                    chars = decoded;
                }
                // Moves the first rotation chars to the end. Example: length 5, rotation 2 turns
                // "abcde" into "cdeab", because "ab" is copied to index 3 and "cde" to index 0.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so the two steps cannot be swapped without
                // changing the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    SyncState2.counter = 0;
                    while (true) {
                        int index = SyncState2.counter;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        SyncState2.counter = index;
                    }
                    chars = reversed;
                }
                // Runs last and subtracts params[2] from every char, again wrapping within the
                // char range.
                if (shift > 0) {
                    SyncState2.counter = 0;
                    while (true) {
                        int index = SyncState2.counter;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        SyncState2.counter = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any failure, checked ones included, to the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the session id stored in extras by putSessionId, yielding "" when that key is missing.
     */
    private String readSessionId()
    {
        int i = branchState + 69;
        branchSeed = i % 128;
        String str = extras.optString(ReportKeys.SESSION_ID);
        int i2 = branchSeed + 101;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 24 / 0;
        }
        return str;
    }

    /**
     * Returns the url field written by setUrl, not the copy in extras.
     */
    private String getUrl()
    {
        int i = branchSeed + 57;
        branchState = i % 128;
        String url = this.url;
        if (i % 2 != 0) {
            ((AdEventPayload) null).superHashCode();
        }
        int i2 = branchState + 33;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 41 / 0;
        }
        return url;
    }

    private String getName()
    {
        int i = branchState + 35;
        branchSeed = i % 128;
        String name = this.name;
        if (i % 2 == 0) {
            ((AdEventPayload) null).superHashCode();
        }
        return name;
    }

    /**
     * Writes the session id into extras only; the sessionId field and hasContent are unaffected.
     */
    private void putSessionId(String str)
    {
        int i = branchSeed + 41;
        branchState = i % 128;
        try {
            extras.put(ReportKeys.SESSION_ID, str);
        } catch (JSONException ignored) {
            return;
        }
        int i2 = branchSeed + 121;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stores the value unchanged; null keeps the url key out of toJson.
     */
    private void setUrl(String url)
    {
        int i = branchState + 117;
        branchSeed = i % 128;
        this.url = url;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final Object invokeFunction(String method, List<Object> args, EventCallback callback)
    {
        // Maps the obfuscated method name to an action index
        int action;
        // The hash only narrows the candidates; each case still compares the full string, because
        // different names can share a hash code.
        switch (method.hashCode()) {
            case -2118395364:
                // Only the case whose hash matches decodes its string, so each call does at most
                // one decode.
                if (method.equals(decodeChars("", true,
                        new int[]{}).intern())) {
                    action = 0;
                    break;
                }
                action = -1;
                break;
            case -1836320845:
                if (method.equals(decrypt("",
                        (byte) KeyEvent.getModifierMetaStateMask() + 13).intern())) {
                    int i2 = branchSeed + 79;
                    branchState = i2 % 128;
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case -1700761801:
                if (method.equals(decodeChars("", true, new int[]{}).intern())) {
                    action = 4;
                    break;
                }
                action = -1;
                break;
            case -1409157227:
                if (method.equals(decrypt("",
                        ExpandableListView.getPackedPositionChild(0L) + 14).intern())) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            case -1296571754:
                if (method.equals(decrypt("",
                        16 - TextUtils.indexOf("", '0', 0)).intern())) {
                    action = 16;
                    break;
                }
                action = -1;
                break;
            case -1247838300:
                if (method.equals(decrypt("",
                        23 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    action = 19;
                    break;
                }
                action = -1;
                break;
            case -1207642840:
                if (method.equals(decrypt("",
                        (android.os.Process.myPid() >> 22) + 15).intern())) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            case -1091371232:
                if (method.equals(decrypt("",
                        ExpandableListView.getPackedPositionChild(0L) + 14).intern())) {
                    int i2 = branchSeed + 69;
                    branchState = i2 % 128;
                    action = i2 % 2 != 0 ? 30 : 10;
                    break;
                }
                action = -1;
                break;
            case -869156349:
                if (method.equals(decrypt("", 6 - View.MeasureSpec.getSize(0)).intern())) {
                    action = 21;
                    break;
                }
                action = -1;
                break;
            case -772930430:
                if (method.equals(decrypt("",
                        TextUtils.indexOf("", '0', 0) + 20).intern())) {
                    int i2 = branchSeed + 37;
                    branchState = i2 % 128;
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case -407028174:
                if (!method.equals(decodeChars("", false,
                        new int[]{}).intern())) {
                    action = -1;
                    break;
                }
                action = 13;
                break;
            case -356418934:
                if (method.equals(decrypt("",
                        Drawable.resolveOpacity(0, 0) + 17).intern())) {
                    action = 15;
                    break;
                }
                action = -1;
                break;
            case -140869031:
                if (method.equals(decodeChars("", true,
                        new int[]{}).intern())) {
                    action = 17;
                    break;
                }
                action = -1;
                break;
            case 205499235: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (method.equals(decrypt("",
                        21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    int i2 = branchSeed + 63;
                    branchState = i2 % 128;
                    action = 12;
                    break;
                }
                action = -1;
                break;
            }
            case 236043435:
                if (method.equals(decodeChars("", false, new int[]{}).intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case 770797430:
                if (method.equals(decodeChars("",
                        true, new int[]{}).intern())) {
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case 779164621:
                if (method.equals(decrypt("",
                        17 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    int i2 = branchState + 97;
                    branchSeed = i2 % 128;
                    action = i2 % 2 == 0 ? 99 : 18;
                    break;
                }
                action = -1;
                break;
            case 1308044955:
                if (method.equals(decrypt("",
                        TextUtils.lastIndexOf("", '0') + 12).intern())) {
                    int i2 = branchState + 65;
                    branchSeed = i2 % 128;
                    action = i2 % 2 == 0 ? 38 : 7;
                    break;
                }
                action = -1;
                break;
            case 1396624783:
                if (method.equals(decodeChars("", true, new int[]{})
                        .intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            case 1924460979: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (method.equals(decrypt("",
                        16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                    int i2 = branchSeed + 9;
                    branchState = i2 % 128;
                    action = i2 % 2 != 0 ? 115 : 20;
                    break;
                }
                action = -1;
                break;
            }
            case 1964255575:
                if (method.equals(decodeChars("",
                        true, new int[]{}).intern())) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            case 2056496294: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (method.equals(decrypt("",
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15).intern())) {
                    int i2 = branchSeed + 23;
                    branchState = i2 % 128;
                    action = 14;
                    break;
                }
                action = -1;
                break;
            }
            // A name with no matching hash gets -1, which the second switch treats as unknown and
            // answers with null.
            default:
                action = -1;
                break;
        }
        // Setter and put actions break out and return null; getter actions return their value
        // directly.
        switch (action) {
            case 0:
                return getSessionId();
            case 1:
                // The first argument is fetched as a String through ReflectArgs.getArg; later
                // arguments are ignored.
                setSessionId(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 2: {
                // A missing ad info yields null instead of calling getValue on null.
                if (getAdInfo() == null) {
                    return null;
                }
                int i2 = branchSeed + 9;
                branchState = i2 % 128;
                return getAdInfo().getValue();
            }
            case 3:
                // The bridge supplies an Integer, which is unboxed and mapped to an AdInfo2 before
                // it is stored.
                setAdInfo(AdInfo2.fromValue(ReflectArgs.getArg(args, 0, Integer.class).intValue()));
                break;
            case 4:
                return getName();
            case 5:
                setName(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 6:
                return getUrl();
            case 7:
                setUrl(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 8:
                return getTags();
            case 9:
                addTag(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 10:
                // The list is fetched as a raw List, and each element is handed to addTag as a
                // String.
                addTags(ReflectArgs.getArg(args, 0, List.class));
                break;
            case 11:
                return readSessionId();
            case 12:
                putSessionId(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 13:
                return readName();
            case 14:
                putName(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 15:
                return readUrl();
            case 16:
                putUrl(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 17:
                return readTag();
            case 18:
                putTag(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 19: {
                // Returns the live extras object, so a script can change it in place.
                JSONObject json = getExtras();
                int i2 = branchSeed + 113;
                branchState = i2 % 128;
                return json;
            }
            case 20:
                // Returns the Boolean from hasContent as an Object.
                return hasContent();
            case 21:
                // Builds a fresh JSON snapshot of the current fields and extras on every call.
                return toJson();
            default:
                break;
        }
        return null;
    }

    /**
     * Because T is inferred as RuntimeException at the call site, the compiler allows any
     * Throwable, checked ones included, to be thrown without a declaration. The declared return
     * value is never produced, which lets callers write throw rethrow(t) to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Called on a null reference by the branch guards, which makes them throw
    private int superHashCode() {
        return super.hashCode();
    }
}
