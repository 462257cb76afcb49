package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

public final class PlayerEvents extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    private static char[] charTable = {};
    private PlayerPreparedListener callback;
    private static int flag = 1;
    private static int opaqueState;
    private static char separator = '\u0005';
    public PlayerEvents(MediaPlayer.OnPreparedListener onPreparedListener, PlayerPreparedListener preparedCallback) {
        super(onPreparedListener);
        this.callback = preparedCallback;
    }

    // Decodes an obfuscated string constant with a digraph grid substitution.
    private static String decode(int n, byte keyByte, String a) {
        char[] keyChars = a != null ? a.toCharArray() : null;
        synchronized (CipherState2.lock) {
            char[] dataArray = PlayerEvents.charTable;
            char gridSize = PlayerEvents.separator;
            char[] out = new char[n];
            if (n % 2 != 0) {
                n--;
                out[n] = (char)(keyChars[n] - keyByte);
            }
            if (n > 1) {
                CipherState2.position = 0;
                while (CipherState2.position < n) {
                    CipherState2.charA = keyChars[CipherState2.position];
                    CipherState2.charB = keyChars[CipherState2.position + 1];
                    if (CipherState2.charA == CipherState2.charB) {
                        out[CipherState2.position] = (char)(CipherState2.charA - keyByte);
                        out[CipherState2.position + 1] = (char)(CipherState2.charB - keyByte);
                    } else {
                        CipherState2.rowA = CipherState2.charA / gridSize;
                        CipherState2.colA = CipherState2.charA % gridSize;
                        CipherState2.rowB = CipherState2.charB / gridSize;
                        CipherState2.colB = CipherState2.charB % gridSize;
                        if (CipherState2.colA == CipherState2.colB) {
                            CipherState2.rowA = (CipherState2.rowA + gridSize - 1) % gridSize;
                            CipherState2.rowB = (CipherState2.rowB + gridSize - 1) % gridSize;
                            int firstIndex = CipherState2.rowA * gridSize + CipherState2.colA;
                            int secondIndex = CipherState2.rowB * gridSize + CipherState2.colB;
                            int pos = CipherState2.position;
                            out[pos] = dataArray[firstIndex];
                            out[pos + 1] = dataArray[secondIndex];
                        } else if (CipherState2.rowA == CipherState2.rowB) {
                            CipherState2.colA = (CipherState2.colA + gridSize - 1) % gridSize;
                            CipherState2.colB = (CipherState2.colB + gridSize - 1) % gridSize;
                            int firstIndex = CipherState2.rowA * gridSize + CipherState2.colA;
                            int secondIndex = CipherState2.rowB * gridSize + CipherState2.colB;
                            int pos = CipherState2.position;
                            out[pos] = dataArray[firstIndex];
                            out[pos + 1] = dataArray[secondIndex];
                        } else {
                            int firstIndex = CipherState2.rowA * gridSize + CipherState2.colB;
                            int secondIndex = CipherState2.rowB * gridSize + CipherState2.colA;
                            int pos = CipherState2.position;
                            out[pos] = dataArray[firstIndex];
                            out[pos + 1] = dataArray[secondIndex];
                        }
                    }
                    CipherState2.position += 2;
                }
            }
            return new String(out);
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int sum = flag + 71;
        opaqueState = sum % 128;
        int parity = sum % 2;
        try {
            if (parity != 0) {
                this.callback.onPrepared(this, mediaPlayer);
                int trap = 13 / 0;
            } else {
                this.callback.onPrepared(this, mediaPlayer);
            }
            int after = flag + 53;
            opaqueState = after % 128;
        } catch (Throwable th) {
            int v2 = View.MeasureSpec.getMode(0) + 27;
            float length = PointF.length(0.0F, 0.0F);
            byte b = (byte)(107 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));

            String d1 = decode(v2, b, "").intern();

            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long uptimeMillis = SystemClock.uptimeMillis();
            byte b2 = (byte)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 48);
            int v3 = 32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            String d2 = decode(v3, b2, "").intern();

            ErrorReporter.logDetailed(d1, d2, th, false);
        }
        if (this.getValue() != null) {
            int next = opaqueState + 101;
            flag = next % 128;
            this.getValue().onPrepared(mediaPlayer);
        }
    }

    public interface PlayerPreparedListener {
        void onPrepared(PlayerEvents preparedListenerWrapper, MediaPlayer mediaPlayer);
    }
}
