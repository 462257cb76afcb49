/*
 * Listens for a view being attached to or detached from a window and passes each event to the
 * matching CommandTarget. Both events go through dispatchAttach, which builds the argument list
 * from the stored handlers followed by this listener and the view. In synchronous mode the target
 * runs inside the listener call; otherwise an AttachTask goes to TaskQueue.runOffMainThread and
 * reads environment and context from this object. Dispatch failures are reported with the target's
 * name and are not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class SeekTask implements View.OnAttachStateChangeListener {

    private CommandTarget attachCallback;
    private CommandTarget detachCallback;
    private java.util.List handlers;
    private boolean synchronous;

    /**
     * Package-visible so AttachTask can read them when it runs.
     */
    final Environment2 environment;
    final Context2 context;

    SeekTask(BridgeCommands plugin, CommandTarget attach, CommandTarget detach, List args, boolean synchronous, Environment2 environment, Context2 context2) {
        this.attachCallback = attach;
        this.detachCallback = detach;
        this.handlers = args;
        this.synchronous = synchronous;
        this.environment = environment;
        this.context = context2;
    }

    // Counters that only drive the control-flow obfuscation
    private static int flowState;
    private static int flowSeed = 1;

    private static char[] keyChars = {};
    private static long keyMask = -922722006590944115L;

    /**
     * Reads length chars of keyChars starting at offset i2, XOR-ing each with its position times
     * keyMask and with c; the loop uses the shared XorDecodeState counter, so it runs under that
     * lock.
     */
    private static String decodeChars(char c, int length, int i2) {
        String str;
        synchronized (XorDecodeState.lock) {
            char[] cArr = new char[length];
            XorDecodeState.counter = 0;
            while (XorDecodeState.counter < length) {
                cArr[XorDecodeState.counter] = (char) (keyChars[XorDecodeState.counter + i2] ^ XorDecodeState.counter * keyMask ^ c);
                XorDecodeState.counter++;
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Receives the target as a parameter so attach and detach share one path and differ only in
     * the CommandTarget passed in.
     */
    private void dispatchAttach(CommandTarget plugin, View view) {

        int i = flowState + 109;
        flowSeed = i % 128;

        try {

            java.util.List concatArgs;
            // Both branches build the same list, [handlers..., this, view].
            if (i % 2 == 0) {
                Object[] args = new Object[2];
                args[0] = this;
                args[1] = view;
                concatArgs = BridgeCommands.concatArgs(this.handlers, args);
            } else {
                concatArgs = BridgeCommands.concatArgs(this.handlers, new Object[]{this, view});
            }

            if (this.synchronous) {
                plugin.invoke(this.environment, this.context, concatArgs);
                return;
            }
            // The list is built before queuing, so the deferred call gets the view from this
            // event.
            TaskQueue.runOffMainThread(new AttachTask(this, plugin, concatArgs));

        } catch (Throwable th) {
            ErrorReporter.report(this.context.getTag(), decodeChars((char) (TextUtils.lastIndexOf("", '0') + 1), 44 - (android.os.Process.myTid() >> 22), ViewConfiguration.getKeyRepeatTimeout() >> 16).intern() + plugin.getName(), th);
            return;
        }

        int i4 = flowState + 17;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }

    }

    @Override
    public void onViewAttachedToWindow(View view) {
        flowState = (flowSeed + 83) % 128;
        dispatchAttach(this.attachCallback, view);
        flowState = (flowSeed + 41) % 128;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        flowState = (flowSeed + 111) % 128;

        // Detach arguments have the same shape as attach ones, so which event occurred is known
        // only from which CommandTarget was registered for it.
        dispatchAttach(this.detachCallback, view);
        int i = flowState + 57;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            ((SeekTask) null).hashCode();
        }

    }
}
