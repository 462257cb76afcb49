package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.mediationsdk.IronSource;

public final class SdkStringsC implements ConfigSource {
    private static char gridSize = '\u0005';
    private static int recentIndex;
    private static int seed = 1;
    private static char[] keyTable = {};

    @Override
    public final Class getTargetClass() {
        int next = seed + 93;
        int current = recentIndex = next % 128;
        int following = current + 111;
        seed = following % 128;
        if (following % 2 != 0) {
            return IronSource.class;
        }
        int length = ((Object[]) null).length;
        return IronSource.class;
    }

    @Override
    public final String getClassName() {
        seed = (recentIndex + 9) % 128;
        long t = android.os.Process.getElapsedCpuTime();
        long t2 = android.os.Process.getElapsedCpuTime();

        int length = (t < 0L ? -1 : (t == 0L ? 0 : 1)) + 37;
        byte value = (byte) ((t2 < 0L ? -1 : (t2 == 0L ? 0 : 1)) + 20);
        String featureString = decode(length
                , value
                , "").intern();

        recentIndex = (seed + 115) % 128;
        return featureString;
    }

    @Override
    public final FunctionBridge getProvider() {
        IronSourceBridge ironSourceBridge = new IronSourceBridge(decode(10 - View.MeasureSpec.getMode(0),
                (byte) (View.resolveSizeAndState(0, 0, 0) + 84), "").intern());
        seed = (recentIndex + 31) % 128;
        return ironSourceBridge;
    }

    @Override
    public final String getAction() {
        int next = recentIndex + 13;
        seed = next % 128;
        int length;
        int row;

        if (next % 2 == 0) {
            length = 86 << ExpandableListView.getPackedPositionChild(0L);
            row = 55 - (ViewConfiguration.getKeyRepeatDelay() - 98);
        } else {
            length = ExpandableListView.getPackedPositionChild(0L) + 11;
            row = 84 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        }

        return decode(length
                , (byte) row
                , "").intern();
    }

    @Override
    public final ProviderNames.KeyValuePair getPair() {
        String key = decode(Color.alpha(0) + 20 + 1, (byte) (42 - (android.os.Process.myPid() >> 22)), "").intern();
        String value = decode(3 - View.MeasureSpec.makeMeasureSpec(0, 0), (byte) (View.combineMeasuredStates(0, 0) + 120), "").intern();
        ProviderNames.KeyValuePair pair2 = new ProviderNames.KeyValuePair(key, value);

        int next = recentIndex + 125;
        seed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return pair2;
    }

    // Decodes character pairs through a square key table; a trailing odd character is only shifted.
    private static String decode(int charArrayLength, byte row, String encoded) {

        char[] input = null;
        if (encoded != null) {
            input = encoded.toCharArray();
        }

        synchronized (CipherState2.lock) {
            char[] charArray = keyTable;
            char border = gridSize;
            char[] output = new char[charArrayLength];

            if (charArrayLength % 2 != 0) {
                charArrayLength--;
                output[charArrayLength] = (char) (input[charArrayLength] - row);
            }

            if (charArrayLength > 1) {
                CipherState2.index = 0;

                while (true) {
                    int cons = CipherState2.index;

                    if (cons >= charArrayLength) {
                        break;
                    }
                    CipherState2.first = input[cons];
                    CipherState2.second = input[CipherState2.index + 1];
                    if (CipherState2.first == CipherState2.second) {
                        output[CipherState2.index] = (char) (CipherState2.first - row);
                        output[CipherState2.index + 1] = (char) (CipherState2.second - row);
                    } else {
                        CipherState2.row1 = CipherState2.first / border;
                        CipherState2.col1 = CipherState2.first % border;
                        CipherState2.row2 = CipherState2.second / border;
                        CipherState2.col2 = CipherState2.second % border;

                        if (CipherState2.col1 == CipherState2.col2) {
                            CipherState2.row1 = (CipherState2.row1 + border - 1) % border;
                            CipherState2.row2 = (CipherState2.row2 + border - 1) % border;
                            int firstIndex = (CipherState2.row1 * border) + CipherState2.col1;
                            int secondIndex = (CipherState2.row2 * border) + CipherState2.col2;
                            int position = CipherState2.index;
                            output[position] = charArray[firstIndex];
                            output[position + 1] = charArray[secondIndex];
                        } else if (CipherState2.row1 == CipherState2.row2) {
                            CipherState2.col1 = (CipherState2.col1 + border - 1) % border;
                            CipherState2.col2 = (CipherState2.col2 + border - 1) % border;
                            int firstIndex = (CipherState2.row1 * border) + CipherState2.col1;
                            int secondIndex = (CipherState2.row2 * border) + CipherState2.col2;
                            int position = CipherState2.index;
                            output[position] = charArray[firstIndex];
                            output[position + 1] = charArray[secondIndex];
                        } else {
                            int firstIndex = (CipherState2.row1 * border) + CipherState2.col2;
                            int secondIndex = (CipherState2.row2 * border) + CipherState2.col1;
                            int position = CipherState2.index;
                            output[position] = charArray[firstIndex];
                            output[position + 1] = charArray[secondIndex];
                        }
                    }
                    CipherState2.index += 2;
                }
            }

            final String value = new String(output);
            return value;
        }
    }
}
