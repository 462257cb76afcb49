package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.UUID;

/**
 * Provides an id read from the configuration, falling back to a generated one.
 */
public final class UniqueIdProvider extends BaseProvider {

    private static char alphabetSize = '\u0003';
    private static int stateSlot;
    private static char[] alphabet = {};

    public UniqueIdProvider(ConfigSource2 configSource) {
        setConfigSource(configSource);
    }

    private final String instanceId = new StringBuilder(decipher(1 + Drawable.resolveOpacity(0, 0), (byte) (119 - TextUtils.indexOf("", '0', 0, 0)), "").intern()).append(UUID.randomUUID().toString().replace(decipher(1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) (42 - (Process.myTid() >> 22)), "").intern(), "")).toString();

    public final String getStoredId() {
        String storedId = getConfig().optString(decipher((AndroidCharacter.getMirror('0') - 45) + 0, (byte) (115 - (ViewConfiguration.getScrollBarSize() >> 8)), "").intern(), this.instanceId);
        return storedId;
    }

    // Decodes pairs of characters by their row and column in the alphabet grid.
    private static String decipher(int length, byte shift, String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        String result;
        synchronized (CipherState2.lock) {
            char[] table = alphabet;
            char size = alphabetSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                CipherState2.index = 0;
                while (true) {
                    int index = CipherState2.index;
                    if (index >= length) {
                        break;
                    }
                    CipherState2.charA = chars[index];
                    CipherState2.charB = chars[CipherState2.index + 1];
                    if (CipherState2.charA == CipherState2.charB) {
                        decoded[CipherState2.index] = (char) (CipherState2.charA - shift);
                        decoded[CipherState2.index + 1] = (char) (CipherState2.charB - shift);
                    } else {
                        CipherState2.rowA = CipherState2.charA / size;
                        CipherState2.colA = CipherState2.charA % size;
                        CipherState2.rowB = CipherState2.charB / size;
                        CipherState2.colB = CipherState2.charB % size;
                        if (CipherState2.colA == CipherState2.colB) {
                            CipherState2.rowA = (CipherState2.rowA + size - 1) % size;
                            CipherState2.rowB = (CipherState2.rowB + size - 1) % size;
                            int first = CipherState2.rowA * size + CipherState2.colA;
                            int second = CipherState2.rowB * size + CipherState2.colB;
                            int position = CipherState2.index;
                            decoded[position] = table[first];
                            decoded[position + 1] = table[second];
                        } else if (CipherState2.rowA == CipherState2.rowB) {
                            CipherState2.colA = (CipherState2.colA + size - 1) % size;
                            CipherState2.colB = (CipherState2.colB + size - 1) % size;
                            int first = CipherState2.rowA * size + CipherState2.colA;
                            int second = CipherState2.rowB * size + CipherState2.colB;
                            int position = CipherState2.index;
                            decoded[position] = table[first];
                            decoded[position + 1] = table[second];
                        } else {
                            int first = CipherState2.rowA * size + CipherState2.colB;
                            int second = CipherState2.rowB * size + CipherState2.colA;
                            int position = CipherState2.index;
                            decoded[position] = table[first];
                            decoded[position + 1] = table[second];
                        }
                    }
                    CipherState2.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
