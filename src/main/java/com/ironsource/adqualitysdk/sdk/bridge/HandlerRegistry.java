/*
 * Builds, once in the static initializer, a fixed read-only map from decoded string keys to lists
 * of ConfigSource handlers, and answers whether a key has any handler whose target can be found at
 * runtime. Keys come from two private decoders, decodeXor and decodeTable, and each decoder holds
 * a shared lock while it transforms a char array. isSupported and getAvailable both look up a key
 * and pass each handler to isAvailable. isAvailable accepts a handler when SdkBridge reports
 * enabled and getTargetClass returns normally, or otherwise when the handler's class name loads by
 * reflection. Most methods also rewrite the static counters stateOffset and lastIndex modulo 128,
 * and the parity of those counters selects which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HandlerRegistry {
    /**
     * Used by decodeXor both as the shuffle seed passed to CharShuffler and as the per-position
     * multiplier in the XOR mix; set by initTables.
     */
    private static long seed;
    /**
     * Source characters that decodeTable copies slices from, by offset and length; set by
     * initTables.
     */
    private static char[] charTable;
    /**
     * Wrapped unmodifiable after construction, so lookups and getKeys see the insertion order of
     * the backing LinkedHashMap and cannot alter it.
     */
    private static Map<String, List<? extends ConfigSource>> handlers;

    /**
     * Each update has the form (other counter + constant) % 128, which keeps both counters in
     * 0..127.
     */
    private static int stateOffset = 1;
    private static int lastIndex = 0;
    static {
        // Must run before any put below, because both decoders read seed and charTable.
        initTables();
        // LinkedHashMap keeps insertion order for getKeys; if two entries decode to the same key,
        // the later put replaces the earlier list but keeps the first position.
        Map<String, List<? extends ConfigSource>> map = new LinkedHashMap<>();
        // Interning makes equal keys share one String instance.
        map.put(decodeTable(null, true, new int[]{}).intern(), listOf(new ConfigProvider()));
        map.put(decodeXor("", TextUtils.indexOf("", "", 0)).intern(), listOf(new ProbeFv()));
        map.put(decodeTable(null, true, new int[]{}).intern(), listOf(new ProbeFw()));
        map.put(decodeTable("", true, new int[]{}).intern(), listOf(new ProbeFt()));
        // With two handlers in one entry, isSupported succeeds if either loads, and getAvailable
        // returns those that load, in this order.
        map.put(decodeTable("", false, new int[]{}).intern(), listOf(new ProbeFz.ProbeFzC(),
                new ProbeFz.ProbeFzD()));
        map.put(decodeTable("", true, new int[]{}).intern(), listOf(new BidMachineInfoProvider()));
        map.put(decodeTable("", true, new int[]{}).intern(), listOf(new ChartboostInfoProvider()));
        map.put(decodeTable("", true, new int[]{}).intern(), listOf(new ProbeGa()));
        map.put(decodeXor("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(), listOf(new ProbeGc()));
        map.put(decodeTable("", false, new int[]{}).intern(), listOf(new ProbeGb()));
        map.put(decodeTable("", false, new int[]{}).intern(), listOf(new ProbeGh()));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The key is 1 minus the sign of the zoom controls timeout: a positive timeout gives 0,
        // zero gives 1, negative gives 2.
        map.put(decodeXor("", 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), listOf(new ProbeGg()));
        map.put(decodeTable("", false, new int[]{}).intern(), listOf(new ProbeGe()));
        map.put(decodeTable("", false, new int[]{}).intern(), listOf(new ProbeGd()));
        map.put(decodeTable("", true, new int[]{}).intern(), listOf(new SdkStringsC()));
        map.put(decodeTable(null, true, new int[]{}).intern(), listOf(new SdkStringsA()));
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeXor("", 1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)).intern(), listOf(new ProbeGj.ProbeGjD(), new ProbeGj.ProbeGjC()));
        map.put(decodeXor("", ViewConfiguration.getEdgeSlop() >> 16).intern(), listOf(new ProbeGl()));
        map.put(decodeXor("", TextUtils.indexOf("", "", 0, 0)).intern(), listOf(new SdkStringsB()));
        map.put(decodeTable("", false, new int[]{}).intern(), listOf(new ProbeGq()));
        map.put(decodeXor("", Color.blue(0)).intern(), listOf(new ProbeGr()));
        map.put(decodeTable("", true, new int[]{}).intern(), listOf(new SdkStringsD()));
        map.put(decodeTable("", true, new int[]{}).intern(), listOf(new ProbeGn()));
        map.put(decodeXor("", Color.alpha(0)).intern(), listOf(new ProbeGp()));
        map.put(decodeTable("", false, new int[]{}).intern(), listOf(new ProbeGv(), new ProbeGv.ProbeGvE()));
        map.put(decodeTable(null, true, new int[]{}).intern(), listOf(new ProbeGw()));
        map.put(decodeXor("", View.MeasureSpec.getMode(0)).intern(), listOf(new ProbeGs.ProbeGsB(), new ProbeGs.ProbeGsD()));
        map.put(decodeXor("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), listOf(new ProbeGt()));
        handlers = Collections.unmodifiableMap(map);
        int m1 = stateOffset + 95;
        lastIndex = m1 % 128;
        if (m1 % 2 != 0) {
            int i = 8 / 0;
        }
    }
    /**
     * Shuffles the chars with CharShuffler.shuffleChars(seed, chars, key), then XORs each char
     * from index 4 on with cArr[index % 4] and with (index - 4) * seed truncated to a char; for
     * index 6 that is cArr[2] and 2 * seed. The loop counter lives in the shared static
     * CharShuffler.counterA, so the lock keeps concurrent calls from corrupting it.
     */
    private static String decodeXor(String str, int key) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CharShuffler.LOCK) {
            char[] cArr = CharShuffler.shuffleChars(seed, charArray, key);
            CharShuffler.counterA = 4;
            while (true) {
                int i = CharShuffler.counterA;
                if (i >= cArr.length) {
                    // The first four chars serve only as mixing keys and are dropped, so the
                    // result has length - 4 chars.
                    return new String(cArr, 4, cArr.length - 4);
                }
                CharShuffler.counterB = i - 4;
                int i2 = CharShuffler.counterA;
                cArr[i2] = (char) (cArr[i2] ^ cArr[i2 % 4] ^ (CharShuffler.counterB * seed));
                CharShuffler.counterA++;
            }
        }
    }
    /**
     * Returns a fixed-size list backed by the varargs array and advances both counters.
     */
    private static List<? extends ConfigSource> listOf(ConfigSource... probes) {
        int m = stateOffset + 83;
        lastIndex = m % 128;
        List<? extends ConfigSource> ret;
        if (m % 2 != 0) {
            ret = Arrays.asList(probes);
            int i = 8 / 0;
        } else {
            ret = Arrays.asList(probes);
        }
        int m2 = lastIndex + 49;
        stateOffset = m2 % 128;
        return ret;
    }

    /**
     * Checks whether a handler or provider is supported on this device.
     */
    static boolean isSupported(String str) {
        int m = lastIndex + 61;
        stateOffset = m % 128;
        List<? extends ConfigSource> listOfAll;
        if (m % 2 == 0) {
            listOfAll = handlers.get(str);
            int i = 64 / 0;
            // A key with no registered entry gives false without checking any handler.
            if (listOfAll == null) {
                return false;
            }
        } else {
            listOfAll = handlers.get(str);
            if (listOfAll == null) {
                return false;
            }
        }
        int m2 = stateOffset + 111;
        lastIndex = m2 % 128;
        if (m2 % 2 != 0) {
            boolean result = anyLoadable(listOfAll);
            Object[] array = null;
            int length = array.length;
            return result;
        }

        return anyLoadable(listOfAll);
    }
    /**
     * Stops at the first handler isAvailable accepts and returns according to the parity of
     * stateOffset + 111: true when even, false when odd. An empty list, or one with no available
     * handler, gives false.
     */
    private static boolean anyLoadable(List<? extends ConfigSource> probes) {
        int m = stateOffset + 45;
        lastIndex = m % 128;
        for (ConfigSource handler : probes) {
            if (isAvailable(handler)) {
                int m2 = stateOffset + 111;
                lastIndex = m2 % 128;
                if (m2 % 2 == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    static List<String> getKeys() {
        // A fresh mutable copy in insertion order, so changes by callers do not reach the
        // registry.
        ArrayList<String> keys = new ArrayList<>(handlers.keySet());
        int m = lastIndex + 77;
        stateOffset = m % 128;
        if (m % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return keys;
        } else {
            return keys;
        }
    }

    /**
     * Returns a new fallback handler.
     */
    static ConfigSource createHandler() {
        // Each call builds a new AdQualityInfoProvider; it is not taken from the map.
        AdQualityInfoProvider handler = new AdQualityInfoProvider();
        int m = stateOffset + 27;
        lastIndex = m % 128;
        if (m % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return handler;
    }

    static String getLabel() {
        int m = lastIndex + 91;
        stateOffset = m % 128;
        // i is 1 when lastIndex + 91 is even and 0 otherwise, so the decode key depends on the
        // counter state at the time of the call.
        int i = m % 2 == 0 ? 1 : 0;
        String intern = decodeXor("", View.MeasureSpec.makeMeasureSpec(i, i)).intern();
        int m2 = stateOffset + 13;
        lastIndex = m2 % 128;
        if (m2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return intern;
    }

    /**
     * Returns the handlers registered under the given key that are available on this device.
     */
    static List<ConfigSource> getAvailable(String str) {
        List<ConfigSource> list = new ArrayList<>();
        // The key must be registered: for an unknown key handlers.get returns null and calling
        // iterator on it throws NullPointerException, so callers can check isSupported first.
        Iterator<? extends ConfigSource> iterator = handlers.get(str).iterator();
        while (iterator.hasNext()) {
            int m = lastIndex + 17;
            stateOffset = m % 128;
            ConfigSource probe;
            if (m % 2 != 0) {
                probe = iterator.next();
                if (!isAvailable(probe)) {
                    continue;
                }
            } else {
                probe = iterator.next();
                boolean available = isAvailable(probe);
                int i = 84 / 0;
                if (!available) {
                    continue;
                }
            }
            // Accepted handlers are appended in registration order.
            list.add(probe);
        }
        int m2 = stateOffset + 83;
        lastIndex = m2 % 128;
        return list;
    }
    static void initTables() {
        // The static initializer calls this before any decoding.
        seed = 6969607062397356268L; charTable = new char[]{};
    }
    /**
     * ret holds offset, length, subtraction amount and rotation count. The method copies length
     * chars of charTable starting at offset, optionally rebuilds them from str's bytes, rotates
     * them left by ret[3], reverses them when it is true, and finally subtracts ret[2] from every
     * char. It throws if ret has fewer than four entries or the slice runs past charTable.
     */
    private static String decodeTable(String str, boolean it, int[] ret) {
        try {
            byte[] bArr = str != null ? str.getBytes("") : null;
            // SyncState2.counter is a shared static loop counter, so the lock keeps concurrent
            // decodes apart.
            synchronized (SyncState2.lock) {
                int i = ret[0], length = ret[1], i2 = ret[2], i3 = ret[3];
                char[] cArr = charTable;
                char[] copyOfRange = new char[length];
                System.arraycopy(cArr, i, copyOfRange, 0, length);
                if (bArr != null) {
                    char[] cArr2 = new char[length];
                    SyncState2.counter = 0;
                    char c = 0;
                    while (true) {
                        int i4 = SyncState2.counter;
                        if (i4 >= length) {
                            break;
                        }
                        // Each byte acts as a one-bit flag: new = (old << 1) + flag - previous
                        // output char. For example, old 3, flag 1 and previous 2 give 6 + 1 - 2 =
                        // 5.
                        if (bArr[i4] == 1) {
                            cArr2[i4] = (char) ((copyOfRange[i4] << 1) + 1 - c);
                        } else {
                            cArr2[i4] = (char) ((copyOfRange[i4] << 1) - c);
                        }
                        c = cArr2[i4];
                        SyncState2.counter = i4 + 1;
                    }
                    copyOfRange = cArr2;
                }
                // Left rotation by i3: with length 5 and i3 2, "abcde" becomes "cdeab", because
                // the first i3 chars move to the end.
                if (i3 > 0) {
                    char[] cArr3 = new char[length];
                    System.arraycopy(copyOfRange, 0, cArr3, 0, length);
                    int i5 = length - i3;
                    System.arraycopy(cArr3, 0, copyOfRange, i5, i3);
                    System.arraycopy(cArr3, i3, copyOfRange, 0, i5);
                }
                if (it) {
                    char[] cArr4 = new char[length];
                    SyncState2.counter = 0;
                    while (true) {
                        int i6 = SyncState2.counter;
                        if (i6 >= length) {
                            break;
                        }
                        cArr4[i6] = copyOfRange[(length - i6) - 1];
                        SyncState2.counter = i6 + 1;
                    }
                    copyOfRange = cArr4;
                }
                if (i2 > 0) {
                    for (SyncState2.counter = 0; SyncState2.counter < length; SyncState2.counter++) {
                        copyOfRange[SyncState2.counter] = (char) (copyOfRange[SyncState2.counter] - ret[2]);
                    }
                }
                return new String(copyOfRange);
            }
        } catch (Throwable e) {
            // Any failure, such as an unsupported charset name, is rethrown unchanged and
            // unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * Checks whether a given handler is supported on this device.
     */
    public static boolean isAvailable(ConfigSource h) {
        int m = stateOffset + 79;
        lastIndex = m % 128;
        int i = 0;
        if (m % 2 != 0) {
            i = 1;
        }
        // When SdkBridge is enabled, a normal return from getTargetClass is enough; otherwise
        // Class.forName on getClassName must succeed. Any Throwable, including LinkageError or
        // ClassNotFoundException, yields false.
        try {
            if (i != 0) {
                boolean enabled = SdkBridge.isEnabled();
                Object[] array = null;
                int length = array.length;
                if (enabled) {
                    h.getTargetClass();
                    return true;
                }
            } else {
                if (SdkBridge.isEnabled()) {
                    h.getTargetClass();
                    return true;
                }
            }
            Class.forName(h.getClassName());
        } catch (Throwable th) {
            return false;
        }
        int m2 = stateOffset + 67;
        lastIndex = m2 % 128;
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
