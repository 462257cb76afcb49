/*
 * Regex helpers that extract text and check formats, plus a version comparison done numerically,
 * segment by segment. findAll is the core matcher. extractGroup, matchFirst, findGroups and
 * findAllInArray build on it and differ in whether they stop at the first hit and whether their
 * patterns come from a JSONArray. Patterns and separators that are not passed in come from decode,
 * which rebuilds text from the static table while holding SyncState2.lock. The private counters
 * stateA and stateB are rewritten by most methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class StringHelper {

    private static char[] table = {};
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Collects every capturing group of every match in order, or the whole match when the pattern
     * has no groups. With onlyFirst it returns right after the first value is added. For example,
     * pattern (a)(b) on "abab" gives [a, b, a, b], or just [a] with onlyFirst. A group that took
     * no part in a match is added as null. An invalid pattern throws PatternSyntaxException from
     * Pattern.compile.
     */
    private static List<String> findAll(String text, String pattern, boolean onlyFirst) {
        List<String> results = new ArrayList<>();
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        while (matcher.find()) {
            if (matcher.groupCount() != 0) {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    results.add(matcher.group(i));
                    if (onlyFirst) {
                        int state = stateB + 123;
                        stateA = state % 128;
                        if (state % 2 != 0) {
                            // always throws ArithmeticException
                            int fault = 23 / 0;
                        }
                        return results;
                    }
                }
                stateA = (stateB + 69) % 128;
                continue;
            }
            int state = stateA + 27;
            stateB = state % 128;
            results.add(matcher.group());
            if (state % 2 == 0) {
                // always throws ArithmeticException
                int fault = 41 / 0;
            }
            if (onlyFirst) {
                return results;
            }
        }
        return results;
    }

    /**
     * Adds a decoded prefix and a decoded suffix only where the pattern lacks them, so a second
     * call changes nothing more. Null or empty patterns come back unchanged.
     */
    private static String ensureDelimiters(String pattern) {
        if (!TextUtils.isEmpty(pattern)) {
            stateB = (stateA + 125) % 128;
            if (!pattern.startsWith(decode("", false, new int[] {}).intern())) {
                pattern = decode("", false, new int[] {}).intern() + pattern;
            }
            if (!pattern.endsWith(decode("", false, new int[] {}).intern())) {
                pattern = pattern + decode("", false, new int[] {}).intern();
            }
        }
        stateA = (stateB + 65) % 128;
        return pattern;
    }

    // Decodes a slice of the table: optional bit unpacking, rotation, reversal and shift.
    private static String decode(String source, boolean reverse, int[] params) {
        // params is read as start, length, shift and rotation, and length chars are copied from
        // table at start. The steps then run in a fixed order: bit unpacking, left rotation,
        // reversal, and subtraction of shift. Reordering them changes the output.
        try {
            byte[] bits = source == null ? null : source.getBytes("");
            synchronized (SyncState2.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] key = table;
                char[] chars = new char[length];
                System.arraycopy(key, start, chars, 0, length);
                // Each output char is twice the table char, plus one where the matching byte is 1,
                // minus the previous output char. For example, chars 3 and 5 with bits 1 and 0
                // give 7, then 10 - 7 = 3.
                if (bits != null) {
                    char[] unpacked = new char[length];
                    SyncState2.counter = 0;
                    char previous = 0;
                    while (true) {
                        if (SyncState2.counter >= length) {
                            break;
                        }
                        if (bits[SyncState2.counter] == 1) {
                            unpacked[SyncState2.counter] = (char) (((chars[SyncState2.counter] << 1) + 1) - previous);
                        } else {
                            unpacked[SyncState2.counter] = (char) ((chars[SyncState2.counter] << 1) - previous);
                        }
                        previous = unpacked[SyncState2.counter];
                        SyncState2.counter++;
                    }
                    chars = unpacked;
                }
                // This is a left rotation. For abcde with rotation 2, copy[0..1] moves to the end
                // and copy[2..4] to the front, giving cdeab. A rotation larger than length makes
                // arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    SyncState2.counter = 0;
                    while (true) {
                        if (SyncState2.counter >= length) {
                            break;
                        }
                        reversed[SyncState2.counter] = chars[(length - SyncState2.counter) - 1];
                        SyncState2.counter++;
                    }
                    chars = reversed;
                }
                // params[2] holds the same value as shift, so each char is lowered by shift, and
                // only when shift is positive.
                if (shift > 0) {
                    SyncState2.counter = 0;
                    while (SyncState2.counter < length) {
                        chars[SyncState2.counter] = (char) (chars[SyncState2.counter] - params[2]);
                        SyncState2.counter++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns -1, 0 or 1. Both strings are cleaned with one decoded pattern and split with
     * another, then compared segment by segment. The first segment whose text differs decides the
     * result numerically, so 10 beats 9 even though it sorts lower as text. If all shared segments
     * are equal, the longer list wins, so segments [1, 2] against [1, 2, 1] give -1. A non-numeric
     * differing segment throws NumberFormatException.
     */
    public static int compareVersions(String version1, String version2) {
        stateA = (stateB + 97) % 128;
        String[] part1 = version1.replaceAll(decode("", true, new int[]{}).intern(), "").split(decode("", false, new int[]{}).intern());
        String[] part2 = version2.replaceAll(decode("", true, new int[]{}).intern(), "").split(decode("", false, new int[]{}).intern());
        int i = 0;
        while (i < part1.length && i < part2.length && part1[i].equals(part2[i])) {
            i++;
            stateA = (stateB + 67) % 128;
        }
        if (i < part1.length && i < part2.length) {
            int state = stateB + 87;
            stateA = state % 128;
            int result = Integer.signum(Integer.valueOf(part1[i]).compareTo(Integer.valueOf(part2[i])));
            if (state % 2 != 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            return result;
        }
        return Integer.signum(part1.length - part2.length);
    }

    /**
     * Tries the patterns in array order and returns the first non-null result from extractGroup.
     * It returns null only when no pattern yields a value. A missing entry reads as an empty
     * pattern, which matches the empty string at position 0, so it yields "" and ends the search.
     */
    public static String matchFirst(String text, JSONArray patterns, boolean ensure) {
        stateA = (stateB + 59) % 128;
        for (int i = 0; i < patterns.length(); i++) {
            String extractGroup = extractGroup(text, patterns.optString(i), ensure);
            if (extractGroup != null) {
                return extractGroup;
            }
            stateA = (stateB + 119) % 128;
        }
        int state = stateA + 41;
        stateB = state % 128;
        if (state % 2 == 0) {
            // always throws NullPointerException
            ((StringHelper) null).superHashCode();
        }
        return null;
    }

    /**
     * Returns every group of every match, or whole matches for a pattern without groups, in order
     * and with duplicates kept. It gives an empty list when nothing matches.
     */
    public static List<String> findGroups(String text, String pattern) {
        stateA = (stateB + 57) % 128;
        List<String> results = findAll(text, pattern, false);
        int state = stateB + 49;
        stateA = state % 128;
        if (state % 2 != 0) {
            // always throws NullPointerException
            ((StringHelper) null).superHashCode();
        }
        return results;
    }

    /**
     * Concatenates the findAll results pattern by pattern, so results are ordered first by pattern
     * and then by match. An empty array gives an empty list.
     */
    public static List<String> findAllInArray(String text, JSONArray patterns) {
        List<String> results = new ArrayList<>();
        int i = 0;
        while (i < patterns.length()) {
            results.addAll(findAll(text, patterns.optString(i), false));
            i++;
            stateB = (stateA + 101) % 128;
        }
        int state = stateB + 53;
        stateA = state % 128;
        if (state % 2 != 0) {
            // always throws ArithmeticException
            int fault = 22 / 0;
        }
        return results;
    }

    /**
     * With ensure set, the pattern first gets the decoded prefix and suffix. The result is the
     * first value findAll collects: the first group of the first match, or the whole match for a
     * pattern without groups. It is null when nothing matches or when that first group took no
     * part in the match.
     */
    public static String extractGroup(String text, String pattern, boolean ensure) {
        if (ensure) {
            int state = stateA + 41;
            stateB = state % 128;
            pattern = ensureDelimiters(pattern);
            if (state % 2 == 0) {
                // always throws ArithmeticException
                int fault = 17 / 0;
            }
        }
        List<String> groups = findAll(text, pattern, true);
        if (groups.size() > 0) {
            String first = groups.get(0);
            int state = stateB + 23;
            stateA = state % 128;
            if (state % 2 != 0) {
                // always throws ArithmeticException
                int fault = 30 / 0;
            }
            return first;
        }
        return null;
    }

    /**
     * Precondition: text ends with suffix, because only suffix.length() is used.
     * removeSuffix("report.json", "abcde") returns "report" (11 - 5 = 6 chars). A suffix longer
     * than text throws StringIndexOutOfBoundsException.
     */
    public static String removeSuffix(String text, String suffix) {
        stateB = (stateA + 27) % 128;
        String result = text.substring(0, text.length() - suffix.length());
        int state = stateA + 11;
        stateB = state % 128;
        if (state % 2 == 0) {
            // always throws NullPointerException
            ((StringHelper) null).superHashCode();
        }
        return result;
    }

    /**
     * True only for non-empty text of at most maxLength chars, so a maxLength of 0 or less gives
     * false.
     */
    public static boolean isWithinLength(String text, int maxLength) {
        int state = stateA + 77;
        stateB = state % 128;
        boolean empty = TextUtils.isEmpty(text);
        if (state % 2 == 0) {
            // always throws ArithmeticException
            int fault = 99 / 0;
        }
        if (!empty) {
            if (text.length() > 0 && text.length() <= maxLength) {
                stateB = (stateA + 51) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * String.matches requires the decoded pattern to cover the whole input, not just part of it.
     * Null or empty input gives false.
     */
    public static boolean isValidFormat(String input) {
        int state = stateA + 43;
        stateB = state % 128;
        boolean empty = TextUtils.isEmpty(input);
        if (state % 2 == 0) {
            // always throws ArithmeticException
            int fault = 97 / 0;
        }
        if (!empty) {
            return input.matches(decode(null, true, new int[]{}).intern());
        }
        stateB = (stateA + 111) % 128;
        return false;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable is thrown as is,
     * whether it is checked or not. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees that the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
