/*
 * Collects five string lists without duplicates, two session-state values and a JSON object of
 * named string fields, then serializes them into one JSONObject. Callers reach it only through
 * invokeFunction. That method matches the method name by its hash code, confirms the match against
 * a decoded name and gets an action number, which a second switch maps to a getter, setter, adder
 * or the serializer. Adders go through addIfAbsent, so null or empty strings and repeats are not
 * stored. toJson writes a list or extras only when it holds something. Two static counters are
 * shared by all instances, and most methods step them modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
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

/**
 * Implements ScriptFunction with invokeFunction as its only public entry point; every other member
 * is private and reached through that dispatch. ReflectArgs supplies the static getArg used to
 * pull typed arguments.
 */
public class PayloadBuilder extends ReflectArgs implements ScriptFunction {

    /**
     * Subtracted from every table entry that decodeString reads.
     */
    private static int keyOffset = 4;
    /**
     * Read by decodeString only when useByteMode is false; it then selects the char path over the
     * int-array path.
     */
    private static boolean useCharMode = true;
    /**
     * When true, decodeString takes the byte path first and ignores the other two inputs.
     */
    private static boolean useByteMode = true;
    /**
     * Static and shared by every instance; most methods advance it and scratchCounter modulo 128,
     * so the two stay in the range 0 to 127.
     */
    private static int scratchIndex = 0;
    private static int scratchCounter = 1;
    /**
     * Lookup table for decodeString, indexed by an input value plus or minus the shift.
     */
    private static char[] charTable = new char[]{};
    /**
     * Subtracted from every character that decodeChars produces.
     */
    private static int charOffset = 132;
    /**
     * Set by setPrimaryInfo only from a non-null argument; toJson emits its getValue() under
     * PRIMARY_INFO.
     */
    private SessionState primaryInfo;
    private SessionState secondaryInfo;
    /**
     * The five lists keep insertion order and hold no null, empty or repeated strings, because
     * every adder passes through addIfAbsent. They are final, so the getters can hand out the live
     * list and it stays the one toJson reads.
     */
    private final List<String> firstList = new ArrayList<>();
    private final List<String> secondList = new ArrayList<>();
    private final List<String> thirdList = new ArrayList<>();
    private final List<String> fourthList = new ArrayList<>();
    private final List<String> fifthList = new ArrayList<>();
    /**
     * Holds the string fields written by the set*Value methods. setExtras replaces the object as a
     * whole, and toJson embeds its text form.
     */
    private JSONObject extras = new JSONObject();

    // Decodes an obfuscated string by looking its characters up in the character table, last to first.
    private static String decodeString(String encoded, int[] codes, int shift, String alt) {
        try {
            byte[] byteKey = alt != null ? alt.getBytes("") : null;
            char[] charKey = encoded != null ? encoded.toCharArray() : null;
            // The running index and length live in shared CipherState3 statics, so the whole loop
            // holds that lock to stop two concurrent decodes from overwriting each other's
            // position.
            synchronized (CipherState3.lock) {
                char[] table = charTable;
                int currentKey = keyOffset;
                // The byte path wins when useByteMode is set. The char path comes next, and the
                // int codes array is read only when both flags are false.
                if (useByteMode) {
                    char[] result = new char[CipherState3.length = byteKey.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int current = CipherState3.index;
                        // Output position i reads input position length-1-i, so the input is
                        // consumed back to front; with three inputs, result[0] comes from
                        // input[2]. The byte path adds shift to the index, while the other two
                        // paths subtract it.
                        result[current] = (char) (table[byteKey[CipherState3.length - 1 - current] + shift] - currentKey);
                        CipherState3.index = current + 1;
                    }
                    return new String(result);
                }
                if (useCharMode) {
                    char[] result = new char[CipherState3.length = charKey.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int current = CipherState3.index;
                        // Same reversed walk as the byte path, but the char value minus shift
                        // selects the table entry.
                        result[current] = (char) (table[charKey[CipherState3.length - 1 - current] - shift] - currentKey);
                        CipherState3.index = current + 1;
                    }
                    return new String(result);
                }
                char[] result = new char[CipherState3.length = codes.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    int current = CipherState3.index;
                    result[current] = (char) (table[codes[CipherState3.length - 1 - current] - shift] - currentKey);
                    CipherState3.index = current + 1;
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from getBytes, leaves through rethrow without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string: offsets every character, rotates the result and optionally reverses it.
    private static String decodeChars(boolean reverse, int length, String source, int shift, int bias) {
        // A null source with a positive length fails at the first read below. A source shorter
        // than length fails once the loop passes its end.
        char[] codes = source != null ? source.toCharArray() : null;
        // Offset, index and position are shared SyncState statics, so the lock keeps concurrent
        // calls from corrupting each other's loop.
        synchronized (SyncState.lock) {
            char[] result = new char[length];
            SyncState.offset = 0;
            while (SyncState.offset < length) {
                SyncState.index = codes[SyncState.offset];
                // Each output char is input plus bias minus charOffset; an input of 300 with bias
                // 234 and charOffset 132 gives 402.
                result[SyncState.offset] = (char) (SyncState.index + bias);
                int current = SyncState.offset;
                result[current] -= charOffset;
                SyncState.offset = current + 1;
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". The first
            // copy fills result[3..4] with "ab" and the second fills result[0..2] with "cde". A
            // shift larger than length gives a negative copy length and throws.
            if (shift > 0) {
                SyncState.position = shift;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - SyncState.position, SyncState.position);
                System.arraycopy(copy, SyncState.position, result, 0, length - SyncState.position);
            }
            // Reversal runs after rotation, so "cdeab" ends as "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                SyncState.offset = 0;
                while (SyncState.offset < length) {
                    int current = SyncState.offset;
                    reversed[current] = result[length - current - 1];
                    SyncState.offset = current + 1;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * Returns the live thirdList, so changes a caller makes through it show up in the next toJson.
     */
    private List<String> getThirdList() {
        int step = scratchIndex + 47;
        scratchCounter = step % 128;
        List<String> result = this.thirdList;
        scratchIndex = (scratchCounter + 19) % 128;
        return result;
    }

    /**
     * A null argument is ignored, which keeps any earlier secondaryInfo.
     */
    private void setSecondaryInfo(SessionState info) {
        if (info != null) {
            int step = scratchIndex + 3;
            scratchCounter = step % 128;
            boolean trap = step % 2 == 0;
            this.secondaryInfo = info;
            if (trap) {
                int dummy = 96 / 0;
            }
        }
        scratchCounter = (scratchIndex + 17) % 128;
    }

    /**
     * Merges into fifthList through addAllIfAbsent: a null list adds nothing, and empty strings or
     * strings already present are skipped.
     */
    private void addAllFifth(List<String> values) {
        scratchCounter = (scratchIndex + 115) % 128;
        addAllIfAbsent(values, this.fifthList);
        scratchIndex = (scratchCounter + 31) % 128;
    }

    /**
     * Hands back the live secondList rather than a snapshot.
     */
    private List<String> getSecondList() {
        int step = scratchCounter + 83;
        scratchIndex = step % 128;
        List<String> result = this.secondList;
        int next = scratchIndex + 93;
        scratchCounter = next % 128;
        if (next % 2 == 0) {
            int dummy = 46 / 0;
        }
        return result;
    }

    /**
     * Like setSecondaryInfo, null leaves the stored value untouched.
     */
    private void setPrimaryInfo(SessionState info) {
        if (info != null) {
            int current = scratchIndex;
            int step = current + 89;
            scratchCounter = step % 128;
            boolean trap = step % 2 == 0;
            this.primaryInfo = info;
            if (trap) {
                int dummy = 49 / 0;
            }
            scratchCounter = (current + 107) % 128;
        }
    }

    /**
     * Adds one string to fourthList, with the same null, empty and duplicate filtering as the
     * other single-item adders.
     */
    private void addFourthItem(String value) {
        int step = scratchCounter + 67;
        scratchIndex = step % 128;
        if (step % 2 != 0) {
            addIfAbsent(value, this.fourthList);
            ((PayloadBuilder) null).baseHashCode();
        } else {
            addIfAbsent(value, this.fourthList);
        }
    }

    /**
     * Merges a whole list into firstList with the filtering done by addAllIfAbsent.
     */
    private void addAllFirst(List<String> values) {
        int step = scratchIndex + 73;
        scratchCounter = step % 128;
        if (step % 2 != 0) {
            addAllIfAbsent(values, this.firstList);
        } else {
            addAllIfAbsent(values, this.firstList);
            int dummy = 61 / 0;
        }
        int next = scratchCounter + 85;
        scratchIndex = next % 128;
        if (next % 2 != 0) {
            ((PayloadBuilder) null).baseHashCode();
        }
    }

    /**
     * Returns the live fifthList; toJson copies it into a JSONArray only when it is serialized.
     */
    private List<String> getFifthList() {
        int step = scratchIndex + 13;
        scratchCounter = step % 128;
        List<String> result = this.fifthList;
        int next = scratchCounter + 3;
        scratchIndex = next % 128;
        if (next % 2 != 0) {
            int dummy = 79 / 0;
        }
        return result;
    }

    /**
     * Merges the given group into fourthList, skipping strings it already holds.
     */
    private void addAllFourth(List<String> group) {
        int step = scratchCounter + 21;
        scratchIndex = step % 128;
        if (step % 2 != 0) {
            addAllIfAbsent(group, this.fourthList);
            int length = ((Object[]) null).length;
        } else {
            addAllIfAbsent(group, this.fourthList);
        }
    }

    /**
     * Builds a fresh object on each call, so repeated calls reflect the current state. With
     * nothing set or added, the result is an empty JSONObject.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            SessionState primary = this.primaryInfo;
            if (primary != null) {
                int step = scratchCounter + 33;
                scratchIndex = step % 128;
                // Stores the session value's getValue() result, not the SessionState itself.
                json.put(ReportKeys.PRIMARY_INFO, primary.getValue());
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            SessionState secondary = this.secondaryInfo;
            if (secondary != null) {
                json.put(ReportKeys.SECONDARY_INFO, secondary.getValue());
            }
            // Each list is wrapped in a new JSONArray, which copies the elements at this moment,
            // so later adds do not change a returned payload.
            if (firstList.size() > 0) {
                json.put(ReportKeys.FIRST, new JSONArray(firstList));
            }
            if (secondList.size() > 0) {
                json.put(ReportKeys.SECOND, new JSONArray(secondList));
                scratchCounter = (scratchIndex + 43) % 128;
            }
            if (thirdList.size() > 0) {
                json.put(ReportKeys.THIRD, new JSONArray(thirdList));
            }
            if (fourthList.size() > 0) {
                json.put(ReportKeys.FOURTH, new JSONArray(fourthList));
            }
            if (fifthList.size() > 0) {
                json.put(ReportKeys.FIFTH, new JSONArray(fifthList));
            }
            // putOpt stores extras as its JSON text, so the payload holds a string under EXTRAS
            // rather than a nested object; {"a":"b"} is written as the string {"a":"b"}.
            if (extras.length() > 0) {
                scratchIndex = (scratchCounter + 99) % 128;
                json.putOpt(ReportKeys.EXTRAS, extras.toString());
            }
        } catch (JSONException e) {
            // the partially built object is returned
        }
        return json;
    }

    /**
     * Returns the live extras object, so a caller can add fields to it directly until setExtras
     * replaces it.
     */
    private JSONObject getExtras() {
        int step = scratchIndex + 67;
        int counter = step % 128;
        scratchCounter = counter;
        JSONObject result = this.extras;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counter += 41;
        scratchIndex = counter % 128;
        return result;
    }

    /**
     * optString gives an empty string when the key is missing, so callers cannot tell an unset
     * field from one set to "".
     */
    private String getThirdValue() {
        int step = scratchCounter + 61;
        scratchIndex = step % 128;
        String value = extras.optString(ReportKeys.THIRD);
        if (step % 2 != 0) {
            int dummy = 19 / 0;
        }
        scratchCounter = (scratchIndex + 63) % 128;
        return value;
    }

    /**
     * Only the first, second and fifth lists count; content in the third or fourth list, the
     * session values or extras still yields false.
     */
    private boolean hasData() {
        boolean hasItems = false;
        if (firstList.size() > 0 || secondList.size() > 0 || fifthList.size() > 0) {
            int step = scratchCounter + 27;
            scratchIndex = step % 128;
            hasItems = true;
        }
        scratchIndex = (scratchCounter + 97) % 128;
        return hasItems;
    }

    /**
     * Reads the META field written by setMetaValue, with optString's empty-string default.
     */
    private String getMetaValue() {
        scratchIndex = (scratchCounter + 81) % 128;
        String value = extras.optString(ReportKeys.META);
        scratchCounter = (scratchIndex + 89) % 128;
        return value;
    }

    /**
     * Reads FOURTH from extras. That key is separate from fourthList, which toJson also writes
     * under FOURTH at the top level.
     */
    private String getFourthValue() {
        scratchCounter = (scratchIndex + 23) % 128;
        String value = extras.optString(ReportKeys.FOURTH);
        scratchIndex = (scratchCounter + 25) % 128;
        return value;
    }

    /**
     * Writes META into extras. In org.json, putting a null value removes the key instead of
     * storing null.
     */
    private void setMetaValue(String value) {
        int step = scratchCounter + 19;
        scratchIndex = step % 128;
        boolean even = step % 2 == 0;
        try {
            extras.put(ReportKeys.META, value);
        } catch (JSONException e) {
            return;
        }
        if (!even) {
            int dummy = 28 / 0;
        }
    }

    /**
     * Stores THIRD in extras, replacing any earlier value under that key.
     */
    private void setThirdValue(String value) {
        scratchCounter = (scratchIndex + 11) % 128;
        try {
            extras.put(ReportKeys.THIRD, value);
        } catch (JSONException e) {
            return;
        }
        scratchCounter = (scratchIndex + 1) % 128;
    }

    /**
     * Stores FIRST in extras; the extras object keeps one value per key, so the last write wins.
     */
    private void setFirstValue(String value) {
        scratchCounter = (scratchIndex + 71) % 128;
        try {
            extras.put(ReportKeys.FIRST, value);
        } catch (JSONException e) {
            return;
        }
        scratchIndex = (scratchCounter + 123) % 128;
    }

    /**
     * Stores FOURTH in extras; a failed put returns early, before the later counter step.
     */
    private void setFourthValue(String value) {
        scratchCounter = (scratchIndex + 75) % 128;
        try {
            extras.put(ReportKeys.FOURTH, value);
        } catch (JSONException e) {
            return;
        }
        int next = scratchIndex + 87;
        scratchCounter = next % 128;
        if (next % 2 == 0) {
            ((PayloadBuilder) null).baseHashCode();
        }
    }

    /**
     * May return null when no primary value was set; invokeFunction's action 5 then calls getValue
     * on it and throws a NullPointerException.
     */
    private SessionState getPrimaryInfo() {
        int step = scratchIndex + 75;
        scratchCounter = step % 128;
        SessionState result = this.primaryInfo;
        scratchIndex = (scratchCounter + 121) % 128;
        return result;
    }

    /**
     * Stores FIFTH in extras under the same swallow-and-return rule as the other setters.
     */
    private void setFifthValue(String value) {
        int step = scratchCounter + 27;
        scratchIndex = step % 128;
        boolean odd = step % 2 != 0;
        try {
            extras.put(ReportKeys.FIFTH, value);
        } catch (JSONException e) {
            return;
        }
        if (odd) {
            int dummy = 95 / 0;
        }
        int next = scratchIndex + 29;
        scratchCounter = next % 128;
        if (next % 2 == 0) {
            int dummy = 45 / 0;
        }
    }

    /**
     * Returns the stored secondary value or null; action 6 dereferences it without a check.
     */
    private SessionState getSecondaryInfo() {
        int step = scratchIndex + 111;
        scratchCounter = step % 128;
        SessionState result = this.secondaryInfo;
        if (step % 2 == 0) {
            ((PayloadBuilder) null).baseHashCode();
        }
        int next = scratchIndex + 81;
        scratchCounter = next % 128;
        if (next % 2 == 0) {
            ((PayloadBuilder) null).baseHashCode();
        }
        return result;
    }

    /**
     * Stores SECOND in extras, replacing any earlier value.
     */
    private void setSecondValue(String value) {
        scratchCounter = (scratchIndex + 89) % 128;
        try {
            extras.put(ReportKeys.SECOND, value);
        } catch (JSONException e) {
            return;
        }
        int next = scratchCounter + 75;
        scratchIndex = next % 128;
        if (next % 2 != 0) {
            int dummy = 71 / 0;
        }
    }

    /**
     * Returns the live firstList. Both counter updates are computed from the scratchIndex read
     * before them.
     */
    private List<String> getFirstList() {
        int current = scratchIndex;
        scratchCounter = (current + 31) % 128;
        List<String> result = this.firstList;
        scratchCounter = (current + 69) % 128;
        return result;
    }

    /**
     * Adds one string to fifthList after addIfAbsent's null, empty and duplicate checks.
     */
    private void addFifthItem(String value) {
        scratchCounter = (scratchIndex + 105) % 128;
        addIfAbsent(value, this.fifthList);
        scratchIndex = (scratchCounter + 71) % 128;
    }

    /**
     * Merges the bundle into thirdList; a null bundle leaves the list unchanged.
     */
    private void addAllThird(List<String> bundle) {
        scratchCounter = (scratchIndex + 55) % 128;
        addAllIfAbsent(bundle, this.thirdList);
        int next = scratchCounter + 77;
        scratchIndex = next % 128;
        if (next % 2 != 0) {
            int dummy = 98 / 0;
        }
    }

    /**
     * Replaces extras with whatever JsonUtils.copy returns for the argument. Fields set earlier
     * through the set*Value methods are not merged into the new object.
     */
    private void setExtras(JSONObject json) {
        scratchIndex = (scratchCounter + 121) % 128;
        extras = JsonUtils.copy(json);
        int next = scratchCounter + 121;
        scratchIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the live fourthList; current holds scratchIndex so the last counter step uses the
     * value from before the method ran.
     */
    private List<String> getFourthList() {
        int current = scratchIndex;
        int step = current + 77;
        scratchCounter = step % 128;
        List<String> result = this.fourthList;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        scratchCounter = (current + 87) % 128;
        return result;
    }

    /**
     * Adds one string to thirdList through addIfAbsent.
     */
    private void addThirdItem(String value) {
        int step = scratchIndex + 21;
        scratchCounter = step % 128;
        addIfAbsent(value, this.thirdList);
        if (step % 2 == 0) {
            int dummy = 24 / 0;
        }
    }

    /**
     * Keeps a list free of repeats: a null target or a null or empty item (per TextUtils.isEmpty)
     * adds nothing, and contains uses equals. Adding "a", "b", "a" to an empty list leaves [a, b]
     * in that order.
     */
    private static void addIfAbsent(String item, List<String> target) {
        int step = scratchIndex + 85;
        scratchCounter = step % 128;
        if (step % 2 == 0) {
            ((PayloadBuilder) null).baseHashCode();
        }
        if (target == null) {
            return;
        }
        int next = scratchCounter + 17;
        scratchIndex = next % 128;
        if (next % 2 == 0) {
            if (TextUtils.isEmpty(item)) {
                return;
            }
        } else {
            boolean empty = TextUtils.isEmpty(item);
            int dummy = 40 / 0;
            if (empty) {
                return;
            }
        }
        // contains is a linear scan, so each add costs time proportional to the list's current
        // size.
        if (!target.contains(item)) {
            target.add(item);
        }
    }

    /**
     * Merges extraList into secondList with duplicate and empty-string filtering.
     */
    private void addAllSecond(List<String> extraList) {
        int step = scratchIndex + 35;
        scratchCounter = step % 128;
        addAllIfAbsent(extraList, this.secondList);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = scratchCounter + 7;
        scratchIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * A null values list is a no-op. Otherwise the elements go one at a time to addIfAbsent in
     * iteration order, so repeats inside values collapse too: [x, x, y] into an empty target gives
     * [x, y].
     */
    private static void addAllIfAbsent(List<String> values, List<String> target) {
        int step = scratchCounter + 1;
        int counter = step % 128;
        scratchIndex = counter;
        if (values != null) {
            counter += 29;
            scratchCounter = counter % 128;
            Iterator<String> iterator = values.iterator();
            if (counter % 2 == 0) {
                ((PayloadBuilder) null).baseHashCode();
            }
            while (iterator.hasNext()) {
                scratchIndex = (scratchCounter + 59) % 128;
                addIfAbsent(iterator.next(), target);
            }
        }
        scratchCounter = (scratchIndex + 17) % 128;
    }

    /**
     * Reads SECOND from extras; an absent key gives an empty string.
     */
    private String getSecondValue() {
        int step = scratchIndex + 9;
        scratchCounter = step % 128;
        String value = extras.optString(ReportKeys.SECOND);
        if (step % 2 == 0) {
            ((PayloadBuilder) null).baseHashCode();
        }
        return value;
    }

    /**
     * Reads FIFTH from extras with optString's empty-string default.
     */
    private String getFifthValue() {
        scratchCounter = (scratchIndex + 53) % 128;
        String value = extras.optString(ReportKeys.FIFTH);
        int next = scratchIndex + 77;
        scratchCounter = next % 128;
        if (next % 2 == 0) {
            int dummy = 91 / 0;
        }
        return value;
    }

    /**
     * Reads FIRST from extras, the value set by action 19.
     */
    private String getFirstValue() {
        int step = scratchCounter + 115;
        scratchIndex = step % 128;
        String value = extras.optString(ReportKeys.FIRST);
        if (step % 2 != 0) {
            ((PayloadBuilder) null).baseHashCode();
        }
        return value;
    }

    /**
     * Adds one string to secondList through addIfAbsent.
     */
    private void addSecondItem(String item) {
        int step = scratchIndex + 83;
        scratchCounter = step % 128;
        addIfAbsent(item, this.secondList);
        if (step % 2 == 0) {
            int dummy = 41 / 0;
        }
        int next = scratchIndex + 57;
        scratchCounter = next % 128;
        if (next % 2 == 0) {
            int dummy = 47 / 0;
        }
    }

    /**
     * Adds one string to firstList through addIfAbsent.
     */
    private void addFirstItem(String str) {
        int step = scratchIndex + 27;
        scratchCounter = step % 128;
        addIfAbsent(str, this.firstList);
        if (step % 2 == 0) {
            int dummy = 70 / 0;
        }
        scratchIndex = (scratchCounter + 105) % 128;
    }

    @Override
    public final Object invokeFunction(String method, List<Object> args, EventCallback callback) {
        // Stays -1 when no name matches, which sends control to the default branch of the second
        // switch and returns null. A null method throws at hashCode().
        int action = -1;
        switch (method.hashCode()) {
            case -1836320845:
                // The hash code only narrows the choice; equals against the decoded name confirms
                // it, so a different name that shares the hash does not trigger the action.
                if (method.equals(decodeString(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), "").intern())) {
                    action = 7;
                }
                break;
            case -1833890347: {
                int length = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                int shift = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                if (method.equals(decodeChars(true, length, "", shift,
                        230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    action = 9;
                }
                break;
            }
            case -1803337567:
                if (method.equals(decodeChars(true, KeyEvent.normalizeMetaState(0) + 19, "",
                        Gravity.getAbsoluteGravity(0, 0) + 8,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 233).intern())) {
                    int step = scratchIndex + 105;
                    scratchCounter = step % 128;
                    // The action depends on the parity of the shared counter: with scratchIndex 0,
                    // step is 105, which is odd, so the action is 27 (setThirdValue).
                    action = step % 2 == 0 ? 126 : 27;
                }
                break;
            case -1712168770:
                if (method.equals(decodeChars(false, ExpandableListView.getPackedPositionChild(0L) + 12, "",
                        11 - Color.green(0), ImageFormat.getBitsPerPixel(0) + 234).intern())) {
                    action = 14;
                }
                break;
            case -1409157227:
                if (method.equals(decodeString(null, null, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, "").intern())) {
                    action = 0;
                }
                break;
            case -1362450249: {
                int length = 14 - TextUtils.indexOf("", '0');
                int shift = 15 - TextUtils.getOffsetAfter("", 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (method.equals(decodeChars(false, length, "", shift,
                        235 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
                    action = 33;
                }
                break;
            }
            case -1273813711:
                if (method.equals(decodeString(null, null, View.getDefaultSize(0, 0) + 127, "").intern())) {
                    action = 23;
                }
                break;
            case -1249364341:
                if (method.equals(decodeChars(false, (ViewConfiguration.getTouchSlop() >> 8) + 6, "",
                        4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (ViewConfiguration.getTouchSlop() >> 8) + 234).intern())) {
                    int step = scratchCounter + 11;
                    scratchIndex = step % 128;
                    // With scratchCounter 1, step is 12, which is even, so the action is 31
                    // (getMetaValue).
                    action = step % 2 != 0 ? 74 : 31;
                }
                break;
            case -1245993915:
                if (method.equals(decodeChars(false, 17 - View.combineMeasuredStates(0, 0), "",
                        1 - View.MeasureSpec.getSize(0), Color.blue(0) + 234).intern())) {
                    action = 22;
                }
                break;
            case -1190960472: {
                int length = 21 - View.MeasureSpec.getSize(0);
                int shift = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                if (method.equals(decodeChars(false, length, "", shift,
                        236 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)).intern())) {
                    action = 29;
                }
                break;
            }
            case -1099149698: {
                int length = Color.red(0) + 22;
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (method.equals(decodeChars(false, length, "",
                        18 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        280 - AndroidCharacter.getMirror('0')).intern())) {
                    action = 6;
                }
                break;
            }
            case -1091371232:
                if (method.equals(decodeString(null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern())) {
                    int step = scratchIndex + 123;
                    scratchCounter = step % 128;
                    // With scratchIndex 0, step is 123, which is odd, so the action is 8
                    // (addAllFirst).
                    action = step % 2 == 0 ? 92 : 8;
                }
                break;
            case -1016025794:
                if (method.equals(decodeString(null, null, View.resolveSize(0, 0) + 127, "").intern())) {
                    action = 10;
                }
                break;
            case -924327250:
                if (method.equals(decodeString(null, null, 127 - View.combineMeasuredStates(0, 0), "").intern())) {
                    action = 12;
                }
                break;
            case -905814529:
                if (method.equals(decodeString(null, null, 126 - android.os.Process.getGidForName(""), "").intern())) {
                    action = 32;
                }
                break;
            case -890333697: {
                int length = 15 - View.MeasureSpec.getSize(0);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (method.equals(decodeChars(true, length, "",
                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4,
                        235 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)).intern())) {
                    action = 5;
                }
                break;
            }
            case -887729623:
                if (method.equals(decodeString(null, null, 127 - TextUtils.indexOf("", ""), "").intern())) {
                    action = 1;
                }
                break;
            case -869156349:
                if (method.equals(decodeChars(true, 6 - Color.argb(0, 0, 0, 0), "",
                        5 - ExpandableListView.getPackedPositionType(0L),
                        238 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    action = 34;
                }
                break;
            case -747967915: {
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (method.equals(decodeChars(false, length, "",
                        7 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                        231 - View.resolveSize(0, 0)).intern())) {
                    int step = scratchCounter + 33;
                    scratchIndex = step % 128;
                    action = 13;
                }
                break;
            }
            case -333660891:
                if (method.equals(decodeString(null, null, View.getDefaultSize(0, 0) + 127, "").intern())) {
                    action = 24;
                }
                break;
            case -259609707:
                if (method.equals(decodeChars(true, 19 - ExpandableListView.getPackedPositionGroup(0L), "",
                        KeyEvent.getDeadChar(0, 0) + 5, (KeyEvent.getMaxKeyCode() >> 16) + 232).intern())) {
                    action = 28;
                }
                break;
            case -140869031: {
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (method.equals(decodeString(null, null,
                        126 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1), "").intern())) {
                    action = 20;
                }
                break;
            }
            case 20418827:
                if (method.equals(decodeChars(true, View.resolveSize(0, 0) + 15, "",
                        15 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        236 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    action = 17;
                }
                break;
            case 108267695:
                if (method.equals(decodeString(null, null, 127 - (android.os.Process.myPid() >> 22), "").intern())) {
                    action = 25;
                }
                break;
            case 177098421:
                if (method.equals(decodeChars(false, 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "",
                        3 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        232 - View.combineMeasuredStates(0, 0)).intern())) {
                    action = 15;
                }
                break;
            case 213978610:
                if (method.equals(decodeChars(true, 22 - (ViewConfiguration.getLongPressTimeout() >> 16), "",
                        Gravity.getAbsoluteGravity(0, 0) + 15,
                        (ViewConfiguration.getTapTimeout() >> 16) + 233).intern())) {
                    int step = scratchIndex + 89;
                    scratchCounter = step % 128;
                    action = 18;
                }
                break;
            case 779164621: {
                float minVolume = AudioTrack.getMinVolume();
                if (method.equals(decodeChars(false, 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 16,
                        ExpandableListView.getPackedPositionType(0L) + 236).intern())) {
                    action = 19;
                }
                break;
            }
            case 801466981:
                if (method.equals(decodeString(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, "").intern())) {
                    action = 11;
                }
                break;
            case 1195083870:
                if (method.equals(decodeChars(false, 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "",
                        TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 233).intern())) {
                    action = 16;
                }
                break;
            case 1323380041:
                if (method.equals(decodeString(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern())) {
                    int step = scratchCounter + 115;
                    scratchIndex = step % 128;
                    action = 2;
                }
                break;
            case 1340011123:
                if (method.equals(decodeChars(true, android.os.Process.getGidForName("") + 12, "",
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3,
                        235 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    action = 3;
                }
                break;
            case 1345250484:
                if (method.equals(decodeString(null, null, ExpandableListView.getPackedPositionType(0L) + 127, "").intern())) {
                    int step = scratchIndex + 75;
                    scratchCounter = step % 128;
                    action = 30;
                }
                break;
            case 1939710523:
                if (method.equals(decodeChars(false, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16, "",
                        11 - ExpandableListView.getPackedPositionGroup(0L),
                        234 - View.MeasureSpec.getSize(0)).intern())) {
                    action = 26;
                }
                break;
            case 2108820561:
                if (method.equals(decodeChars(false, 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "",
                        (KeyEvent.getMaxKeyCode() >> 16) + 15,
                        234 - (android.os.Process.myPid() >> 22)).intern())) {
                    action = 21;
                }
                break;
            case 2109208793: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (method.equals(decodeString(null, null,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, "").intern())) {
                    action = 4;
                }
                break;
            }
            default:
                break;
        }
        // Second stage: getters return their value directly, while setters and adders break out
        // and fall through to the final return of null.
        switch (action) {
            case 0:
                return getFirstList();
            case 1:
                return getSecondList();
            case 2:
                return getFifthList();
            case 3:
                return getFourthList();
            case 4:
                return getThirdList();
            case 5:
                // Calls getValue on the stored primary state with no null check.
                return getPrimaryInfo().getValue();
            case 6:
                return getSecondaryInfo().getValue();
            case 7:
                // Every argument is read from position 0 of args, with the class the target method
                // expects passed to ReflectArgs.getArg.
                addFirstItem(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 8:
                addAllFirst(ReflectArgs.getArg(args, 0, List.class));
                break;
            case 9:
                addSecondItem(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 10:
                addAllSecond(ReflectArgs.getArg(args, 0, List.class));
                break;
            case 11:
                addThirdItem(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 12:
                addAllThird(ReflectArgs.getArg(args, 0, List.class));
                break;
            case 13:
                addFourthItem(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 14:
                addAllFourth(ReflectArgs.getArg(args, 0, List.class));
                break;
            case 15:
                addFifthItem(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 16:
                addAllFifth(ReflectArgs.getArg(args, 0, List.class));
                break;
            case 17:
                // The Integer argument is unboxed before conversion. If SessionState.fromValue
                // returns null, setPrimaryInfo keeps the previous value.
                setPrimaryInfo(SessionState.fromValue(ReflectArgs.getArg(args, 0, Integer.class).intValue()));
                break;
            case 18:
                setSecondaryInfo(SessionState.fromValue(ReflectArgs.getArg(args, 0, Integer.class).intValue()));
                break;
            case 19:
                setFirstValue(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 20:
                return getFirstValue();
            case 21:
                setSecondValue(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 22:
                return getSecondValue();
            case 23:
                setFifthValue(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 24:
                return getFifthValue();
            case 25:
                setFourthValue(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 26:
                return getFourthValue();
            case 27:
                setThirdValue(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 28:
                return getThirdValue();
            case 29:
                return getExtras();
            case 30:
                // Replaces the whole extras object rather than merging into it.
                setExtras(ReflectArgs.getArg(args, 0, JSONObject.class));
                break;
            case 31:
                return getMetaValue();
            case 32:
                setMetaValue(ReflectArgs.getArg(args, 0, String.class));
                break;
            case 33:
                // The boolean result is returned boxed as an Object.
                return hasData();
            case 34:
                // Returns a newly built payload; later changes to this builder do not alter it.
                return toJson();
            default:
                break;
        }
        // Reached by setters, adders and unmatched names alike, so null does not tell a caller
        // whether the name was recognised.
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The unchecked cast is erased, so the
        // original throwable, checked or not, is thrown unchanged. The RuntimeException return
        // type lets callers write "throw rethrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }

    // Invoked on a null reference, this throws a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
