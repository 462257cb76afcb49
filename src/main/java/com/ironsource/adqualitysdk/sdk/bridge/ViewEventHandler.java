package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventHandler extends WebViewJsEventHandler {
    
    private Context2 context;
    private boolean flag;

    ViewEventHandler(Context2 context, boolean flag) {
        super();
        this.context = context;
        this.flag = flag;
    }

    private void dispatchEvent(String name, JSONObject js, WebView view, Object obj, View view1) {
        String encodedPrefix = decodeString(16 - TextUtils.indexOf("", '0', 0), (byte) (TextUtils.lastIndexOf("", '0', 0) + 54), "");
        
        Context2.deliverEvent(context, encodedPrefix.intern() + name, flag, false, Arrays.asList(js, view, obj, view1));
        // the counters keep a fixed parity, so this check never fires
        int next = com_cipher_key_iterations + 87;
        com_cipher_key_status = next % 128;
        if (next % 2 != 0) {
            int quotient = 34 / 0;
        }
    }

    @Override
    public final void onImpression(final JSONObject js, final WebView view, final View view1) {
        int next = com_cipher_key_status + 89;
        com_cipher_key_iterations = next % 128;

        String encodedPrefix = decodeString(Gravity.getAbsoluteGravity(0, 0) + 11, (byte) (122 - KeyEvent.getDeadChar(0, 0)), "");
        
        dispatchEvent(encodedPrefix.intern(), js, view, null, view1);
        next = com_cipher_key_status + 3;
        com_cipher_key_iterations = next % 128;
    }

    @Override
    public final void onCloseWithArg(final JSONObject js, final WebView view, final Object arg, final View view1) {
        int next = com_cipher_key_iterations + 23;
        com_cipher_key_status = next % 128;
        int length;
        int key;
        if (next % 2 == 0) {
            length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
            key = (android.os.Process.myPid() >> 22) + 22;
        } else {
            length = (ViewConfiguration.getFadingEdgeLength() << 66) * 5;
            key = 13 >>> (android.os.Process.myPid() << 87);
        }

        String encodedPrefix = decodeString(length, (byte) key, "");

        dispatchEvent(encodedPrefix.intern(), js, view, arg, view1);
        next = com_cipher_key_status + 119;
        com_cipher_key_iterations = next % 128;
    }

    @Override
    public final void onLoadWithArg(final JSONObject js, final WebView view, final Object arg, final View view1) {
        int next = com_cipher_key_iterations + 119;
        com_cipher_key_status = next % 128;
        String encodedPrefix;
        
        if (next % 2 == 0) {
            encodedPrefix = decodeString(9 - Color.red(0), (byte)(ImageFormat.getBitsPerPixel(0) + 44), "");
        } else {
            encodedPrefix = decodeString(48 << Color.red(0), (byte)(18 >> ImageFormat.getBitsPerPixel(1)), "");
        }

        dispatchEvent(encodedPrefix.intern(), js, view, arg, view1);
        next = com_cipher_key_iterations + 69;
        com_cipher_key_status = next % 128;
        if (next % 2 != 0) {
            ((ViewEventHandler) null).superHashCode();
        }
    }

    @Override
    public final void onError(final JSONObject js, final WebView view, final View view1) {
        int next = com_cipher_key_status + 61;
        com_cipher_key_iterations = next % 128;
        String encodedPrefix;
        
        if (next % 2 != 0) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            encodedPrefix = decodeString(8 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 66), "");
        } else {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
            encodedPrefix = decodeString(122 << (ViewConfiguration.getScrollDefaultDelay() >> 88), (byte) ((packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1) + 99), "");
        }

        dispatchEvent(encodedPrefix.intern(), js, view, null, view1);
    }

    @Override
    public final void onClickWithArg(final JSONObject js, final WebView view, final Object arg, final View view1) {
        int next = com_cipher_key_status + 93;
        com_cipher_key_iterations = next % 128;
        int length;
        int key;
        if (next % 2 == 0) {
            length = (ViewConfiguration.getDoubleTapTimeout() - 105) * 99;
            key = 41 / TextUtils.indexOf("", '3', 0, 0);
        } else {
            length = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            key = TextUtils.indexOf("", '0', 0, 0) + 16;
        }

        String encodedPrefix = decodeString(length, (byte) key, "");

        dispatchEvent(encodedPrefix.intern(), js, view, arg, view1);
    }

    @Override
    public final void onClick(final JSONObject js, final WebView view, final View view1) {
        int next = com_cipher_key_status + 69;
        com_cipher_key_iterations = next % 128;
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
        float maxVolume = AudioTrack.getMaxVolume();

        String encodedPrefix = decodeString(length, (byte) (71 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "");

        dispatchEvent(encodedPrefix.intern(), js, view, null, view1);
        next = com_cipher_key_status + 13;
        com_cipher_key_iterations = next % 128;
        if (next % 2 == 0) {
            int quotient = 82 / 0;
        }
    }

    @Override
    public final void onClose(final JSONObject js, final WebView view, final View view1) {
        int next = com_cipher_key_iterations + 41;
        com_cipher_key_status = next % 128;

        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis(); 

        String encodedPrefix = decodeString(13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (byte) (110 - Gravity.getAbsoluteGravity(0, 0)), "");

        dispatchEvent(encodedPrefix.intern(), js, view, null, view1);
        next = com_cipher_key_iterations + 13;
        com_cipher_key_status = next % 128;
    }

    private static int com_cipher_key_iterations = 1;
    private static int com_cipher_key_status = 0;
    private static char com_cipher_key_matrixSize = '\u0006';
    private static char[] com_cipher_key_matrix = {};

    // Decodes a string enciphered in pairs over a square character matrix
    private static String decodeString(int id, byte key, String str) {
        char[] chars = (str != null) ? str.toCharArray() : null;
        synchronized (CipherState2.lock) {
            char[] matrix = com_cipher_key_matrix;
            char size = com_cipher_key_matrixSize;
            char[] result = new char[id];

            if (id % 2 != 0) {
                result[id - 1] = (char) (chars[id - 1] - key);
                id--;
            }

            if (id > 1) {
                CipherState2.index = 0;
                while (CipherState2.index < id) {
                    CipherState2.charA = chars[CipherState2.index]; 
                    CipherState2.charB = chars[CipherState2.index + 1]; 

                    if (CipherState2.charA == CipherState2.charB) {
                        result[CipherState2.index] = (char) (CipherState2.charA - key);
                        result[CipherState2.index + 1] = (char) (CipherState2.charB - key);
                    } else {
                        CipherState2.rowA = (int) (CipherState2.charA) / size; 
                        CipherState2.colA = (int) (CipherState2.charA) % size; 
                        CipherState2.rowB = (int) (CipherState2.charB) / size; 
                        CipherState2.colB = (int) (CipherState2.charB) % size;
                        if (CipherState2.colA == CipherState2.colB) {
                            CipherState2.rowA = ((CipherState2.rowA + size) - 1) % size; 
                            CipherState2.rowB = ((CipherState2.rowB + size) - 1) % size;
                            result[CipherState2.index] = matrix[CipherState2.rowA * size + CipherState2.colA]; 
                            result[CipherState2.index + 1] = matrix[CipherState2.rowB * size + CipherState2.colB]; 
                        } else if (CipherState2.rowA == CipherState2.rowB) {
                            CipherState2.colA = ((CipherState2.colA + size) - 1) % size; 
                            CipherState2.colB = ((CipherState2.colB + size) - 1) % size;
                            result[CipherState2.index] = matrix[CipherState2.rowA * size + CipherState2.colA]; 
                            result[CipherState2.index + 1] = matrix[CipherState2.rowB * size + CipherState2.colB]; 
                        } else {
                            result[CipherState2.index] = matrix[CipherState2.rowA * size + CipherState2.colB]; 
                            result[CipherState2.index + 1] = matrix[CipherState2.rowB * size + CipherState2.colA]; 
                        }
                    }
                    CipherState2.index += 2;
                }
            }
            return new String(result);
        }
    }


    @Override
    public final void onLoad(final JSONObject js, final WebView view, final View view1) {
        int next = com_cipher_key_iterations + 25;
        com_cipher_key_status = next % 128;
        int id;
        int key;
        if (next % 2 == 0) {
            id = 10 - (byte) KeyEvent.getModifierMetaStateMask();
            key = View.combineMeasuredStates(0, 0) + 27;
        } else {
            id = (byte) KeyEvent.getModifierMetaStateMask() * 88;
            key = 88 >>> View.combineMeasuredStates(0, 1);
        }

        String encodedPrefix = decodeString(id, (byte) key, "");
        
        dispatchEvent(encodedPrefix.intern(), js, view, null, view1);
        next = com_cipher_key_status + 19;
        com_cipher_key_iterations = next % 128;
        if (next % 2 == 0) {
            ((ViewEventHandler) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
