/*
 * Supplies the imported BidMachine class and a set of names for a bridge target through
 * ConfigSource. Every name comes from decryptBlock, which shuffles the input chars with the static
 * 64-bit key under CharShuffler.LOCK. It then XORs each char after the first four with one of
 * those four and with a key multiple. The stateCounter and nextState pair is stepped modulo 128 on
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import io.bidmachine.BidMachine;

public final class BidMachineInfoProvider implements ConfigSource {
    
    /**
     * Shared by the shuffle and the per-char XOR; only its low 16 bits survive the cast to char in
     * the XOR.
     */
    private static long key = -1674861927821915477L;
    private static int stateCounter = 0;
    private static int nextState = 1;

    public BidMachineInfoProvider() {
    }

    // Decodes an encoded string constant; the first four shuffled chars act as the key block.
    private static String decryptBlock(String cipherText, int scramble) {
        char[] chars = cipherText != null ? cipherText.toCharArray() : null;

        // CharShuffler.counterA and counterB are shared static fields, so the lock keeps
        // concurrent calls from stepping the same loop.
        synchronized (CharShuffler.LOCK) {
            char[] result = CharShuffler.shuffleChars(key, chars, scramble);

            for (CharShuffler.counterA = 4; CharShuffler.counterA < result.length; CharShuffler.counterA++) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                // For position 5: result[5] ^ result[1] ^ key * 1, truncated to a char; the first
                // four chars act as the key block and are never changed.
                result[CharShuffler.counterA] = (char)(result[CharShuffler.counterA] ^ result[CharShuffler.counterA % 4] ^ key * CharShuffler.counterB);
            }

            // The four-char key block is dropped, so the shuffled result must hold at least four
            // chars or the String constructor gets a negative count.
            return new String(result, 4, result.length - 4);
        }
    }

    @Override
    public final Class getTargetClass() {
        int step = stateCounter + 41;
        int state = nextState = step % 128;
        Class<BidMachine> sdkClass = BidMachine.class;
        int next = state + 45;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public final String getClassName() {
        int step = stateCounter + 123;
        nextState = step % 128;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the scramble is
        // -16777215 + 16777216 = 1.
        String name = decryptBlock("", -16777215 - Color.rgb(0, 0, 0)).intern();
        int next = stateCounter + 123;
        nextState = next % 128;
        if (next % 2 == 0) {
            int trap = 69 / 0;
        }
        return name;
    }

    @Override
    public final FunctionBridge getProvider() {
        // resolveOpacity with two equal opacities returns that value, 0 here, so the scramble is
        // 1.
        NamedInfoAlt info = new NamedInfoAlt(decryptBlock("", Drawable.resolveOpacity(0, 0) + 1).intern());
        int step = stateCounter + 79;
        nextState = step % 128;
        if (step % 2 != 0) {
            return info;
        }
        int length = ((Object[]) null).length;
        return info;
    }

    @Override
    public final String getAction() {
        int step = nextState + 77;
        stateCounter = step % 128;
        // The even branch passes 1 - 0 = 1; the odd branch shifts 0, which stays 0 whatever the
        // shift count.
        return (step % 2 == 0
                ? decryptBlock("", 1 - View.resolveSizeAndState(0, 0, 0))
                : decryptBlock("", 0 << View.resolveSizeAndState(0, 0, 1))).intern();
    }


    @Override
    public final ProviderNames.KeyValuePair getPair() {
        // Both scrambles are 1 while the fading edge length and the maximum key code stay below
        // 65536, since the shift by 16 then yields 0.
        String firstName = decryptBlock("".intern(), 1 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        String secondName = decryptBlock("".intern(), 1 - (KeyEvent.getMaxKeyCode() >> 16));

        ProviderNames.KeyValuePair names = new ProviderNames.KeyValuePair(firstName.intern(), secondName.intern());
        int step = stateCounter + 85;
        nextState = step % 128;
        return names;
    }
}
