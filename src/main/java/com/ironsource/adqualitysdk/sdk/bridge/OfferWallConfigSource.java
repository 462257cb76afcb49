package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.ads.ofw.OfferWallActivity;

/**
 * Describes the integration built around the imported OfferWallActivity class. Its strings come
 * from the same shuffle-and-xor decoder as InneractiveConfigSource, keyed by its own xorKey.
 * Decoding holds CharShuffler.LOCK because the loop counters are shared static fields of
 * CharShuffler. Each interface method moves the private counters stateHigh and stateLow modulo 128
 * and interns any string it returns.
 */
public final class OfferWallConfigSource implements ConfigSource {
    private static long xorKey = 4720252413131914707L;
    private static int stateHigh = 0;
    private static int stateLow = 1;

    // Shuffles the characters, then xors each one after the first four with the key stream.
    private static String decryptString(String encrypted, int xorSeed) {
        // A null input gives a null array, which is handed to shuffleChars unchanged.
        char[] charArray = (char[]) (encrypted != null ? encrypted.toCharArray() : null);
        synchronized (CharShuffler.LOCK) {
            char[] shuffled = CharShuffler.shuffleChars(xorKey, charArray, xorSeed);
            CharShuffler.counterA = 4;
            while (CharShuffler.counterA < shuffled.length) {
                // counterB is the position after the four-char key prefix, so the first returned
                // char gets 0 * xorKey and is xored only with shuffled[0].
                CharShuffler.counterB = CharShuffler.counterA - 4;
                shuffled[CharShuffler.counterA] = (char) ((shuffled[CharShuffler.counterA] ^ shuffled[CharShuffler.counterA % 4]) ^ (CharShuffler.counterB * xorKey));
                CharShuffler.counterA++;
            }
            // Drops the four-char prefix that was used only as key material.
            return new String(shuffled, 4, shuffled.length - 4);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final Class getTargetClass() {
        int high = stateHigh;
        int step = high + 13;
        stateLow = step % 128;
        Class<OfferWallActivity> cls = OfferWallActivity.class;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        high += 53;
        stateLow = high % 128;
        if (high % 2 == 0) {
            int quotient = 23 / 0;
        }
        return cls;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final String getClassName() {
        int step = stateLow + 57;
        stateHigh = step % 128;
        // The seed is the negated byte cast of the modifier meta-state mask.
        String intern = decryptString("", -(byte) KeyEvent.getModifierMetaStateMask()).intern();
        int nextStep = stateHigh + 103;
        stateLow = nextStep % 128;
        if (nextStep % 2 != 0) {
            return intern;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final FunctionBridge getProvider() {
        // The seed is one minus the minimum fling velocity shifted right by 16, and the interned
        // result is the name given to the returned FyberAdapter.
        FyberAdapter viewInfo = new FyberAdapter(decryptString("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        int step = stateHigh + 69;
        stateLow = step % 128;
        return viewInfo;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final String getAction() {
        int step = stateLow + 77;
        stateHigh = step % 128;
        // The parity of the updated counter chooses between two seed expressions built from
        // View.resolveSizeAndState.
        return (step % 2 == 0 ? decryptString("", 1 - View.resolveSizeAndState(0, 0, 0)) : decryptString("", 0 % View.resolveSizeAndState(1, 0, 0))).intern();
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final ProviderNames.KeyValuePair getPair() {
        // Key and value use separate seeds: one from TextUtils.lastIndexOf and one from the
        // pressed-state duration shifted right by 16.
        ProviderNames.KeyValuePair keyValuePair = new ProviderNames.KeyValuePair(decryptString("", -TextUtils.lastIndexOf("", '0')).intern(), decryptString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern());
        int step = stateHigh + 13;
        stateLow = step % 128;
        if (step % 2 != 0) {
            return keyValuePair;
        }
        try {
            int quotient = 57 / 0;
            return keyValuePair;
        } catch (Throwable th) {
            throw th;
        }
    }
}
