/*
 * Sends requests through a NetworkManager built from the application context. load rejects an
 * empty key, wraps the JSON and key in a JsonResult and passes it to loadWith, which hands a
 * LoadTask for this loader, the callback and the supplier to Clock.schedule. ConnectionListener
 * calls loadWith again to retry. After close stops the manager and sets the closed flag, loadWith
 * only logs a warning. The static seeds must be set by initKeys before decode runs, and the static
 * initializer does this before decoding the log tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class AdLoader
{
    /**
     * Key characters read in every decode round; only initKeys sets them.
     */
    private static char seedA;
    private static char seedB;
    private static char seedC;
    private static char seedD;
    static String tag;
    /**
     * These static counters are shared by all instances. Each update takes the other counter plus
     * a constant modulo 128, so both stay within 0 to 127; for example, the initializer sets
     * stateCounter to (1 + 105) % 128 = 106.
     */
    static int counter;
    static int stateCounter;
    /**
     * Package-visible so ConnectionListener can reach the manager through its LoadTask.
     */
    NetworkManager manager;
    /**
     * Set by close and never cleared, so a closed loader stays closed.
     */
    private boolean closed;
    
    public AdLoader(final Context context) {
        this.closed = false;
        this.manager = new NetworkManager(context.getApplicationContext());
    }
    
    final void loadWith(final ResponseCallback responseCallback, final ResultSupplier resultSupplier) {
        final int check = AdLoader.stateCounter + 5;
        int next = check % 128;
        AdLoader.counter = next;
        if (check % 2 == 0) {
            final int n = 20 / 0;
        }
        // After close the callback is never invoked; only a warning is logged.
        if (this.closed) {
            next += 11;
            AdLoader.stateCounter = next % 128;
            AdQualityLogger.warn(AdLoader.tag, decode("", 63 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
            final int after = AdLoader.counter + 23;
            AdLoader.stateCounter = after % 128;
            return;
        }
        Clock.schedule(new LoadTask(this), responseCallback, resultSupplier);
    }
    
    // Decodes an embedded string constant.
    private static String decode(final String s, final int length) {
        final char[] charArray = (s != null) ? s.toCharArray() : null;
        // The lock guards SharedState2.counter, which serves as the shared pair index. Input must
        // be non-null with an even length, since each step reads two chars, and length must not
        // exceed it. Each pair gets 16 rounds, with sum starting at 58224 and dropping by 40503
        // per round.
        synchronized (SharedState2.lock) {
            final char[] array = new char[charArray.length];
            SharedState2.counter = 0;
            final char[] pair = new char[2];
            while (SharedState2.counter < charArray.length) {
                int index = SharedState2.counter;
                pair[0] = charArray[index];
                index++;
                pair[1] = charArray[index];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + AdLoader.seedC ^ (pair[0] >>> 5) + AdLoader.seedD;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + AdLoader.seedA ^ (pair[1] >>> 5) + AdLoader.seedB;
                    sum -= 40503;
                }
                final int position = SharedState2.counter;
                array[position] = pair[0];
                array[position + 1] = pair[1];
                SharedState2.counter = position + 2;
            }
            return new String(array, 0, length);
        }
    }
    
    public final NetworkManager getManager() {
        final int check = AdLoader.stateCounter + 45;
        final int next = AdLoader.counter = check % 128;
        final NetworkManager result = this.manager;
        if (check % 2 == 0) {
            final int n = 25 / 0;
        }
        final int after = next + 25;
        AdLoader.stateCounter = after % 128;
        return result;
    }
    
    /**
     * Calling close twice calls manager.stop twice.
     */
    public final void close() {
        final int check = AdLoader.counter + 85;
        AdLoader.stateCounter = check % 128;
        this.manager.stop();
        this.closed = true;
        final int after = AdLoader.stateCounter + 49;
        AdLoader.counter = after % 128;
    }
    
    @TargetApi(3)
    public final void load(final String s, final JSONObject jsonObject, final ResponseCallback responseCallback) {
        final int check = AdLoader.stateCounter + 83;
        AdLoader.counter = check % 128;
        // A null or empty key only logs, and the callback is never called.
        if (!TextUtils.isEmpty(s)) {
            this.loadWith(responseCallback, new JsonResult(jsonObject, s));
            return;
        }
        AdQualityLogger.verbose(AdLoader.tag, decode("", View.MeasureSpec.getMode(0) + 77).intern());
        final int after = AdLoader.stateCounter + 83;
        AdLoader.counter = after % 128;
        if (after % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }
    
    static void initKeys() {
        AdLoader.seedA = '\u90e9';
        AdLoader.seedB = '\u99b1';
        AdLoader.seedC = '\udbaf';
        AdLoader.seedD = '\u7e52';
    }
    
    static {
        AdLoader.counter = 1;
        initKeys();
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        AdLoader.tag = decode("", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15).intern();
        final int check = AdLoader.counter + 105;
        AdLoader.stateCounter = check % 128;
        if (check % 2 != 0) {
            ((AdLoader) null).superHashCode();
        }
    }
    
    interface ResultSupplier
    {
        NetworkResponse getResult();
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
