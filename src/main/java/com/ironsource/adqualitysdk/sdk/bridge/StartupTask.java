/*
 * Starts the dispatcher's config pipeline. execute merges ConfigManager's startup config into the
 * dispatcher, loads configs for every registered handler key with a StartupCheckTask to run on
 * completion, and registers a ConfigManager callback. Each time that callback fires, it merges the
 * current startup config again, writes a debug log line and notifies the dispatcher through
 * onConfigChanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class StartupTask extends DeferredTask {

    final EventDispatcher dispatcher;

    private Context context;

    StartupTask(EventDispatcher dsp, Context pContext) {
        dispatcher = dsp;
        context = pContext;
    }

    @Override
    public final void execute() {
        EventDispatcher.mergeStartupConfig(dispatcher, ConfigManager.getInstance().getStartupConfig());

        final List keys = HandlerRegistry.getKeys();

        EventDispatcher.loadConfigs(dispatcher, context, keys, new StartupCheckTask(this));

        // The callback captures this task's dispatcher and is registered only after the initial
        // load has been started.
        ConfigManager.getInstance().addCallback(new Callback() {
            // Subtracted from every character after delta has been added.
            private static final int SHIFT = 139;

            // decodes an obfuscated string constant: shift, optional rotation, optional reversal
            private String decode(boolean reverse, int length, String encoded, int rotation, int delta) {
                // Each output char is source[i] + delta - SHIFT. length must not exceed the source
                // length, or the loop throws ArrayIndexOutOfBoundsException, and a null source
                // throws NullPointerException once length is positive.
                char[] source = encoded != null ? encoded.toCharArray() : null;
                // ShiftState holds shared static counters, so the whole transform runs under its
                // lock.
                synchronized (ShiftState.lock) {
                    char[] result = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        ShiftState.current = source[ShiftState.index];
                        result[ShiftState.index] = (char) (ShiftState.current + delta);
                        result[ShiftState.index] -= SHIFT;
                        ShiftState.index++;
                    }
                    // Rotation moves the first rotation chars to the end: for length 5 and
                    // rotation 2, abcde becomes cdeab. rotation must not exceed length.
                    if (rotation > 0) {
                        ShiftState.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - ShiftState.rotation, ShiftState.rotation);
                        System.arraycopy(copy, ShiftState.rotation, result, 0, length - ShiftState.rotation);
                    }
                    // Reversal runs after rotation, so cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        ShiftState.index = 0;
                        while (ShiftState.index < length) {
                            reversed[ShiftState.index] = result[length - ShiftState.index - 1];
                            ShiftState.index++;
                        }
                        result = reversed;
                    }
                    return new String(result);
                }
            }

            @Override
            public final void onAction() {
                EventDispatcher.mergeStartupConfig(dispatcher, ConfigManager.getInstance().getStartupConfig());

                // The sign of uptimeMillis, which is 1 once the clock has advanced, is subtracted
                // from 17 to give the first length.
                long uptimeMillis = SystemClock.uptimeMillis();
                AdQualityLogger.debug(decode(false, 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                "",
                                13 - android.os.Process.getGidForName(""), View.getDefaultSize(0, 0) + 241).intern(),
                        decode(true, 31 - TextUtils.lastIndexOf("", '0', 0),
                                "",
                                5 - (ViewConfiguration.getScrollBarSize() >> 8), 239 - TextUtils.lastIndexOf("", '0')).intern());

                // The dispatcher is notified only after the merge, so it sees the refreshed
                // startup config.
                EventDispatcher.onConfigChanged(dispatcher);
            }
        });
    }
}
