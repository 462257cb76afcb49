/*
 * Holds a set of report string fields that a script host reads and writes by name, and packs most
 * of them into a JSONObject. invokeFunction turns the requested name into an action code in two
 * steps: a switch on the name's hash, then an equals check against a string decoded at call time
 * by generateByteString or getData. A second switch then calls the matching private setter, getter
 * or buildJson. Setters take their value from the first argument, getters return the stored field,
 * and anything unmatched returns null. Every accessor also advances two static counters,
 * branchState and branchSeed, that all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns its own field values, while the counters and decoding tables below are static
 * and shared. invokeFunction is the single entry point, and ReflectArgs.getArg reads the typed
 * arguments.
 */
public class ConfigStore extends ReflectArgs implements ScriptFunction {

    /**
     * Twelve string fields with no defaults, so each stays null until its setter runs.
     * pendingValue, pendingKey and reportPath are read only by their own getters, since buildJson
     * leaves them out.
     */
    private String pendingValue, reportHost, pendingKey, reportType, reportSource, reportPath;
    private String reportExtra, reportNote, reportTarget, reportStatus, reportName, reportId;

    /**
     * Returns pendingKey and rolls the counters forward. From the initial branchSeed of 1, step is
     * 92, branchState becomes 92, and branchSeed becomes (92 + 69) % 128 = 33.
     */
    private Object getQ() {
        int step = branchSeed + 91;
        int state = branchState = step % 128;
        String value = this.pendingKey;
        int nextStep = state + 69;
        branchSeed = nextStep % 128;
        return value;
    }

    /**
     * Stores the first argument of action 20 into pendingValue. branchSeed is set from
     * branchState, and branchState is then set from that new branchSeed, so each counter stays
     * within 0 to 127 while both start non-negative.
     */
    private void setP(String value) {
        int step = branchState + 5;
        int state = branchSeed = step % 128;
        this.pendingValue = value;
        int nextStep = state + 49;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 60 : 62) != 62) {
            try {
                int trap = 21 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Copies nine of the report fields into a fresh JSONObject under the ReportKeys names. putOpt
     * skips a null key or value, so a field never set is absent from the output rather than
     * present as null, and an empty object comes back when nothing was set.
     */
    private JSONObject buildJson() {

        JSONObject json = new JSONObject();
        try {
            json.putOpt(ReportKeys.REPORT_ID, reportId);
            json.putOpt(ReportKeys.REPORT_NAME, reportName);
            json.putOpt(ReportKeys.REPORT_HOST, reportHost);
            json.putOpt(ReportKeys.REPORT_TYPE, reportType);
            json.putOpt(ReportKeys.REPORT_SOURCE, reportSource);
            json.putOpt(ReportKeys.REPORT_TARGET, reportTarget);
            json.putOpt(ReportKeys.REPORT_STATUS, reportStatus);
            json.putOpt(ReportKeys.REPORT_NOTE, reportNote);
            json.putOpt(ReportKeys.REPORT_EXTRA, reportExtra);
        } catch (JSONException e) {
            // If any put fails, the object built so far is returned as is, and the counter update
            // below is skipped.
            return json;
        }

        // Only the successful path advances branchSeed here; for example, branchState 10 gives
        // step 135 and branchSeed 7.
        int step = branchState + 125;
        branchSeed = step % 128;
        return json;
    }

    /**
     * Returns pendingValue, read from the same field whichever parity step has. branchSeed takes
     * step % 128, and branchState takes that same remainder plus 91, again mod 128.
     */
    private Object getP() {
        int step = branchState + 55;
        int state = step % 128;
        branchSeed = state;
        String value;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            value = this.pendingValue;
        } else {
            value = this.pendingValue;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // state is the already-reduced step, so from branchState 0 the trace is step 55,
        // branchSeed 55, then branchState (55 + 91) % 128 = 18.
        state += 91;
        branchState = state % 128;
        return value;
    }

    /**
     * Stores pendingKey, the value that action 22 writes and getQ returns. From branchSeed 1 the
     * counters go to branchState 114 and branchSeed (114 + 105) % 128 = 91.
     */
    private void setQ(String value) {
        int step = branchSeed + 113;
        int state = branchState = step % 128;

        this.pendingKey = value;

        int nextStep = state + 105;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 96 : 64) != 64) {
            try {
                ((ConfigStore) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores reportTarget, which buildJson writes under REPORT_TARGET. branchState takes
     * (branchSeed + 81) % 128, and branchSeed then moves 5 past that value.
     */
    private void setL(String value) {
        int step = branchSeed + 81;
        int state = step % 128;
        branchState = state;

        int marker = step % 2 != 0 ? 45 : 68;
        this.reportTarget = value;
        if (marker == 45) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Adds 5 to the reduced value, so branchSeed 1 gives step 82, branchState 82, then
        // branchSeed 87.
        state += 5;
        branchSeed = state % 128;
        if ((state % 2 == 0 ? 92 : 49) != 92) {
            return;
        }
        try {
            int trap = 9 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores reportExtra and advances only branchSeed; this setter leaves branchState unchanged.
     */
    private void setO(String value) {
        int step = branchState + 41;
        branchSeed = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        this.reportExtra = value;
        if (odd == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores reportStatus. Both counter writes go to branchSeed and both start from the same
     * branchState, so the first is overwritten: from branchState 0, branchSeed is briefly 103 and
     * ends at 39.
     */
    private void setK(String value) {
        int state = branchState;
        int step = state + 103;
        branchSeed = step % 128;

        this.reportStatus = value;

        int nextStep = state + 39;
        branchSeed = nextStep % 128;
    }

    /**
     * Returns reportTarget. branchState is written twice, each time from branchSeed, which this
     * method does not change, so only (branchSeed + 23) % 128 survives.
     */
    private String getL() {
        String value;
        int step = branchSeed + 69;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            value = this.reportTarget;
            try {
                ((ConfigStore) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.reportTarget;
        }
        int nextStep = branchSeed + 23;
        branchState = nextStep % 128;
        return value;
    }

    /**
     * Stores reportSource, which action 10 sets and action 11 reads back through getK. branchSeed
     * is updated first, and branchState is then derived from the new branchSeed.
     */
    private void setM(String value) {
        int step = branchState + 117;
        branchSeed = step % 128;
        int marker = step % 2 == 0 ? 81 : 90;

        this.reportSource = value;
        if (marker == 81) {
            try {
                ((ConfigStore) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        // Uses the freshly written branchSeed, so from branchState 0 the trace is branchSeed 117,
        // then branchState (117 + 17) % 128 = 6.
        int nextStep = branchSeed + 17;
        branchState = nextStep % 128;
    }

    /**
     * Returns reportNote. branchState is set twice from the same starting branchSeed, and the
     * second value, (branchSeed + 79) % 128, is the one left.
     */
    private String getN() {
        int state = branchSeed;
        int step = state + 89;
        branchState = step % 128;
        String value;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            value = this.reportNote;
            try {
                int trap = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.reportNote;
        }

        state += 79;
        branchState = state % 128;
        return value;
    }

    /**
     * Stores reportNote and leaves branchState untouched. branchSeed ends at (branchState + 93) %
     * 128, replacing the earlier (branchState + 125) % 128.
     */
    private void setN(String value) {
        int state = branchState;
        int step = state + 125;
        branchSeed = step % 128;
        int parity = step % 2;
        int one = 1;
        int even = parity == 0 ? 1 : 0;
        this.reportNote = value;
        if (even != 0) {
            try {
                int trap = 27 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        state += 93;
        branchSeed = state % 128;
        if ((state % 2 != 0 ? 0 : one) != 0) {
            try {
                int trap = 82 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns reportPath, which no other shown method reads; only branchState moves, to
     * (branchSeed + 99) % 128.
     */
    private Object getI() {
        String value;

        int step = branchSeed + 99;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            value = this.reportPath;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.reportPath;
        }
        return value;
    }

    // Counters that drive the opaque branch checks.
    private static int branchState;
    /**
     * branchSeed starts at 1 and branchState at 0. Every update takes a non-negative sum modulo
     * 128, so both stay within 0 to 127.
     */
    private static int branchSeed = 1;
    /**
     * Subtracted from every char looked up in the table by getData.
     */
    private static int size = 83;
    /**
     * Branch selectors for getData: isByte is checked first, then isShort, and the int-array path
     * runs only when both are false. Both start true, so the byte path is the one taken.
     */
    private static boolean isShort = true;
    private static boolean isByte = true;
    /**
     * Fallback table for generateByteString, read only when count is null.
     */
    private static short[] copy;
    /**
     * Lookup table that getData indexes with each shifted source value.
     */
    private static char[] flag = {};
    /**
     * Base added to indexOffset to form every index generateByteString uses into count or copy.
     */
    private static int isFlag = -1548335494;
    /**
     * Added to lengthOffset to give the output length in generateByteString, so a lengthOffset of
     * -100 yields 16 characters.
     */
    private static int bytes = 116;
    /**
     * Added to charSeed to form the first output character of generateByteString.
     */
    private static int num = -1112475792;
    /**
     * Primary table for generateByteString; when it is non-null it is read instead of copy.
     */
    private static byte[] count = {};

    // Rebuilds an encoded string from the static tables, walking them backwards.
    private static String generateByteString(int charSeed, short elementShift, int indexOffset, byte xorKey, int lengthOffset)
    {
        // The output is a running sum. The first char is charSeed + num, and each following char
        // is the previous one plus (table element + elementShift) XOR xorKey, truncated to 16
        // bits. Elements are taken from index isFlag + indexOffset + length - 2 downward, so the
        // end of the string comes from the lowest index.
        String result;

        // The loop keeps its index, key and previous character in static fields of
        // ConstantsHolder, so the lock stops two threads from overwriting each other's progress.
        synchronized (ConstantsHolder.lock)
        {
            StringBuilder buffer = new StringBuilder();
            int bias = bytes;
            int length = lengthOffset + bias;
            int zero = 0;
            int lengthFromTable;
            // A computed length of exactly -1 means the real length is stored in the table itself
            // at isFlag + indexOffset, offset again by bytes.
            if (length == -1)
                lengthFromTable = 1;
            else
                lengthFromTable = 0;

            if (lengthFromTable != 0) {
                // count is used when it is non-null. The casts to byte for count and to short for
                // copy keep the sum within that type's range.
                byte[] table = count;
                if (table != null)
                    length = (byte) (table[isFlag + indexOffset] + bias);
                else
                    length = (short) (copy[isFlag + indexOffset] + bias);
            }

            // A zero or negative length skips the loop and yields an empty string.
            if (length > 0)
            {
                // When the length came from the table, the start index moves up by one so the
                // length entry is not read as a character. With isFlag + indexOffset equal to 10
                // and a table length of 5, reading starts at 14 and takes four elements down to
                // 11; without the table it would run from 13 down to 10.
                ConstantsHolder.intValueB = indexOffset + length - 2 + isFlag + (lengthFromTable != 0 ? 1 : zero);
                ConstantsHolder.byteValue = xorKey;
                // The first character does not use the table at all; it depends only on charSeed
                // and num.
                buffer.append(ConstantsHolder.charValueA = (char) (charSeed + num));
                ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                ConstantsHolder.intValueA = 1;
                // Starts at 1 because the first character is already appended, so the loop adds
                // length - 1 more.
                while (ConstantsHolder.intValueA < length) {
                    byte[] table = count;
                    if (table != null)
                    {
                        byte element = table[ConstantsHolder.intValueB--];
                        // XOR is applied after the element is shifted and cast to byte, and the
                        // result is added to the previous char, so one changed element alters
                        // every later character.
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((byte) (element + elementShift) ^ ConstantsHolder.byteValue));
                    } else
                    {
                        short element = copy[ConstantsHolder.intValueB--];
                        // Same step as above, using the short table.
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((short) (element + elementShift) ^ ConstantsHolder.byteValue));
                    }
                    buffer.append(ConstantsHolder.charValueA);
                    ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                    ConstantsHolder.intValueA++;
                }
            }
            result = buffer.toString();
        }

        return result;
    }

    /**
     * Stores reportHost for action 2. branchSeed is set from branchState, and branchState is then
     * set from the new branchSeed plus 115.
     */
    private void setH(String value)
    {
        int step = branchState + 117;
        int state = branchSeed = step % 128;
        this.reportHost = value;
        int nextStep = state + 115;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 89 : 33) != 33) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns reportId, read from the same field on both parities. branchState ends at (branchSeed
     * + 97) % 128, and branchSeed itself is unchanged.
     */
    private String getF()
    {
        String value;

        int state = branchSeed;
        int step = state + 105;
        branchState = step % 128;
        int marker = step % 2 != 0 ? 47 : 9;
        int zero = 0;
        if (marker != 9) {
            value = this.reportId;
            try {
                int trap = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else
            value = this.reportId;
        // state is the original branchSeed, not step, so the final value skips the earlier +105:
        // branchSeed 1 gives branchState 106, then 98.
        state += 97;
        branchState = state % 128;
        if ((state % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores reportName. From branchSeed 1, branchState becomes 32 and branchSeed becomes (32 +
     * 117) % 128 = 21.
     */
    private void setG(String value) {
        int step = branchSeed + 31;
        int state = branchState = step % 128;

        this.reportName = value;

        int nextStep = state + 117;
        branchSeed = nextStep % 128;
    }

    /**
     * Returns reportName for action 7. branchState takes (branchSeed + 33) % 128, and branchSeed
     * is then moved 57 past that.
     */
    private String getG() {
        String value;
        int step = branchSeed + 33;
        int state = step % 128;
        branchState = state;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            value = this.reportName;
        } else {
            value = this.reportName;
            try {
                int trap = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        state += 57;
        branchSeed = state % 128;
        if ((state % 2 == 0 ? 63 : 71) != 71) {
            try {
                ((ConfigStore) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores reportId, the field that action 0 writes; only branchState is advanced.
     */
    private void setF(String value) {
        int step = branchSeed + 11;
        branchState = step % 128;
        int marker = step % 2 != 0 ? 36 : 64;

        this.reportId = value;

        if (marker != 64) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }


    // Decodes a string from whichever source is enabled, reading it backwards through the char table.
    private static String getData(String charSource, int[] intSource, int shift, String byteSource) {
        // One of the three sources is decoded, picked by isByte and then by isShort. The callers
        // in invokeFunction pass only byteSource, as an empty string, and null for the other two.
        try {
            // Both conversions pass null through unchanged, so a null source reaches its branch as
            // a null array.
            byte[] byteData = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
            char[] charData = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            String result;

            // CipherState3 holds the loop index and length as static fields, so the lock keeps
            // concurrent decodes from sharing one counter.
            synchronized (CipherState3.lock) {
                // The table and offset are copied into locals once per call.
                char[] table = flag;
                int offset = size;

                if (isByte) {
                    char[] decoded = new char[CipherState3.length = byteData.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int position = CipherState3.index;
                        int last = CipherState3.length - 1;
                        int current = CipherState3.index;
                        // Output position i takes source element length - 1 - i, so the source is
                        // walked in reverse; for a three-element source, decoded[0] comes from
                        // byteData[2]. The byte path adds shift to the element, whereas the other
                        // two paths subtract it, and every path subtracts size from the looked-up
                        // char.
                        decoded[position] = (char) (table[byteData[last - current] + shift] - offset);
                        CipherState3.index = current + 1;
                    }
                    // Returning from inside the synchronized block still releases the lock.
                    return new String(decoded);
                }

                if (isShort) {
                    char[] decoded = new char[CipherState3.length = charData.length];
                    CipherState3.index = 0;
                    while (CipherState3.index < CipherState3.length) {
                        int position = CipherState3.index;
                        int last = CipherState3.length - 1;
                        int current = CipherState3.index;
                        decoded[position] = (char) (table[charData[last - current] - shift] - offset);
                        CipherState3.index = current + 1;
                    }
                    return new String(decoded);
                }

                // Reached only when both isByte and isShort are false.
                char[] decoded = new char[CipherState3.length = intSource.length];
                CipherState3.index = 0;
                while (CipherState3.index < CipherState3.length) {
                    int position = CipherState3.index;
                    int last = CipherState3.length - 1;
                    int current = CipherState3.index;
                    decoded[position] = (char) (table[intSource[last - current] - shift] - offset);
                    CipherState3.index = current + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable undeclared) {

            // Any throwable, including checked ones from getBytes, is passed through rethrow so it
            // leaves unwrapped even though the method declares nothing.
            throw rethrow(undeclared);

        }
    }

    /**
     * Returns reportSource for action 11, read from the same field on both parities. branchSeed
     * ends at (branchState + 51) % 128.
     */
    private String getK() {
        int state = branchState;
        int step = state + 89;
        branchSeed = step % 128;
        String value;
        if ((step % 2 == 0 ? 42 : 64) != 42)
        {
            value = this.reportSource;
        } else {
            value = this.reportSource;
            try {
                int trap = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        state += 51;
        branchSeed = state % 128;
        return value;
    }

    /**
     * Returns reportStatus with no parity check. From branchState 0, branchSeed becomes 29 and
     * branchState becomes 38.
     */
    private String getM() {
        int step = branchState + 29;
        int state = branchSeed = step % 128;
        String value = this.reportStatus;
        int nextStep = state + 9;
        branchState = nextStep % 128;
        return value;
    }

    /**
     * Returns reportExtra. branchSeed becomes (branchState + 37) % 128, and branchState then moves
     * 75 past that new value.
     */
    private String getO() {
        String value;
        int step = branchState + 37;
        int state = step % 128;
        branchSeed = state;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1) {
            value = this.reportExtra;
        } else {
            value = this.reportExtra;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        state += 75;
        branchState = state % 128;
        if ((state % 2 != 0 ? 1 : zero) != 1) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns reportHost. branchState is written twice from the same branchSeed and keeps
     * (branchSeed + 43) % 128.
     */
    private String getH() {
        int state = branchSeed;
        int step = state + 33;
        branchState = step % 128;
        String value = this.reportHost;
        int nextStep = state + 43;
        branchState = nextStep % 128;
        return value;
    }

    /**
     * Stores reportType. branchState ends as the new branchSeed plus 59, so branchState 0 gives
     * branchSeed 43 and then branchState 102.
     */
    private void setJ(String value) {
        int step = branchState + 43;
        branchSeed = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;

        this.reportType = value;

        if (odd != 1) {
            try {
                ((ConfigStore) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        int nextStep = branchSeed + 59;
        branchState = nextStep % 128;
    }

    /**
     * Stores reportPath, which only getI reads back and which buildJson leaves out; only
     * branchState moves.
     */
    private void setI(String value) {
        int step = branchSeed + 109;
        branchState = step % 128;
        int even = step % 2 != 0 ? 0 : 1;
        this.reportPath = value;
        if (even == 0) {
            try {
                ((ConfigStore) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns reportType with no parity check. From branchState 0, branchSeed becomes 71 and
     * branchState becomes (71 + 47) % 128 = 118.
     */
    private String getJ() {
        int step = branchState + 71;
        int state = branchSeed = step % 128;
        String value = this.reportType;
        int nextStep = state + 47;
        branchState = nextStep % 128;
        return value;
    }

    /**
     * Maps a function name and its arguments to one accessor. Setter actions read args index 0 as
     * a String through ReflectArgs.getArg and return null, getter actions return the stored
     * String, and action 24 returns the JSONObject from buildJson. eventCallback is not used, and
     * an unknown name returns null.
     */
    @Override
    public final Object invokeFunction(String name, List<Object> args, EventCallback eventCallback) {
        // The hash only narrows the candidates. Each case still compares the full name with a
        // decoded string, so a different name with a colliding hash gets action -1.
        int hash = name.hashCode();
        int three = 3;
        int one = 1;
        int action;

        switch (hash) {

            case -2118395364:
                {
                    int charSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1112475895;
                    short shift = (short) (-31 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int index = 1548335526 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float minVolume = AudioTrack.getMinVolume();
                    // Every generateByteString call in this switch passes constants nudged by
                    // platform calls, and the result is compared with name by content through
                    // equals.
                    if (name.equals(generateByteString(charSeed, shift, index, (byte) (118 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            TextUtils.lastIndexOf("", '0', 0) - 100).intern())) {
                        // On a match, step's parity picks the action: an odd step gives 7, which
                        // returns reportName, while an even step gives 98, which has no case below
                        // and so returns null.
                        int step = branchState + 71;
                        branchSeed = step % 128;
                        action = step % 2 == 0 ? 98 : 7;
                        break;
                    }
                    action = -1;
                    break;
                }

            case -2061646392:
                {
                    int charSeed = 1112475907 - (android.os.Process.myTid() >> 22);
                    short shift = (short) (-39 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(generateByteString(charSeed, shift, 1548335571 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 89),
                            -105 - android.os.Process.getGidForName("")).intern())) {
                        // Action 12 writes reportTarget through setL.
                        action = 12;
                        break;
                    }
                    action = -1;
                    break;
                }

            case -1670022962:
                // getData is called with only the byte source set, which matches the isByte path.
                // The shift argument is 127 adjusted by a platform value.
                if ((name.equals(getData(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127,
                        "").intern()) ? 0 : one) != 0) {
                    action = -1;
                    break;
                }
                // Action 20 stores pendingValue.
                action = 20;
                break;

            case -1616003519:
                if ((name.equals(getData(null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        "").intern()) ? 81 : 13) != 13) {
                    // Action 3 returns reportHost.
                    action = 3;
                    break;
                }
                action = -1;
                break;

            case -1585083924:
                if (name.equals(getData(null, null, 127 - Gravity.getAbsoluteGravity(0, 0),
                        "").intern())) {
                    // Action 4 stores reportPath.
                    action = 4;
                    break;
                }
                action = -1;
                break;

            case -1581443134:
                if (name.equals(generateByteString((ViewConfiguration.getScrollBarSize() >> 8) + 1112475895,
                        (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 68),
                        ImageFormat.getBitsPerPixel(0) + 1548335637,
                        (byte) (75 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.red(0) - 105).intern())) {
                    // Action 21 returns pendingValue.
                    action = 21;
                    break;
                }
                action = -1;
                break;

            case -1448564938:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if ((name.equals(getData(null, null,
                            127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            "").intern()) ? 0 : one) != 0) {
                        action = -1;
                        break;
                    }
                    // Matched names go through another parity pick: an odd step gives 19, which
                    // returns reportExtra, while an even step gives 101, which has no case below.
                    int step = branchState + 35;
                    branchSeed = step % 128;
                    action = step % 2 == 0 ? 101 : 19;
                    break;
                }

            case -1295434132:
                {
                    int charSeed = 1112475907 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    short shift = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 124);
                    int index = 1548335646 - TextUtils.getTrimmedLength("");
                    byte key = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 10);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The ternary's 36 stands for a match; any other result leaves action -1.
                    if ((name.equals(generateByteString(charSeed, shift, index, key, -102 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                            .intern()) ? 36 : three) != 36) {
                        action = -1;
                        break;
                    }
                    // Action 22 stores pendingKey.
                    action = 22;
                    break;
                }

            case -1207642840:
                {
                    if (name.equals(getData(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16),
                            "").intern())) {
                        // An odd step gives 107, which has no handler; an even step gives 6, which
                        // stores reportName.
                        int step = branchSeed + 31;
                        branchState = step % 128;
                        action = step % 2 != 0 ? 107 : 6;
                        break;
                    }
                    action = -1;
                    break;
                }

            case -1027873480:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(generateByteString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1112475906,
                            (short) (33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            1548335552 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (byte) (87 - TextUtils.lastIndexOf("", '0', 0)),
                            (ViewConfiguration.getPressedStateDuration() >> 16) - 106).intern())) {
                        // Action 10 stores reportSource through setM.
                        action = 10;
                        break;
                    }
                    action = -1;
                    break;
                }

            case -869156349:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // A mismatch leaves -1, and a match selects 24, the only action that returns
                    // the JSON snapshot.
                    if ((name.equals(getData(null, null, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127,
                            "").intern()) ? 1 : 0) != 1) {
                        action = -1;
                        break;
                    }
                    action = 24;
                    break;
                }

            case -841872307:
                if (name.equals(generateByteString(ExpandableListView.getPackedPositionChild(0L) + 1112475908,
                        (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54),
                        TextUtils.lastIndexOf("", '0') + 1548335501, (byte) (TextUtils.getOffsetBefore("", 0) - 10),
                        TextUtils.lastIndexOf("", '0', 0, 0) - 102).intern())) {
                    // Action 2 stores reportHost.
                    action = 2;
                    break;
                }
                action = -1;
                break;

            case -587837303:
                if ((name.equals(generateByteString(1112475906 - TextUtils.indexOf("", '0', 0, 0),
                        (short) (-13 - TextUtils.indexOf("", "", 0)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1548335606, (byte) (117 - Color.green(0)),
                        (byte) KeyEvent.getModifierMetaStateMask() - 99).intern()) ? 7 : 10) != 10) {
                    // Action 16 stores reportNote.
                    action = 16;
                    break;
                }
                action = -1;
                break;

            case -75693804:
                {
                    int charSeed = 1112475894 - TextUtils.lastIndexOf("", '0', 0, 0);
                    short shift = (short) (-32 - Color.red(0));
                    int index = 1548335494 - TextUtils.getOffsetAfter("", 0);
                    byte key = (byte) (Color.argb(0, 0, 0, 0) + 116);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(generateByteString(charSeed, shift, index, key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 110)
                            .intern())) {
                        // Action 1 returns reportId.
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                }

            case 476302072:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(getData(null, null, 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            "").intern())) {
                        // Action 23 returns pendingKey.
                        action = 23;
                        break;
                    }
                    action = -1;
                    break;
                }

            case 684328276:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(generateByteString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1112475894,
                            (short) ((ViewConfiguration.getTapTimeout() >> 16) + 31),
                            TextUtils.indexOf("", '0') + 1548335582, (byte) (KeyEvent.getDeadChar(0, 0) - 79),
                            -104 - View.MeasureSpec.getMode(0)).intern())) {
                        // An odd step makes the inner value 0, and since 0 differs from 1 it picks
                        // 121, which has no handler. An even step picks 13, which returns
                        // reportTarget.
                        int step = branchSeed + 105;
                        branchState = step % 128;
                        action = (step % 2 != 0 ? 0 : 1) != 1 ? 121 : 13;
                        break;
                    }
                    action = -1;
                    break;
                }

            case 1014959530:
                if ((name.equals(generateByteString((KeyEvent.getMaxKeyCode() >> 16) + 1112475907,
                        (short) (View.getDefaultSize(0, 0) - 102), Drawable.resolveOpacity(0, 0) + 1548335621,
                        (byte) (66 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        ExpandableListView.getPackedPositionGroup(0L) - 100).intern()) ? 84 : 80) != 80) {
                    // Action 18 stores reportExtra.
                    action = 18;
                    break;
                }
                action = -1;
                break;

            case 1076166944:
                {
                    if (name.equals(generateByteString(Color.rgb(0, 0, 0) + 1129253111, (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 116),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1548335540,
                            (byte) (-112 - ExpandableListView.getPackedPositionGroup(0L)),
                            -104 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        // The counter moves here, but the action is 9 either way, which returns
                        // reportType.
                        int step = branchState + 1;
                        branchSeed = step % 128;
                        action = 9;
                        break;
                    }
                    action = -1;
                    break;
                }

            case 1243605525:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if ((name.equals(getData(null, null,
                            128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            "").intern()) ? 56 : 7) != 56) {
                        action = -1;
                        break;
                    }
                    // Action 17 returns reportNote.
                    action = 17;
                    break;
                }

            case 1330288580:
                if (name.equals(generateByteString(1112475895 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (short) (-82 - View.MeasureSpec.getSize(0)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1548335561,
                        (byte) (AndroidCharacter.getMirror('0') + 5), -106 - TextUtils.indexOf("", "")).intern())) {
                    // Action 11 returns reportSource through getK.
                    action = 11;
                    break;
                }
                action = -1;
                break;

            case 1390601082:
                {
                    int charSeed = 1112475907 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    short shift = (short) (96 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1548335592;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(generateByteString(charSeed, shift, index,
                            (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 26),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 109).intern())) {
                        // An odd step gives 59, which has no handler; an even step gives 14, which
                        // stores reportStatus.
                        int step = branchSeed + 79;
                        branchState = step % 128;
                        action = step % 2 != 0 ? 59 : 14;
                        break;
                    }
                    action = -1;
                    break;
                }

            case 1799130848:
                {
                    int charSeed = 1112475895 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(generateByteString(charSeed, (short) (-75 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1548335512,
                            (byte) (View.MeasureSpec.getMode(0) - 31), -101 - KeyEvent.normalizeMetaState(0)).intern())) {
                        // Action 5 returns reportPath.
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }

            case 1850298156:
                if (name.equals(getData(null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(),
                        "").intern())) {
                    // Action 8 stores reportType.
                    action = 8;
                    break;
                }
                action = -1;
                break;

            case 1951713542:
                if (name.equals(generateByteString(TextUtils.indexOf("", "", 0) + 1112475895,
                        (short) (TextUtils.lastIndexOf("", '0', 0) + 70),
                        1548335599 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (byte) (77 - (ViewConfiguration.getTouchSlop() >> 8)), -108 - Color.argb(0, 0, 0, 0)).intern())) {
                    // Action 15 returns reportStatus.
                    action = 15;
                    break;
                }
                action = -1;
                break;

            case 1984415776:
                {
                    if ((name.equals(getData(null, null, android.os.Process.getGidForName("") + 128,
                            "").intern()) ? 3 : 75) != 3) {
                        action = -1;
                        break;
                    }
                    // Both parities give action 0, so only the counter update depends on step.
                    int step = branchSeed + 55;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        action = 0;
                        break;
                    }
                    action = 0;
                    break;
                }

            default:
                // A hash matching no case gives -1 without decoding any string.
                action = -1;
                break;
        }
        // Each even code from 0 to 22 is a setter, and the odd code after it returns the same
        // field. The method letters mostly line up, but actions 10 and 11 use setM and getK for
        // reportSource, and actions 14 and 15 use setK and getM for reportStatus.
        switch (action)
        {
            case 0:
                // getArg reads index 0 as a String; setter cases then break, and the method
                // returns null.
                setF(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 1:
                return getF();

            case 2:
                setH(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 3:
                return getH();

            case 4:
                setI(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 5:
                return getI();

            case 6:
                {
                    setG(ReflectArgs.getArg(args, 0, String.class));
                    // Action 6 advances the counters once more after setG returns.
                    int step = branchSeed + 69;
                    branchState = step % 128;
                    break;
                }

            case 7:
                return getG();

            case 8:
                setJ(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 9:
                return getJ();

            case 10:
                setM(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 11:
                return getK();

            case 12:
                setL(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 13:
                return getL();

            case 14:
                setK(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 15:
                return getM();

            case 16:
                setN(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 17:
                return getN();

            case 18:
                setO(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 19:
                return getO();

            case 20:
                setP(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 21:
                return getP();

            case 22:
                setQ(ReflectArgs.getArg(args, 0, String.class));
                break;

            case 23:
                return getQ();

            case 24:
                // buildJson makes a new JSONObject on each call, so later setter calls do not
                // change an object already returned.
                return buildJson();

            // Covers -1 and the parity codes that have no handler.
            default:
                break;
        }
        // Setters and unmatched names both end here.
        return null;
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable, checked or not,
     * leaves without being wrapped. The RuntimeException return type only lets callers write throw
     * rethrow(...), so the compiler treats the call as ending that path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives a private name for super.hashCode() that can be called on a ConfigStore reference.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
