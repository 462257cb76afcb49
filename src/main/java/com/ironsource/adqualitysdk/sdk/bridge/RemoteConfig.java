package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class RemoteConfig {
    /**
     * Constant offsets used by decodeName: keyOffset shifts table indexes, lengthOffset shifts the
     * length argument, and charBase shifts the first char.
     */
    private static int keyOffset = -1614836511;
    private static int lengthOffset = 85;
    private static int charBase = 723938427;
    /**
     * Read only when keyBytes is null; otherwise keyBytes supplies every table value.
     */
    private static short[] keyShorts;
    private static int index;
    private static int counter = 1;
    private static byte[] keyBytes = {};
    private Map<String, CommandTarget> lookups;
    private List<String> names;
    private String type;
    private Map<String, ObfuscatedLabel> entries;
    private List<AdInfo3> items;
    private String title;
    private boolean enabled;

    // Decodes an obfuscated string constant from the shared key table.
    private static String decodeName(int i, short s, int i2, byte b, int i3) {
        String str;
        // All working state lives in static ConstantsHolder fields, so the lock keeps concurrent
        // calls from mixing positions and chars.
        synchronized (ConstantsHolder.lock) {
            StringBuilder sb = new StringBuilder();
            int offset = lengthOffset;
            int length = i3 + offset;
            // A length of exactly -1 means it is stored in the table. The constructor passes
            // values near -86, and -86 + 85 gives -1, so the count is read at keyOffset + i2.
            boolean z = length == -1;
            if (z) {
                byte[] bytes = keyBytes;
                if (bytes != null) {
                    length = (byte) (bytes[keyOffset + i2] + offset);
                } else {
                    length = (short) (keyShorts[keyOffset + i2] + offset);
                }
            }
            if (length > 0) {
                // Points at the last table entry to use. For i2 = 1614836512, keyOffset + i2 is 1;
                // with a stored length the start is 1 + length - 2 + 1 = length, and the loop
                // reads entries length down to 2, just past the length entry.
                ConstantsHolder.position = i2 + length - 2 + keyOffset + (z ? 1 : 0);
                ConstantsHolder.xorKey = b;
                // The first char comes from i and charBase alone, not from the table. Each later
                // char adds a table-derived delta to the char before it.
                sb.append(ConstantsHolder.charValueA = (char) (i + charBase));
                ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                ConstantsHolder.intValueA = 1;
                while (ConstantsHolder.intValueA < length) {
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        // The position is read and then decremented, so the table is walked
                        // backward.
                        byte b2 = bytes[ConstantsHolder.position--];
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((byte) (b2 + s) ^ ConstantsHolder.xorKey));
                    } else {
                        short s2 = keyShorts[ConstantsHolder.position--];
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((short) (s2 + s) ^ ConstantsHolder.xorKey));
                    }
                    sb.append(ConstantsHolder.charValueA);
                    ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                    ConstantsHolder.intValueA++;
                }
            }
            str = sb.toString();
        }
        return str;
    }

    public RemoteConfig(String str, String str2, JSONObject jSONObject) {
        // Only str2 becomes the title; str is used only as the scope handed to ScopedMapFactory
        // for lookups.
        this.title = KeyEncoder.intern(str2);
        int i = ((android.os.Process.getThreadPriority(0) + 20) >> 6) - 723938312;
        short s2 = (short) ((android.os.Process.myPid() >> 22) + 58);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        this.type = KeyEncoder.intern(jSONObject.optString(decodeName(i, s2,
                1614836512 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getTouchSlop() >> 8) - 86)
                .intern()));
        this.enabled = jSONObject.optBoolean(decodeName(-723938331 - MotionEvent.axisFromString(""),
                (short) ((KeyEvent.getMaxKeyCode() >> 16) + 19), 1614836516 - TextUtils.getCapsMode("", 0, 0),
                (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)), -86 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))
                .intern());
        // Each string element goes through StringListFactory; a null parse result becomes an empty
        // ArrayList.
        this.names = nonNullList(JsonUtils.parseList(jSONObject.optJSONArray(decodeName(-723938318 - (android.os.Process.myTid() >> 22),
                (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 15),
                KeyEvent.keyCodeFromString("") + 1614836524, (byte) View.resolveSize(0, 0),
                -86 - TextUtils.indexOf("", "", 0)).intern()), new StringListFactory()));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Each array element becomes an AdInfo3 through ConfigListFactory.
        this.items = nonNullList(JsonUtils.parseList(jSONObject.optJSONArray(decodeName(-723938312
                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (short) (39 - View.MeasureSpec.getSize(0)), 1614836531 - Gravity.getAbsoluteGravity(0, 0),
                (byte) Gravity.getAbsoluteGravity(0, 0), View.getDefaultSize(0, 0) - 86).intern()), new ConfigListFactory()));
        this.entries = nonNullMap(JsonUtils.parseMap(jSONObject.optJSONObject(decodeName(-723938326 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (short) (MotionEvent.axisFromString("") + 82), TextUtils.getTrimmedLength("") + 1614836536,
                (byte) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                -87 - ExpandableListView.getPackedPositionChild(0L)).intern()), new ConfigMapFactory()));
        int i1 = -723938270 - AndroidCharacter.getMirror('0');
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Each CommandTarget gets str as its scope together with its own key and object.
        this.lookups = nonNullMap(JsonUtils.parseMap(jSONObject.optJSONObject(decodeName(i1,
                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 93),
                1614836543 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (byte) TextUtils.indexOf("", ""), TextUtils.indexOf("", "") - 86).intern()), new ScopedMapFactory(str)));
    }

    /**
     * Returns the given map itself when non-null, otherwise a new empty HashMap, and advances
     * counter in both cases.
     */
    private static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        int current = index;
        int i = current + 19;
        counter = i % 128;
        if (map != null) {
            current += 113;
            counter = current % 128;
            if (current % 2 == 0) {
                try {
                    int i2 = 83 / 0;
                    return map;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return map;
        }
        HashMap<K, V> hashMap = new HashMap<>();
        int i2 = index + 55;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return hashMap;
        }
        try {
            int i3 = 25 / 0;
            return hashMap;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the given list itself when non-null, otherwise a new empty ArrayList, and advances
     * index.
     */
    private static <T> List<T> nonNullList(List<T> list) {
        int current = counter;
        int i = current + 81;
        index = i % 128;
        if (list != null) {
            current += 121;
            index = current % 128;
            if (current % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return list;
        }
        return new ArrayList<>();
    }

    public final String getTitle() {
        int i = counter + 21;
        index = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.title;
            try {
                int i1 = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.title;
        }
        return str;
    }

    public final String getType() {
        int i = index + 73;
        counter = i % 128;
        String str;
        if (i % 2 == 0) {
            str = this.type;
            try {
                ((RemoteConfig) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.type;
        }
        return str;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it change this config.
     */
    public final Map<String, ObfuscatedLabel> getEntries() {
        counter = (index + 95) % 128;
        Map<String, ObfuscatedLabel> map = this.entries;
        index = (counter + 29) % 128;
        return map;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this config.
     */
    public final List<AdInfo3> getItems() {
        counter = (index + 79) % 128;
        List<AdInfo3> list = this.items;
        index = (counter + 103) % 128;
        return list;
    }

    public final List<String> getNames() {
        int current = counter;
        int i = current + 93;
        index = i % 128;
        List<String> list = this.names;
        int i2 = current + 15;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            return list;
        }
        try {
            ((RemoteConfig) null).hashCode();
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Map<String, CommandTarget> getLookups() {
        int i = counter + 41;
        int i1 = i % 128;
        index = i1;
        Map<String, CommandTarget> map;
        if (i % 2 == 0) {
            map = this.lookups;
        } else {
            map = this.lookups;
            try {
                int i2 = 0 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        i1 += 121;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            return map;
        }
        try {
            int i2 = 25 / 0;
            return map;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isEnabled() {
        int current = counter;
        int i = current + 105;
        index = i % 128;
        boolean z = this.enabled;
        int i2 = current + 125;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            return z;
        }
        try {
            int i3 = 73 / 0;
            return z;
        } catch (Throwable th) {
            throw th;
        }
    }
}
