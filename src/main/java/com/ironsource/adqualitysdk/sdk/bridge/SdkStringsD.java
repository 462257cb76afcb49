package com.ironsource.adqualitysdk.sdk.bridge;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class SdkStringsD implements ConfigSource {

    private static int recentIndex;

    private static int seed = 1;

    private static char[] encodedChars = {};

    @Override
    public final Class getTargetClass() {
        int next = recentIndex + 69;
        int current = seed = next % 128;
        Class<AwesomeAds> clazz2 = AwesomeAds.class;
        int following = current + 43;
        recentIndex = following % 128;

        if (following % 2 == 0) {
            return clazz2;
        }

        int length = ((Object[]) null).length;
        return clazz2;
    }

    @Override
    public final String getClassName() {
        recentIndex = (seed + 65) % 128;
        String featureString = decode(
                "",
                false,
                new int[]{}).intern();

        int next = seed + 1;
        recentIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return featureString;
    }

    @Override
    public final FunctionBridge getProvider() {
        AwesomeAdsBridge awesomeAdsBridge = new AwesomeAdsBridge(decode(
                "",
                true,
                new int[]{}).intern());
        seed = (recentIndex + 39) % 128;
        return awesomeAdsBridge;
    }

    @Override
    public final String getAction() {
        int next = seed + 37;
        recentIndex = next % 128;

        return (next % 2 != 0
                ? decode("", true, new int[]{})
                : decode("", true, new int[]{})).intern();
    }

    @Override
    public final ProviderNames.KeyValuePair getPair() {
        String key = decode("", false,
                new int[]{}).intern();
        String value = decode("", true,
                new int[]{}).intern();
        ProviderNames.KeyValuePair pair2 = new ProviderNames.KeyValuePair(key, value);

        int next = seed + 1;
        recentIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return pair2;
    }

    // Rebuilds characters from a slice of the table, then rotates, optionally reverses and shifts them.
    private static String decode(String str, boolean decode, int[] params) {
        try {
            byte[] flags = null;
            if (str != null) {
                flags = str.getBytes("");
            }
            String result;
            synchronized (SyncState2.lock) {
                int offset = params[0];
                int charArrayLength = params[1];
                int shift = params[2];
                int charArrayOffset = params[3];

                char[] selArray = encodedChars;
                char[] selDataArray1 =
                        new char[charArrayLength];
                System.arraycopy(selArray, offset,
                        selDataArray1, 0, charArrayLength);

                char[] buffer = selDataArray1;
                if (flags != null) {
                    char[] selDataArray2 =
                            new char[charArrayLength];
                    SyncState2.counter = 0;
                    char last = '\u0000';
                    while (true) {
                        int counter = SyncState2.counter;
                        if (counter >= charArrayLength) {
                            break;
                        }
                        if (flags[counter] == 1) {
                            selDataArray2[counter] = (char) (((buffer[counter] << 1) + 1) - last);
                        } else {
                            selDataArray2[counter] = (char) ((buffer[counter] << 1) - last);
                        }
                        last = selDataArray2[counter];
                        counter++;
                        SyncState2.counter = counter;
                    }
                    buffer = selDataArray2;
                }

                if (charArrayOffset > 0) {
                    char[] copy = new char[charArrayLength];
                    System.arraycopy(buffer,
                            0, copy,
                            0, charArrayLength);
                    int remaining = charArrayLength - charArrayOffset;
                    System.arraycopy(copy
                            , 0, buffer,
                            remaining, charArrayOffset);
                    System.arraycopy(copy,
                            charArrayOffset,
                            buffer, 0, remaining);
                }

                if (decode) {
                    char[] reversed = new char[charArrayLength];
                    SyncState2.counter = 0;
                    while (true) {
                        int counter = SyncState2.counter;
                        if (counter >= charArrayLength) {
                            break;
                        }
                        reversed[counter] = buffer[(charArrayLength - counter) - 1];
                        counter++;
                        SyncState2.counter = counter;
                    }
                    buffer = reversed;
                }

                if (shift > 0) {
                    SyncState2.counter = 0;
                    while (true) {
                        int counter = SyncState2.counter;
                        if (counter >= charArrayLength) {
                            break;
                        }
                        buffer[counter] -= params[2];
                        counter++;
                        SyncState2.counter = counter;
                    }
                }

                result = new String(buffer);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
