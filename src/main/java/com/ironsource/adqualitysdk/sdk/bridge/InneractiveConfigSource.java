package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

/**
 * Describes the integration built around the imported InneractiveAdManager class. decryptString
 * derives its strings by shuffling chars through CharShuffler and then xoring them with a key
 * stream. The loop counters are static fields of CharShuffler, so decoding holds
 * CharShuffler.LOCK. Each interface method also moves the private counters stateHigh and stateLow
 * modulo 128.
 */
public final class InneractiveConfigSource implements ConfigSource {
    /**
     * Key passed to the shuffle and multiplied into the xor stream; OfferWallConfigSource runs the
     * same steps with its own key.
     */
    private static long xorKey = -6641811620588760618L;
    private static int stateHigh = 0;
    private static int stateLow = 1;

    // Shuffles the characters, then xors each one after the first four with the key stream.
    private static String decryptString(String encrypted, int xorSeed) {
        char[] charArray = (char[]) (encrypted != null ? encrypted.toCharArray() : null);
        synchronized (CharShuffler.LOCK) {
            char[] shuffled = CharShuffler.shuffleChars(xorKey, charArray, xorSeed);
            // The first four shuffled chars serve only as a repeating key and are left out of the
            // result.
            CharShuffler.counterA = 4;
            while (CharShuffler.counterA < shuffled.length) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                // At index 6, for example, the char is xored with shuffled[2] and with the low 16
                // bits of 2 * xorKey.
                shuffled[CharShuffler.counterA] = (char) ((shuffled[CharShuffler.counterA] ^ shuffled[CharShuffler.counterA % 4]) ^ (CharShuffler.counterB * xorKey));
                CharShuffler.counterA++;
            }
            // The returned string is four chars shorter than the shuffled array.
            return new String(shuffled, 4, shuffled.length - 4);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final Class getTargetClass() {
        int step = stateLow + 81;
        int high = stateHigh = step % 128;
        Class<InneractiveAdManager> cls = InneractiveAdManager.class;
        int nextStep = high + 49;
        stateLow = nextStep % 128;
        return cls;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final String getClassName() {
        int step = stateLow + 119;
        stateHigh = step % 128;
        String intern = decryptString("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
        int nextStep = stateLow + 123;
        stateHigh = nextStep % 128;
        if (nextStep % 2 != 0) {
            // throws NullPointerException
            ((InneractiveConfigSource) null).superHashCode();
        }
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final FunctionBridge getProvider() {
        // The interned result is the name given to the new IntentInfo, which is returned as the
        // provider.
        IntentInfo intentInfo = new IntentInfo(decryptString("", -1 - TextUtils.lastIndexOf("", '0', 0)).intern());
        int step = stateHigh + 105;
        stateLow = step % 128;
        if (step % 2 == 0) {
            int quotient = 49 / 0;
        }
        return intentInfo;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final String getAction() {
        int step = stateHigh + 65;
        stateLow = step % 128;
        return decryptString("", View.MeasureSpec.getMode(0)).intern();
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ConfigSource
    public final ProviderNames.KeyValuePair getPair() {
        byte modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
        byte modifierMetaStateMask2 = (byte) KeyEvent.getModifierMetaStateMask();
        // The byte-cast modifier mask m yields the seeds m+1 and -1-m, which are negatives of each
        // other.
        ProviderNames.KeyValuePair keyValuePair = new ProviderNames.KeyValuePair(decryptString("", modifierMetaStateMask + 1).intern(), decryptString("", (-1) - modifierMetaStateMask2).intern());
        int step = stateHigh + 67;
        stateLow = step % 128;
        return keyValuePair;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
