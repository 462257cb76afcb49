/*
 * Turns the app moving to the foreground or background into events for the shared Context2. Both
 * callbacks decode an event name and pass it, with the activity and the stored list, to
 * notifyActivity. notifyActivity asks Context2.wantsActivity whether that list covers the
 * activity. When it does, the event is delivered once at once and a second time later, through a
 * DeferredNotify queued off the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.List;

final class ActivityWatcher implements AppStateListener {
    /**
     * column and lastSelectedPosition are static, so every instance shares them, and each update
     * reduces them modulo 128, which keeps both in 0..127.
     */
    private static int column;
    private static int lastSelectedPosition = 1;
    private static long cipherKey = -8954476981033421776L;
    /**
     * Passed to Context2.wantsActivity to decide which activities produce events; the constructor
     * stores the list as given, without copying it.
     */
    private List events;
    final Context2 context;

    // Decodes an obfuscated string constant.
    private static String decode(String value, int offset) {
        char[] chars = value != null ? value.toCharArray() : null;
        // CharShuffler's counters are static and shared by every caller, so the lock stops two
        // decodes from interleaving their steps.
        synchronized (CharShuffler.LOCK) {
            char[] shuffled = CharShuffler.shuffleChars(cipherKey, chars, offset);
            CharShuffler.counterA = 4;
            while (true) {
                int i = CharShuffler.counterA;
                if (i < shuffled.length) {
                    CharShuffler.counterB = i - 4;
                    // From position 4 on, each char is mixed with one of the first four chars and
                    // with its distance from 4 times cipherKey; the first four chars are then left
                    // out of the result.
                    shuffled[CharShuffler.counterA] = (char) (shuffled[CharShuffler.counterA] ^ (shuffled[CharShuffler.counterA % 4] ^ (CharShuffler.counterB * cipherKey)));
                    CharShuffler.counterA++;
                } else {
                    return new String(shuffled, 4, shuffled.length - 4);
                }
            }
        }
    }

    ActivityWatcher(Context2 box, List eventList) {
        this.context = box;
        this.events = eventList;
    }

    private void notifyActivity(String name, Activity activity, List<String> needs) {
        lastSelectedPosition = (column + 27) % 128;
        if (Context2.wantsActivity(activity, needs)) {
            // The decoded prefix followed by the name is the event key, and the same string is
            // used for both the immediate and the deferred delivery.
            String str = new StringBuilder().append(decode("", (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()).append(name).toString();
            // The immediate delivery passes true as its first flag; the deferred copy queued next
            // passes false.
            Context2.deliverEvent(this.context, str, true, false, Collections.singletonList(activity));
            TaskQueue.runOffMainThread(new DeferredNotify(this, str, activity));
            column = (lastSelectedPosition + 71) % 128;
        }
    }

    @Override
    public final void onForegrounded(Activity activity) {
        lastSelectedPosition = (column + 99) % 128;
        notifyActivity(decode("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), activity, this.events);
        int step = lastSelectedPosition + 117;
        column = step % 128;
        if (step % 2 != 0) {
            ((ActivityWatcher) null).superHashCode();
        }
    }

    @Override
    public final void onBackgrounded(Activity activity) {
        int step = lastSelectedPosition + 59;
        column = step % 128;
        notifyActivity(decode("", step % 2 != 0 ? Process.myPid() >>> 80 : Process.myPid() >> 22).intern(), activity, this.events);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
