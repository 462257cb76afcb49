/*
 * Listens for layout changes on a view and passes each one to a CommandTarget. The arguments are
 * the stored handler list followed by this listener, the view and the eight bounds the platform
 * supplies: new left, top, right and bottom, then the old four. In synchronous mode the target is
 * invoked inside the listener call; otherwise a LayoutChangeTask goes to
 * TaskQueue.runOffMainThread and reads callback, environment and context back from this object.
 * Dispatch failures are reported together with the callback's name and are not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class ScheduledTask implements View.OnLayoutChangeListener {


    private java.util.List handlers;
    private boolean synchronous;

    /**
     * Package-visible so LayoutChangeTask can reach the target and its environment and context.
     */
    final CommandTarget callback;
    final Environment2 environment;
    final Context2 context;

    ScheduledTask(BridgeCommands plugin, List args, boolean synchronous, CommandTarget callback, Environment2 environment, Context2 context2) {
        this.handlers = args;
        this.synchronous = synchronous;
        this.callback = callback;
        this.environment = environment;
        this.context = context2;
    }

    // Decodes an obfuscated string using a key stream seeded from the given characters
    private static String decodeString(String str, char c, String str2, int i, String str3) {

        char[] cArr = (char[]) (str3 != null ? str3.toCharArray() : str3);
        char[] cArr2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
        char[] cArr3 = (char[]) (str != null ? str.toCharArray() : str);


        synchronized (KeyStreamState.lock) {
            char[] cArr4 = (char[]) cArr.clone();
            char[] cArr5 = (char[]) cArr3.clone();
            cArr4[0] = (char) (cArr4[0] ^ c);
            cArr5[2] = (char) (cArr5[2] + ((char) i));
            int length = cArr2.length;
            char[] cArr6 = new char[length];
            KeyStreamState.counter = 0;
            while (KeyStreamState.counter < length) {
                int i2 = (KeyStreamState.counter + 2) % 4;
                int i3 = (KeyStreamState.counter + 3) % 4;
                KeyStreamState.current = (char) ((cArr4[KeyStreamState.counter % 4] * 32718 + cArr5[i2]) % 65535);
                cArr5[i3] = (char) ((cArr4[i3] * 32718 + cArr5[i2]) / 65535);
                cArr4[i3] = KeyStreamState.current;
                cArr6[KeyStreamState.counter] = (char) (cArr2[KeyStreamState.counter] ^ cArr4[i3] ^ keyMaskLong ^ keyMaskInt ^ keyMaskChar);
                KeyStreamState.counter++;
            }
            return new String(cArr6);
        }
    }

    private static long keyMaskLong;
    private static int keyMaskInt = 638992096;
    private static char keyMaskChar;
    // Counters that only drive the control-flow obfuscation
    private static int flowState;
    private static int flowSeed = 1;

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        flowState = (flowSeed + 39) % 128;
        try {
            // Example: a view growing from 100 to 150 wide at the origin with height 40 gives
            // [handlers..., this, view, 0, 0, 150, 40, 0, 0, 100, 40].
            java.util.List concatArgs = BridgeCommands.concatArgs(handlers, new Object[]{this, view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i8)});
            if (this.synchronous) {
                int i9 = flowState + 61;
                flowSeed = i9 % 128;
                if (i9 % 2 == 0) {
                    this.callback.invoke(this.environment, this.context, concatArgs);
                    int zero = 82 / 0;
                    return;
                }
                this.callback.invoke(this.environment, this.context, concatArgs);
                return;
            }
            // The argument list is built before queuing, so the deferred call sees the bounds of
            // this particular change.
            TaskQueue.runOffMainThread(new LayoutChangeTask(this, concatArgs));
        } catch (Throwable th) {
            // Reporting and returning keeps the failure from propagating into the view's layout
            // callback.
            ErrorReporter.report(this.context.getTag(), decodeString("", (char) (9270 - (android.os.Process.myTid() >> 22)), "", 342073826 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern() + this.callback.getName(), th);
            return;
        }

        int i10 = flowSeed + 103;
        flowState = i10 % 128;
        if (i10 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

}
