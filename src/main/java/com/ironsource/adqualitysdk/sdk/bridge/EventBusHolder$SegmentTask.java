package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

// Task to dispatch segment update to EventBusHolder's callback
final class EventBusHolder$SegmentTask extends DeferredTask {
    private static char key0 = '\u3522';
    private static char key1 = '\u0b2a';
    private static char key2 = '\uc1f9';
    private static char key3 = '\uea99';
    private EventBusHolder owner;
    private ISAdQualitySegment segment;

    EventBusHolder$SegmentTask(EventBusHolder eventBusHolder, ISAdQualitySegment segment) {
        super();
        this.owner = eventBusHolder;
        this.segment = segment;
    }

    // Decodes an obfuscated string two chars at a time with a keyed block cipher
    private static String decrypt(String encrypted, int length) {
        char[] input = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
        synchronized (SyncState.lock) {
            char[] output = new char[input.length];
            SyncState.position = 0;
            char[] block = new char[2];
            while (true) {
                int pos = SyncState.position;
                if (pos >= input.length) {
                    return new String(output, 0, length);
                }
                block[0] = input[pos];
                pos++;
                block[1] = input[pos];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                int current = SyncState.position;
                output[current] = block[0];
                output[current + 1] = block[1];
                SyncState.position = current + 2;
            }
        }
    }

    @Override
    public final void run() {
        if (!EventBusHolder.isActive(owner)) {
            AdQualityLogger.error(
                    decrypt("", 12 - Color.argb(0, 0, 0, 0)).intern(),
                    decrypt("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 55).intern());
            return;
        }
        if (EventBusHolder.getCallback(owner) != null) {
            EventBusHolder.getCallback(owner).onSegment(segment);
        }
    }
}
