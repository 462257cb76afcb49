package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import jp.maio.sdk.android.MaioAds;

public final class SdkStringsA implements ConfigSource {
    private static int charOffset = 100;
    private static int recentIndex;
    private static int seed = 1;

    // Shifts every character, rotates the result and optionally reverses it.
    private static String decode(boolean reverse, int length, String encoded, int rotation, int shift) {
        char[] input = null;
        if (encoded != null) {
            input = encoded.toCharArray();
        }
        synchronized (ShiftState.lock) {
            char[] output = new char[length];
            ShiftState.index = 0;
            while (true) {
                int index = ShiftState.index;
                if (index >= length) {
                    break;
                }
                ShiftState.current = input[index];
                output[ShiftState.index] = (char) (ShiftState.current + shift);
                int position = ShiftState.index;
                output[position] -= charOffset;
                ShiftState.index = position + 1;
            }
            if (rotation > 0) {
                ShiftState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int tailCount = ShiftState.rotation;
                System.arraycopy(copy, 0, output, length - tailCount, tailCount);
                int headCount = ShiftState.rotation;
                System.arraycopy(copy, headCount, output, 0, length - headCount);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftState.index = 0;
                while (true) {
                    int index = ShiftState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = output[length - index - 1];
                    index++;
                    ShiftState.index = index;
                }
                output = reversed;
            }
            return new String(output);
        }
    }

    @Override
    public final Class getTargetClass() {
        int current = seed;
        recentIndex = (current + 93) % 128;
        recentIndex = (current + 57) % 128;
        return MaioAds.class;
    }

    @Override
    public final String getClassName() {
        int next = seed + 37;
        recentIndex = next % 128;

        int length;
        int rotation;
        int shift;
        if (next % 2 == 0) {
            length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27;
            rotation = TextUtils.lastIndexOf("", '0', 0) + 28;
            shift = (KeyEvent.getMaxKeyCode() >> 16) + 194;
        } else {
            length = (android.os.Process.getThreadPriority(1) >>> 117) / 127 + 9;
            rotation = 37 % TextUtils.lastIndexOf("", '\u0003', 1);
            shift = KeyEvent.getMaxKeyCode() + 18 + 13622;
        }
        String decodedString = decode(false, length, "", rotation, shift).intern();

        seed = (recentIndex + 49) % 128;
        return decodedString;
    }

    @Override
    public final FunctionBridge getProvider() {
        MaioAdapter maioAdapter = new MaioAdapter(decode(true, 4 - View.MeasureSpec.getSize(0), "",
                3 - (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSizeAndState(0, 0, 0) + 205)
                .intern());
        int next = seed + 79;
        recentIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return maioAdapter;
    }

    @Override
    public final String getAction() {
        seed = (recentIndex + 75) % 128;

        String result = decode(true, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, "",
                ExpandableListView.getPackedPositionChild(0L) + 4,
                205 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        int next = seed + 123;
        recentIndex = next % 128;
        if (next % 2 != 0) {
            int zero = 61 / 0;
        }
        return result;
    }

    @Override
    public final ProviderNames.KeyValuePair getPair() {
        String key = decode(false, 15 - View.getDefaultSize(0, 0), "",
                (android.os.Process.myTid() >> 22) + 15, 203 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        String value = decode(false, 3 - (ViewConfiguration.getJumpTapTimeout() >> 16), "",
                1 - ImageFormat.getBitsPerPixel(0), 149 - Drawable.resolveOpacity(0, 0)).intern();
        ProviderNames.KeyValuePair pair2 = new ProviderNames.KeyValuePair(key, value);
        int next = seed + 99;
        recentIndex = next % 128;
        if (next % 2 != 0) {
            int zero = 33 / 0;
        }
        return pair2;
    }
}
