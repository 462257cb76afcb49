/*
 * Receives web view callbacks and turns each into an event for the shared Context2. The untyped
 * callbacks cast their view and activity arguments and forward to a typed handler: onLoad to
 * onStart, onClick to onResume, onClose to onStop, onImpression to onPause, onError to onDestroy,
 * and the WithArg forms to the matching WithValue handlers. Each typed handler decodes its own
 * event name and calls dispatch. dispatch prepends a decoded prefix and delivers params, view,
 * value and activity as one list. The static counters index and length are shared by all instances
 * and stay in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewEventDispatcher extends WebViewCallbackAdapter {
    /**
     * length and index are static, and each update reduces them modulo 128; the parity of a step
     * sum picks a branch in several handlers.
     */
    private static int length;
    private static int index = 1;
    private static char cacheKeyA;
    private static long cacheKeyB = 4683665748627211428L;
    private static int xorKey;
    private Context2 context;
    /**
     * Fixed at construction and passed as the first boolean of every delivery, so one instance
     * always delivers with the same setting.
     */
    private boolean flag;

    // Decodes an obfuscated string constant.
    private static String decode(String seed, char c, String data, int i, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        // CipherState.index and charKey are static and shared, so the lock keeps concurrent
        // decodes from corrupting each other's position.
        synchronized (CipherState.lock) {
            char[] mixed = keyChars.clone();
            char[] carry = seedChars.clone();
            mixed[0] = (char) (c ^ mixed[0]);
            carry[2] += (char) i;
            int length2 = dataChars.length;
            char[] result = new char[length2];
            CipherState.index = 0;
            while (true) {
                int pos = CipherState.index;
                if (pos >= length2) {
                    return new String(result);
                }
                int i3 = (pos + 2) % 4;
                int i4 = (pos + 3) % 4;
                // Each step derives a new key char from the mixed and carry arrays by multiplying
                // by 32718 and reducing modulo 65535; the quotient becomes the next carry, so each
                // output char depends on all earlier steps.
                char next = CipherState.charKey = (char) ((mixed[pos % 4] * 32718 + carry[i3]) % 65535);
                carry[i4] = (char) ((mixed[i4] * 32718 + carry[i3]) / 65535);
                mixed[i4] = next;
                int current = CipherState.index;
                // The data char is XORed with the rolling key char and with the three static keys
                // cacheKeyB, xorKey and cacheKeyA.
                result[current] = (char) (dataChars[current] ^ mixed[i4] ^ cacheKeyB ^ xorKey ^ cacheKeyA);
                CipherState.index = current + 1;
            }
        }
    }

    /**
     * Delivers with a four-element list in a fixed order: params, view, value, activity. The
     * handlers without a value pass null in the third slot, which Arrays.asList accepts.
     */
    private void dispatch(String name, JSONObject params, WebView view, Object value, Activity activity) {
        Context2.deliverEvent(this.context,
                new StringBuilder()
                .append(decode("", (char) (KeyEvent.keyCodeFromString("") + 54742), "", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 66813664, "").intern())
                .append(name).toString(), this.flag, false, Arrays.asList(params, view, value, activity));
        length = (index + 53) % 128;
    }

    /**
     * produce becomes the flag passed to every delivery from this instance.
     */
    WebViewEventDispatcher(Context2 context, boolean produce) {
        this.context = context;
        this.flag = produce;
    }

    @Override
    public final void onLoad(JSONObject info, Object view, Object activity) {
        index = (length + 87) % 128;
        onStart(info, (WebView) view, (Activity) activity);
        index = (length + 81) % 128;
    }

    @Override
    public final void onClick(JSONObject info, Object view, Object activity) {
        length = (index + 93) % 128;
        onResume(info, (WebView) view, (Activity) activity);
        int step = index + 71;
        length = step % 128;
        if (step % 2 != 0) {
            ((WebViewEventDispatcher) null).superHashCode();
        }
    }

    @Override
    public final void onClose(JSONObject info, Object view, Object activity) {
        int step = length + 15;
        index = step % 128;
        onStop(info, (WebView) view, (Activity) activity);
        if (step % 2 == 0) {
            int trap = 53 / 0;
        }
        length = (index + 113) % 128;
    }

    @Override
    public final void onImpression(JSONObject info, Object view, Object activity) {
        int step = index + 53;
        length = step % 128;
        onPause(info, (WebView) view, (Activity) activity);
        if (step % 2 != 0) {
            ((WebViewEventDispatcher) null).superHashCode();
        }
        length = (index + 57) % 128;
    }

    @Override
    public final void onError(JSONObject info, Object view, Object activity) {
        int step = index + 105;
        length = step % 128;
        onDestroy(info, (WebView) view, (Activity) activity);
        if (step % 2 != 0) {
            int trap = 51 / 0;
        }
    }

    @Override
    public final void onStart(JSONObject params, WebView view, Activity activity) {
        length = (index + 73) % 128;
        // Passes null as the value, since onStart events carry only params, view and activity.
        dispatch(decode("", (char) (ViewConfiguration.getEdgeSlop() >> 16), "", TextUtils.indexOf("", '0') - 170912941, "").intern(), params, view, null, activity);
        int step = length + 25;
        index = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    @Override
    public final void onStop(JSONObject params, WebView view, Activity activity) {
        index = (length + 35) % 128;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The char argument is 1 minus the sign of the scroll friction, so a positive friction
        // gives 0.
        dispatch(decode("", (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), "", Process.myPid() >> 22, "").intern(), params, view, null, activity);
        index = (length + 53) % 128;
    }

    @Override
    public final void onPause(JSONObject params, WebView view, Activity activity) {
        index = (length + 13) % 128;
        dispatch(decode("", (char) TextUtils.indexOf("", "", 0), "", -1 - ((byte) KeyEvent.getModifierMetaStateMask()), "").intern(), params, view, null, activity);
        index = (length + 93) % 128;
    }

    @Override
    public final void onResume(JSONObject params, WebView view, Activity activity) {
        length = (index + 103) % 128;
        dispatch(decode("", (char) View.combineMeasuredStates(0, 0), "", -696457136 - KeyEvent.getDeadChar(0, 0), "").intern(), params, view, null, activity);
        index = (length + 47) % 128;
    }

    @Override
    public final void onDestroy(JSONObject params, WebView view, Activity activity) {
        index = (length + 49) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime is subtracted from 51532, so a positive clock gives 51531.
        dispatch(decode("", (char) (51532 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1)), "", ViewConfiguration.getDoubleTapTimeout() >> 16, "").intern(), params, view, null, activity);
        int step = length + 1;
        index = step % 128;
        if (step % 2 == 0) {
            ((WebViewEventDispatcher) null).superHashCode();
        }
    }

    @Override
    public final void onStartWithValue(JSONObject params, WebView view, Object value, Activity activity) {
        int step = index + 93;
        length = step % 128;
        dispatch(decode("", (char) (step % 2 != 0 ? 51364 << View.getDefaultSize(1, 1) : 51364 - View.getDefaultSize(0, 0)), "", step % 2 != 0 ? 307273745 >> (ViewConfiguration.getPressedStateDuration() / 124) : (ViewConfiguration.getPressedStateDuration() >> 16) + 307273745, "").intern(), params, view, value, activity);
        int step2 = length + 87;
        index = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    @Override
    public final void onResumeWithValue(JSONObject params, WebView view, Object value, Activity activity) {
        int step = index + 51;
        length = step % 128;
        char c;
        int i;
        if (step % 2 != 0) {
            c = (char) (ViewConfiguration.getDoubleTapTimeout() + 27);
            i = 2051914816 / View.combineMeasuredStates(0, 0);
        } else {
            c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            i = 2051914816 - View.combineMeasuredStates(0, 0);
        }
        dispatch(decode("", c, "", i, "").intern(), params, view, value, activity);
    }

    @Override
    public final void onLoadWithArg(JSONObject params, Object view, Object value, Object activity) {
        length = (index + 65) % 128;
        onStartWithValue(params, (WebView) view, value, (Activity) activity);
        length = (index + 53) % 128;
    }

    @Override
    public final void onClickWithArg(JSONObject params, Object view, Object value, Object activity) {
        int step = index + 93;
        length = step % 128;
        onResumeWithValue(params, (WebView) view, value, (Activity) activity);
        if (step % 2 != 0) {
            int trap = 42 / 0;
        }
    }

    @Override
    public final void onCloseWithArg(JSONObject params, Object view, Object value, Object activity) {
        int step = index + 61;
        length = step % 128;
        onStopWithValue(params, (WebView) view, value, (Activity) activity);
        if (step % 2 != 0) {
            int trap = 77 / 0;
        }
        index = (length + 17) % 128;
    }

    @Override
    public final void onStopWithValue(JSONObject params, WebView view, Object value, Activity activity) {
        length = (index + 47) % 128;
        dispatch(decode("", (char) (Process.getThreadPriority(0) + 20 >> 6), "", View.MeasureSpec.getSize(0), "").intern(), params, view, value, activity);
        length = (index + 17) % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
