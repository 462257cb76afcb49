package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

import com.five_corp.ad.FiveAd;

/**
 * Describes the integration built around the imported FiveAd class and rebuilds every string it
 * returns with decryptString from a slice of the static character table. The string-producing
 * methods intern their results. Each interface method also advances the private counters stateHigh
 * and stateLow. decryptString holds SharedState2.lock because its loop index lives in the shared
 * field SharedState2.counter.
 */
public final class FiveAdConfigSource implements ConfigSource {
    private static char[] charTable = {};
    /**
     * Private step counters recomputed modulo 128 by the interface methods, so after the first
     * update they stay within 0 to 127.
     */
    private static int stateHigh = 0;
    private static int stateLow = 1;

    // Rebuilds a string from a slice of the character table: optional flag pass, rotation, reversal and shift.
    private static String decryptString(String str, boolean reverse, int[] offsetLengthXorInit) {
        // A null input string leaves bytes null, which skips the flag pass below.
        byte[] bytes;
        if (str != null) {
            try {
                bytes = str.getBytes("");
            } catch (UnsupportedEncodingException e) {
                // rethrow lets the checked encoding exception escape even though this method
                // declares no throws clause.
                throw rethrow(e);
            }
        } else {
            bytes = null;
        }
        // The loops use SharedState2.counter as their index, so without this lock two threads
        // running here at once would corrupt each other's position.
        synchronized (SharedState2.lock) {
            // The parameter array holds, in order, the table offset, the slice length, the amount
            // subtracted from each char and the rotation count.
            int offset = offsetLengthXorInit[0];
            int length = offsetLengthXorInit[1];
            int xorInit = offsetLengthXorInit[2];
            int rotateRight = offsetLengthXorInit[3];
            char[] copyRange = new char[length];
            System.arraycopy(charTable, offset, copyRange, 0, length);
            if (bytes != null) {
                char[] xorStep = new char[length];
                char previousXor = 0;
                for (SharedState2.counter = 0; SharedState2.counter < length; SharedState2.counter++) {
                    // Each char is doubled, plus one when its flag byte equals 1, minus the
                    // previous result: chars 3 and 5 with flags 1 and 0 give 6+1-0=7, then 10-7=3.
                    if (bytes[SharedState2.counter] == 1) {
                        xorStep[SharedState2.counter] = (char) ((copyRange[SharedState2.counter] << 1) + 1 - previousXor);
                    } else {
                        xorStep[SharedState2.counter] = (char) ((copyRange[SharedState2.counter] << 1) - previousXor);
                    }
                    previousXor = xorStep[SharedState2.counter];
                }
                copyRange = xorStep;
            }
            // Moves the first rotateRight chars to the end, so with length 5 and rotation 2, abcde
            // becomes cdeab.
            if (rotateRight > 0) {
                char[] rotationBuffer = new char[length];
                System.arraycopy(copyRange, 0, rotationBuffer, 0, length);
                int rotationBoundary = length - rotateRight;
                System.arraycopy(rotationBuffer, 0, copyRange, rotationBoundary, rotateRight);
                System.arraycopy(rotationBuffer, rotateRight, copyRange, 0, rotationBoundary);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (SharedState2.counter = 0; SharedState2.counter < length; SharedState2.counter++) {
                    reversed[SharedState2.counter] = copyRange[(length - SharedState2.counter) - 1];
                }
                copyRange = reversed;
            }
            // When the third parameter is positive, it is subtracted from every char, so 100 with
            // a value of 3 becomes 97.
            if (xorInit > 0) {
                for (SharedState2.counter = 0; SharedState2.counter < length; SharedState2.counter++) {
                    copyRange[SharedState2.counter] = (char) (copyRange[SharedState2.counter] - offsetLengthXorInit[2]);
                }
            }
            return new String(copyRange);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final Class getTargetClass() {
        int low = stateLow;
        int step = low + 65;
        stateHigh = step % 128;
        Class<FiveAd> cls = FiveAd.class;
        int nextStep = low + 91;
        stateHigh = nextStep % 128;
        return cls;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final String getClassName() {
        int step = stateHigh + 13;
        stateLow = step % 128;
        String intern = decryptString("", false, new int[0]).intern();
        int nextStep = stateLow + 93;
        stateHigh = nextStep % 128;
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final FunctionBridge getProvider() {
        // The rebuilt, interned name goes to a new FiveAdBridge, which is returned as the
        // provider.
        FiveAdBridge classInfo = new FiveAdBridge(decryptString("", true, new int[0]).intern());
        int step = stateLow + 55;
        stateHigh = step % 128;
        return classInfo;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final String getAction() {
        int step = stateLow + 19;
        stateHigh = step % 128;
        String intern = decryptString("", true, new int[0]).intern();
        int nextStep = stateHigh + 65;
        stateLow = nextStep % 128;
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final ProviderNames.KeyValuePair getPair() {
        // Both key and value are rebuilt in reversed order and interned before the pair is built.
        ProviderNames.KeyValuePair keyValuePair = new ProviderNames.KeyValuePair(decryptString("", true, new int[0]).intern(), decryptString("", true, new int[0]).intern());
        int step = stateLow + 11;
        stateHigh = step % 128;
        if (step % 2 != 0) {
            // throws NullPointerException
            ((FiveAdConfigSource) null).superHashCode();
        }
        return keyValuePair;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
