package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ClickListenerWrapper extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {
    private static int counter;
    private static char[] table = {};
    private static char cipherModulus = 5;
    private ClickCallback handler;

    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback handler) {
        super(listener);
        this.handler = handler;
    }

    public interface ClickCallback {
        void invoke(ClickListenerWrapper wrapper, View v);
    }

    @Override
    public final void onClick(View v) {
        try {
            handler.invoke(this, v);
        } catch (Throwable th) {
            String tag = decodeChars(24 - (android.os.Process.myTid() >> 22), (byte) (33 - (ViewConfiguration.getPressedStateDuration() >> 16)), "").intern();
            int count = 27 - TextUtils.indexOf("", '0', 0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.logDetailed(tag, decodeChars(count, (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 95), "").intern(), th, false);
        }
        if ((getValue() != null ? (char)1 : (char)0) == '\u0001') {
            int state = counter + 43;
            if ((state % 2 == 0 ? '!' : 'a') != '!') {
                getValue().onClick(v);
                return;
            }
            getValue().onClick(v);
            // Deliberately dereferences null and throws a NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string by pairwise table substitution
    private static String decodeChars(int count, byte key, String arg) {
        char[] data = arg != null ? arg.toCharArray() : null;
        synchronized (CipherState2.lock) {
            char[] table = ClickListenerWrapper.table;
            char modulus = ClickListenerWrapper.cipherModulus;
            char[] result = new char[count];
            int countHalf = count;
            if (countHalf % 2 != 0) {
                countHalf--;
                result[countHalf] = (char) (data[countHalf] - key);
            }
            if (countHalf > 1) {
                CipherState2.position = 0;
                int position = CipherState2.position;
                while (position < countHalf) {
                    CipherState2.charA = data[position];
                    CipherState2.charB = data[position + 1];
                    if (CipherState2.charA == CipherState2.charB) {
                        result[position] = (char) (CipherState2.charA - key);
                        result[position + 1] = (char) (CipherState2.charB - key);
                    } else {
                        CipherState2.rowA = CipherState2.charA / modulus;
                        CipherState2.colA = CipherState2.charA % modulus;
                        CipherState2.rowB = CipherState2.charB / modulus;
                        CipherState2.colB = CipherState2.charB % modulus;
                        if (CipherState2.colA == CipherState2.colB) {
                            CipherState2.rowA = (CipherState2.rowA + modulus - 1) % modulus;
                            CipherState2.rowB = (CipherState2.rowB + modulus - 1) % modulus;
                            int left = (CipherState2.rowA * modulus) + CipherState2.colA;
                            int right = (CipherState2.rowB * modulus) + CipherState2.colB;
                            result[position] = table[left];
                            result[position + 1] = table[right];
                        } else if (CipherState2.rowA == CipherState2.rowB) {
                            CipherState2.colA = (CipherState2.colA + modulus - 1) % modulus;
                            CipherState2.colB = (CipherState2.colB + modulus - 1) % modulus;
                            int left2 = CipherState2.colA + (CipherState2.rowA * modulus);
                            int right2 = (CipherState2.rowB * modulus) + CipherState2.colB;
                            result[position] = table[left2];
                            result[position + 1] = table[right2];
                        } else {
                            int left3 = (CipherState2.rowA * modulus) + CipherState2.colB;
                            int right3 = CipherState2.colA + (CipherState2.rowB * modulus);
                            result[position] = table[left3];
                            result[position + 1] = table[right3];
                        }
                    }
                    CipherState2.position += 2;
                    position = CipherState2.position;
                }
            }
            return new String(result);
        }
    }
}
