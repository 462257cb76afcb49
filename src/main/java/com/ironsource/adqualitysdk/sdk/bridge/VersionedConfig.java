package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionedConfig
        implements Comparable
{
    private static char tableSize = '\u0004';
    private static int stateCount;
    private static int stateIndex = 1;
    private static char[] charTable = {'t', 's', 'e', 'n', 'p', 'l', 'g', 'u', 'i', 'd', 'v', 'w', 'x', 'y', 'z', '{'};
    private NetworkRequest holder;
    
    public VersionedConfig(final NetworkRequest holder) {
        this.holder = holder;
    }
    
    private long getTimestamp() {
        int next = stateCount + 37;
        stateIndex = next % 128;
        JSONObject data;
        int length;
        int offset;
        if ((next % 2 == 0 ? 54 : 90) != 90) {
            data = this.getData();
            length = 3 << TextUtils.indexOf("", "", 1, 0);
            offset = 68 << TextUtils.getTrimmedLength("");
        } else {
            data = this.getData();
            length = 2 - TextUtils.indexOf("", "", 0, 0);
            offset = 38 - TextUtils.getTrimmedLength("");
        }
        long timestamp = data.optLong(decodeString(length, (byte) offset, "\u0001\u0002").intern());
        int after = stateIndex + 125;
        stateCount = after % 128;
        return timestamp;
    }
    
    private long getVersion() {
        int next = stateCount + 89;
        stateIndex = next % 128;
        long version = this.getData()
                .optInt(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 2, (byte) (Color.green(0) + 90), "\u0003\0")
                .intern());
        int after = stateIndex + 81;
        stateCount = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }
        return version;
    }
    
    private String getSourceId() {
        int next = stateCount + 47;
        stateIndex = next % 128;
        String requestId = this.holder.getRequestId();
        int after = stateCount + 61;
        stateIndex = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int zero = 1 / 0;
                return requestId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return requestId;
    }
    
    private int compareTimestamps(final VersionedConfig versionedConfig) {
        final long timestamp = this.getTimestamp();
        final long timestamp2 = versionedConfig.getTimestamp();
        if ((timestamp < timestamp2 ? 73 : 8) != 8) {
            int next = stateCount + 65;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                try {
                    int zero = 76 / 0;
                    return -1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return -1;
        }
        if (timestamp == timestamp2) {
            int next = stateIndex + 23;
            stateCount = next % 128;
            int marker = next % 2 != 0 ? 94 : 83;
            int result = this.compareVersions(versionedConfig);
            if (marker == 94) {
                try {
                    int zero = 96 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        return 1;
    }
    
    private static List<String> getKeyList() {
        int next = stateIndex + 15;
        stateCount = next % 128;
        List<String> list;
        if ((next % 2 != 0 ? 17 : 29) != 29) {
            String[] array = new String[1];
            array[1] = ConfigKeys.RETAINED_KEY;
            list = Arrays.asList(array);
        } else {
            list = Arrays.asList(new String[]{ConfigKeys.RETAINED_KEY});
        }
        int after = stateIndex + 125;
        stateCount = after % 128;
        return list;
    }
    
    private int compareVersions(final VersionedConfig versionedConfig) {
        int next = stateCount + 91;
        stateIndex = next % 128;
        final long version = this.getVersion();
        final long version2 = versionedConfig.getVersion();
        int zero = 0;
        if ((version < version2 ? 16 : 66) != 66) {
            int after = stateIndex + 69;
            stateCount = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 0) {
                return -1;
            }
            try {
                int length = ((Object[]) null).length;
                return -1;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (version == version2) {
            int after = stateCount + 59;
            stateIndex = after % 128;
            return 0;
        }
        return 1;
    }
    
    // Decodes an obfuscated string pairwise using a 4x4 digraph substitution table.
    private static String decodeString(int length, final byte b, final String s) {
        final char[] charArray = s != null ? s.toCharArray() : null;
        String result;
        synchronized (CipherState2.lock) {
            char[] table = charTable;
            char size = tableSize;
            char[] array = new char[length];
            if (length % 2 != 0) {
                length--;
                array[length] = (char) (charArray[length] - b);
            }
            if (length > 1) {
                CipherState2.index = 0;
                while (true) {
                    int position = CipherState2.index;
                    if (position >= length) {
                        break;
                    }
                    CipherState2.first = charArray[position];
                    CipherState2.second = charArray[CipherState2.index + 1];
                    if (CipherState2.first == CipherState2.second) {
                        array[CipherState2.index] = (char) (CipherState2.first - b);
                        array[CipherState2.index + 1] = (char) (CipherState2.second - b);
                    } else {
                        CipherState2.firstRow = CipherState2.first / size;
                        CipherState2.firstColumn = CipherState2.first % size;
                        CipherState2.secondRow = CipherState2.second / size;
                        CipherState2.secondColumn = CipherState2.second % size;
                        if (CipherState2.firstColumn == CipherState2.secondColumn) {
                            CipherState2.firstRow = (CipherState2.firstRow + size - 1) % size;
                            CipherState2.secondRow = (CipherState2.secondRow + size - 1) % size;
                            int firstIndex = CipherState2.firstRow * size + CipherState2.firstColumn;
                            int secondIndex = CipherState2.secondRow * size + CipherState2.secondColumn;
                            int pos = CipherState2.index;
                            array[pos] = table[firstIndex];
                            array[pos + 1] = table[secondIndex];
                        } else if (CipherState2.firstRow == CipherState2.secondRow) {
                            CipherState2.firstColumn = (CipherState2.firstColumn + size - 1) % size;
                            CipherState2.secondColumn = (CipherState2.secondColumn + size - 1) % size;
                            int firstIndex = CipherState2.firstRow * size + CipherState2.firstColumn;
                            int secondIndex = CipherState2.secondRow * size + CipherState2.secondColumn;
                            int pos = CipherState2.index;
                            array[pos] = table[firstIndex];
                            array[pos + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CipherState2.firstRow * size + CipherState2.secondColumn;
                            int secondIndex = CipherState2.secondRow * size + CipherState2.firstColumn;
                            int pos = CipherState2.index;
                            array[pos] = table[firstIndex];
                            array[pos + 1] = table[secondIndex];
                        }
                    }
                    CipherState2.index += 2;
                }
            }
            result = new String(array);
        }
        return result;
    }
    
    @Override
    public final int compareTo(final Object o) {
        int next = stateCount + 49;
        stateIndex = next % 128;
        int marker = next % 2 == 0 ? 2 : 21;
        final int compareTimestamps = this.compareTimestamps((VersionedConfig) o);
        if (marker != 21) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = stateIndex + 83;
        stateCount = after % 128;
        return compareTimestamps;
    }
    
    @Override
    public final boolean equals(final Object o) {
        int next = stateCount + 81;
        stateIndex = next % 128;
        int one = 1;
        if ((this == o ? 62 : 86) != 86) {
            return true;
        }
        if ((o != null ? 57 : 10) == 57) {
            Class<?> type = o.getClass();
            if ((VersionedConfig.class != type ? 0 : one) != 0) {
                VersionedConfig versionedConfig = (VersionedConfig) o;
                return this.getSourceId().equals(versionedConfig.getSourceId());
            }
        }
        int after = stateCount + 31;
        stateIndex = after % 128;
        return false;
    }
    
    @Override
    public final int hashCode() {
        int next = stateCount + 119;
        stateIndex = next % 128;
        final String sourceId = this.getSourceId();
        int zero = 0;
        if ((sourceId != null ? 1 : 0) != 1) {
            return 0;
        }
        int after = stateCount + 93;
        stateIndex = after % 128;
        int marker = after % 2 != 0 ? 1 : zero;
        final int hashCode = sourceId.hashCode();
        if (marker != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        int next = stateIndex + 69;
        stateCount = next % 128;
        String text;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            text = this.getData().toString();
            try {
                int zero = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            text = this.getData().toString();
        }
        int after = stateCount + 119;
        stateIndex = after % 128;
        return text;
    }
    
    public final String getLabel() {
        int next = stateIndex + 37;
        stateCount = next % 128;
        JSONObject data;
        String key;
        if ((next % 2 != 0 ? 57 : 86) != 57) {
            data = this.getData();
            int length = TextUtils.indexOf("", "", 0) + 3;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            key = decodeString(length, (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 59),
                    "\u0004\u000b\u00a0");
        } else {
            data = this.getData();
            int length = 3 >> TextUtils.indexOf("", "", 1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            key = decodeString(length, (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) * 122),
                    "\u0004\u000b\u00a0");
        }
        String label = data.optString(key.intern(), null);
        int after = stateIndex + 57;
        stateCount = after % 128;
        return label;
    }
    
    public final synchronized void notifyState(final int n) {
        int next = stateIndex + 103;
        stateCount = next % 128;
        if ((this.holder.getPayload() != null ? 1 : 0) == 1) {
            JsonUtils.update(this.holder.getPayload(), n, getKeyList());
            int after = stateCount + 81;
            stateIndex = after % 128;
        }
    }
    
    public final synchronized JSONObject getData() {
        int next = stateCount + 57;
        stateIndex = next % 128;
        JSONObject payload;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            payload = this.holder.getPayload();
            try {
                ((VersionedConfig) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            payload = this.holder.getPayload();
        }
        int after = stateIndex + 25;
        stateCount = after % 128;
        return payload;
    }
    
    public final NetworkRequest getHolder() {
        int next = stateIndex + 55;
        int updated = stateCount = next % 128;
        final NetworkRequest networkRequest = this.holder;
        int after = updated + 93;
        stateIndex = after % 128;
        return networkRequest;
    }
    
    public final String getStatus() {
        int next = stateCount + 93;
        stateIndex = next % 128;
        JSONObject data;
        int length;
        int offset;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            data = this.getData();
            length = 4 % KeyEvent.getDeadChar(1, 0);
            offset = 111 >>> Gravity.getAbsoluteGravity(0, 0);
        } else {
            data = this.getData();
            length = 4 - KeyEvent.getDeadChar(0, 0);
            offset = 30 - Gravity.getAbsoluteGravity(0, 0);
        }
        String status = data.optString(decodeString(length, (byte) offset, "\u0005\u0006\u0007\u0002").intern());
        int after = stateCount + 107;
        stateIndex = after % 128;
        return status;
    }
    
    public final void setStatus(final String s) {
        int next = stateCount + 91;
        stateIndex = next % 128;
        int marker = next % 2 == 0 ? 83 : 12;
        try {
            JSONObject data;
            String key;
            if (marker != 12) {
                data = this.getData();
                key = decodeString(2 >>> TextUtils.indexOf("", ']', 1, 0),
                        (byte) (64 / (ViewConfiguration.getKeyRepeatDelay() % 92)), "\u0004\u000b\u00a0");
            } else {
                data = this.getData();
                key = decodeString(2 - TextUtils.indexOf("", '0', 0, 0),
                        (byte) (60 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "\u0004\u000b\u00a0");
            }
            data.put(key.intern(), s);
        } catch (JSONException e) {
            return;
        }
        int after = stateIndex + 73;
        stateCount = after % 128;
    }
    
    private int baseHashCode() {
        return super.hashCode();
    }
}
