/*
 * Wraps a WebView's chrome callbacks so that each event reaches two WebChromeClient instances in
 * turn. wrappedClient is called first, and anything it throws is caught and passed to
 * ErrorReporter.logDetailed with two strings built by decodeString. The call then goes to
 * delegate, or to the inherited WebChromeClient behaviour when delegate is null. Only the
 * delegate's or the default's return value reaches the WebView, and wrappedClient's results are
 * dropped. invokeFunction, from ScriptFunction, lets a caller fetch either client by name. The
 * static counters and character table are shared by every instance; the counters are written
 * without synchronization, while decodeString holds SharedState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONObject;

/**
 * Both clients are set once in the constructor and never reassigned in this class. A null
 * wrappedClient makes each callback override throw a NullPointerException inside its try; the
 * catch logs it and the delegate path still runs.
 */
public class BridgeWebChromeClient extends WebChromeClient implements ScriptFunction {
    /**
     * Decides the outcome of each callback. Its return value is what the WebView gets, and when it
     * is null the inherited WebChromeClient behaviour is used instead.
     */
    private WebChromeClient delegate;
    /**
     * Invoked before delegate in each callback override. Its return values are ignored and its
     * exceptions are swallowed after logging, so it cannot change or stop what the WebView sees.
     */
    private WebChromeClient wrappedClient;
    // Counters updated on every call; their parity selects the branches below.
    private static int rotateIndex = 0;
    /**
     * Kept in 0..127 by the modulo on each update, like rotateIndex. The two counters are mostly
     * updated from each other's current value, so their sequence depends on the order of calls
     * across all instances.
     */
    private static int rotateSeed = 1;
    /**
     * Multiplied by the character position in decodeString. The product is a long, and only its
     * low 16 bits survive the final char cast.
     */
    private static long decodeKey = 1422942391413102508L;
    /**
     * Filled once by the static initializer and only read afterwards, by decodeString.
     */
    private static char[] decodeChars = null;

    static {
        try {
            // The size is fixed at 1051. Each decodeString call must keep offset plus length
            // within it, or the loop throws ArrayIndexOutOfBoundsException.
            decodeChars = new char[1051];
            // Reads the literal's bytes in pairs as chars, in ByteBuffer's default big-endian
            // order, and copies exactly decodeChars.length of them.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(decodeChars, 0, decodeChars.length);
        } catch (Throwable error) {
            // Any exception here is rethrown unchanged through rethrow, so class initialization
            // fails and no instance can be built.
            throw rethrow(error);
        }
    }

    /**
     * Stores both clients as given, with no null checks. A null delegate is allowed and selects
     * the inherited defaults in every callback.
     */
    public BridgeWebChromeClient(WebChromeClient delegate, WebChromeClient wrappedClient) {
        this.delegate = delegate;
        this.wrappedClient = wrappedClient;
    }

    // Decodes a string from the static character table.
    private static String decodeString(char key, int length, int offset) {
        // Builds the result one char at a time. Position i gets key XOR (i * decodeKey) XOR
        // decodeChars[offset + i], truncated to 16 bits, so the same three arguments always give
        // the same string.
        char[] chars;
        // The loop counter lives in the shared SharedState.index. The lock must cover the whole
        // loop, or concurrent callers would advance each other's position.
        synchronized (SharedState.lock) {
            chars = new char[length];
            // Reset to zero under the lock before each decode. A value left behind by another
            // caller would otherwise skip characters.
            SharedState.index = 0;
            while (true) {
                int index = SharedState.index;
                // A length of zero exits at once and gives an empty string. A negative length has
                // already failed at the array allocation above.
                if (index >= length) {
                    break;
                }
                chars[index] = (char) (key ^ ((index * decodeKey) ^ decodeChars[offset + index]));
                // Written back after each character, so the shared counter always holds the next
                // position to fill.
                SharedState.index = index + 1;
            }
        }
        // Built outside the lock, because chars is local to this call.
        return new String(chars);
    }

    /**
     * Returns delegate as stored, possibly null. invokeFunction uses it for its first name, and
     * the counter arithmetic only moves the shared rotation state.
     */
    private WebChromeClient getPrimaryDelegate() {
        int index = rotateIndex;
        int step = index + 121;
        rotateSeed = step % 128;
        WebChromeClient client = this.delegate;
        // Example: with rotateIndex 0, rotateSeed becomes 121 and then 99. 99 is odd, so the early
        // return below is taken.
        int next = index + 99;
        rotateSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return client;
        }
        try {
            int length = ((Object[]) null).length;
            return client;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns wrappedClient, typed as Object, for invokeFunction's second name. Unlike
     * getPrimaryDelegate, it also writes rotateIndex.
     */
    private Object getFallbackClient() {
        int step = rotateSeed + 105;
        int index = rotateIndex = step % 128;
        WebChromeClient client = this.wrappedClient;
        // Example: rotateSeed 1 gives step 106, so rotateIndex becomes 106. 106 + 43 = 149 gives
        // rotateSeed 21, which is odd, so the selector is 55 and the early return is taken.
        int next = index + 43;
        rotateSeed = next % 128;
        if ((next % 2 == 0 ? 78 : 55) != 78) {
            return client;
        }
        try {
            int quotient = 84 / 0;
            return client;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Asks wrappedClient for a poster only so that it sees the request. Its bitmap is discarded,
     * and the delegate's poster or the inherited default is returned.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        int step = rotateIndex + 67;
        rotateSeed = step % 128;
        // Example: rotateIndex 0 gives step 67, which is odd, so branch is 0 and the else arm
        // makes the plain call.
        int branch = step % 2 == 0 ? 1 : 0;
        try {
            if (branch != 0) {
                this.wrappedClient.getDefaultVideoPoster();
                ((BridgeWebChromeClient) null).superHashCode();
            } else {
                this.wrappedClient.getDefaultVideoPoster();
            }
        } catch (Throwable error) {
            // A failure in wrappedClient is logged, not rethrown, so the delegate still supplies
            // the poster. The tag and message are table slices picked by the computed key, length
            // and offset. Both are interned, so repeated failures reuse the same String instances,
            // and the false flag is passed through as given.
            ErrorReporter.logDetailed(decodeString((char) (55844 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    24 - TextUtils.getTrimmedLength(""), ViewConfiguration.getKeyRepeatDelay() >> 16).intern(),
                    decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56518), View.MeasureSpec.getSize(0) + 42,
                    TextUtils.lastIndexOf("", '0', 0) + 841).intern(), error, false);
        }
        // Read once into a local, so the null test and the call use the same reference even if
        // other code changes the field.
        WebChromeClient webChromeClient = this.delegate;
        // A non-null delegate decides the bitmap; otherwise the inherited default is returned.
        if (webChromeClient != null) {
            int next = rotateSeed + 57;
            rotateIndex = next % 128;
            if ((next % 2 != 0 ? 75 : 12) != 12) {
                Bitmap defaultVideoPoster = webChromeClient.getDefaultVideoPoster();
                try {
                    ((BridgeWebChromeClient) null).superHashCode();
                    return defaultVideoPoster;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return webChromeClient.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    /**
     * Same pattern as the poster. wrappedClient's view is dropped, and the delegate's view or the
     * inherited default is returned.
     */
    @Override
    public View getVideoLoadingProgressView() {
        int zero = 0;
        // The labeled block lets the catch jump past the counter update, so rotateIndex changes
        // here only when wrappedClient returns normally.
        forward: {
            try {
                this.wrappedClient.getVideoLoadingProgressView();
            } catch (Throwable error) {
                ErrorReporter.logDetailed(decodeString((char) (55844 - Color.green(0)), MotionEvent.axisFromString("") + 25,
                        ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(),
                        decodeString((char) (Drawable.resolveOpacity(0, 0) + 39702), (ViewConfiguration.getTouchSlop() >> 8) + 48,
                        Color.green(0) + 882).intern(), error, false);
                break forward;
            }
            int step = rotateSeed + 33;
            rotateIndex = step % 128;
        }
        WebChromeClient webChromeClient = this.delegate;
        // True only for a non-null delegate. Null maps to 1 and non-null maps to zero, which is 0,
        // and the test is != 1.
        if ((webChromeClient == null ? 1 : zero) != 1) {
            return webChromeClient.getVideoLoadingProgressView();
        }
        View videoLoadingProgressView = super.getVideoLoadingProgressView();
        int next = rotateIndex + 109;
        rotateSeed = next % 128;
        if ((next % 2 == 0 ? 41 : 47) != 47) {
            try {
                int length = ((Object[]) null).length;
                return videoLoadingProgressView;
            } catch (Throwable error) {
                throw error;
            }
        }
        return videoLoadingProgressView;
    }

    /**
     * wrappedClient and the chosen client receive the same ValueCallback. Nothing here limits how
     * many of them complete it.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        int zero = 0;
        try {
            this.wrappedClient.getVisitedHistory(callback);
        } catch (Throwable error) {
            // Catching Throwable also covers Errors raised by wrappedClient, so those are logged
            // and suppressed as well before the delegate runs.
            ErrorReporter.logDetailed(decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 55844),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, Color.rgb(0, 0, 0) + 16777216).intern(),
                    decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 931).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // Same idiom: a non-null delegate gets the call, and the return then skips the inherited
        // default.
        if ((webChromeClient == null ? 1 : zero) != 1) {
            int step = rotateIndex + 103;
            rotateSeed = step % 128;
            webChromeClient.getVisitedHistory(callback);
            int next = rotateIndex + 51;
            rotateSeed = next % 128;
            return;
        }
        super.getVisitedHistory(callback);
    }

    /**
     * Forwards the close request to wrappedClient, then to delegate, or to the inherited handler
     * when delegate is null.
     */
    @Override
    public void onCloseWindow(WebView view) {
        int step = rotateIndex + 53;
        rotateSeed = step % 128;
        int zero = 0;
        try {
            this.wrappedClient.onCloseWindow(view);
        } catch (Throwable error) {
            ErrorReporter.logDetailed(decodeString((char) (MotionEvent.axisFromString("") + 55845), 24 - View.getDefaultSize(0, 0),
                    Color.alpha(0)).intern(),
                    decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 33 - TextUtils.indexOf("", '0', 0, 0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 320).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // Inverted idiom: null maps to 1, so this branch is the null-delegate fallback. A non-null
        // delegate is handled after the branch.
        if ((webChromeClient != null ? 0 : 1) != 0) {
            super.onCloseWindow(view);
            int next = rotateSeed + 67;
            rotateIndex = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return;
        }
        webChromeClient.onCloseWindow(view);
    }

    /**
     * Legacy three-argument console hook. It forwards in the same order as the ConsoleMessage
     * overload but returns nothing.
     */
    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int step = rotateSeed + 29;
        rotateIndex = step % 128;
        int zero = 0;
        // The break skips the counter update after a logged failure, the same as in the other
        // labeled blocks.
        forward: {
            try {
                this.wrappedClient.onConsoleMessage(message, lineNumber, sourceID);
            } catch (Throwable error) {
                String tag = decodeString((char) (KeyEvent.getDeadChar(0, 0) + 55844), (ViewConfiguration.getEdgeSlop() >> 16) + 24,
                        ViewConfiguration.getKeyRepeatDelay() >> 16).intern();
                char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 23909);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ErrorReporter.logDetailed(tag,
                        decodeString(key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 36,
                        803 - KeyEvent.keyCodeFromString("")).intern(), error, false);
                break forward;
            }
            int next = rotateIndex + 75;
            rotateSeed = next % 128;
        }
        WebChromeClient webChromeClient = this.delegate;
        // Non-null maps to 1, so the test is true only for a null delegate, which routes to the
        // default.
        if ((webChromeClient != null ? 1 : zero) != 1) {
            super.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        webChromeClient.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * Both clients receive the same resultMsg. The value returned to the WebView is the
     * delegate's, or the inherited default's when delegate is null, and wrappedClient's answer is
     * dropped.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        int step = rotateIndex + 33;
        rotateSeed = step % 128;
        try {
            this.wrappedClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable error) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String tag = decodeString((char) (55845 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    Color.red(0) + 24, ViewConfiguration.getMinimumFlingVelocity() >> 16).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.logDetailed(tag,
                    decodeString((char) (21713 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    TextUtils.getCapsMode("", 0, 0) + 35, TextUtils.indexOf("", "") + 250).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // 15 marks a non-null delegate and 83 a null one, so the default path runs only when
        // delegate is null.
        if ((webChromeClient != null ? 15 : 83) != 15) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        int next = rotateSeed + 105;
        rotateIndex = next % 128;
        return webChromeClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    /**
     * Both clients get the same QuotaUpdater, so either may call it. The delegate, or the default,
     * always runs second.
     */
    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
            long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        int step = rotateIndex + 99;
        rotateSeed = step % 128;
        forward: {
            try {
                this.wrappedClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                        quotaUpdater);
            } catch (Throwable error) {
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.logDetailed(decodeString((char) (55845 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        24 - Color.blue(0), TextUtils.getCapsMode("", 0, 0)).intern(),
                        decodeString((char) (55799 - (byte) KeyEvent.getModifierMetaStateMask()),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 44,
                        484 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), error, false);
                break forward;
            }
            int next = rotateIndex + 113;
            rotateSeed = next % 128;
        }
        WebChromeClient webChromeClient = this.delegate;
        // 26 marks a non-null delegate; 42, the null case, falls through to the inherited handler.
        if ((webChromeClient != null ? 26 : 42) != 42) {
            int next = rotateIndex + 59;
            rotateSeed = next % 128;
            webChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                    quotaUpdater);
            return;
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    /**
     * Tells wrappedClient first and then the chosen client that the geolocation prompt should be
     * hidden. Nothing is returned.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        int step = rotateIndex + 69;
        rotateSeed = step % 128;
        // Example: rotateIndex 0 gives step 69, which is odd, so branch is 70 and the else arm
        // makes the plain call.
        int branch = step % 2 == 0 ? 68 : 70;
        int zero = 0;
        try {
            if (branch != 70) {
                this.wrappedClient.onGeolocationPermissionsHidePrompt();
                int length = ((Object[]) null).length;
            } else {
                this.wrappedClient.onGeolocationPermissionsHidePrompt();
            }
        } catch (Throwable error) {
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String tag = decodeString((char) (55844 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    ViewConfiguration.getKeyRepeatTimeout() >> 16).intern();
            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int count = 55 - (android.os.Process.myPid() >> 22);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.logDetailed(tag,
                    decodeString(key, count, 628 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                    .intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // Null maps to 1, so only a non-null delegate takes this branch and returns before the
        // default.
        if ((webChromeClient == null ? 1 : zero) != 1) {
            int next = rotateIndex + 41;
            rotateSeed = next % 128;
            webChromeClient.onGeolocationPermissionsHidePrompt();
            return;
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    /**
     * The same GeolocationPermissions.Callback reaches both clients, so a call to it from either
     * one answers the page's request.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int step = rotateSeed + 105;
        rotateIndex = step % 128;
        try {
            this.wrappedClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable error) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String tag = decodeString((char) (55845 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    23 - TextUtils.lastIndexOf("", '0'), -1 - TextUtils.indexOf("", '0')).intern();
            char key = (char) (MotionEvent.axisFromString("") + 1);
            int count = Color.blue(0) + 55;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.logDetailed(tag,
                    decodeString(key, count, 572 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                    .intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // 79 means non-null, so the default is used only when delegate is null.
        if ((webChromeClient != null ? 79 : 54) != 79) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        int next = rotateIndex + 117;
        rotateSeed = next % 128;
        int branch = next % 2 == 0 ? 12 : 32;
        webChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
        if (branch == 12) {
            try {
                int quotient = 79 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Tells both clients in turn that the custom view is being hidden. The delegate's counter
     * update is skipped after a logged failure by the labeled block.
     */
    @Override
    public void onHideCustomView() {
        forward: {
            try {
                this.wrappedClient.onHideCustomView();
            } catch (Throwable error) {
                String tag = decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55844),
                        24 - (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.keyCodeFromString("")).intern();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ErrorReporter.logDetailed(tag,
                        decodeString((char) (10026 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        TextUtils.indexOf("", '0') + 38, (ViewConfiguration.getPressedStateDuration() >> 16) + 213)
                        .intern(), error, false);
                break forward;
            }
            int step = rotateSeed + 111;
            rotateIndex = step % 128;
        }
        WebChromeClient webChromeClient = this.delegate;
        // Non-null maps to 1, so this branch is taken only for a null delegate.
        if ((webChromeClient != null ? 1 : 0) != 1) {
            super.onHideCustomView();
            return;
        }
        int next = rotateSeed + 15;
        rotateIndex = next % 128;
        int branch = next % 2 != 0 ? 4 : 33;
        webChromeClient.onHideCustomView();
        if (branch != 33) {
            try {
                int quotient = 43 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * wrappedClient's boolean is dropped. The WebView gets the delegate's answer or the default's
     * false, which leaves the alert to the WebView. Both clients share the same JsResult.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int step = rotateSeed + 11;
        rotateIndex = step % 128;
        // Example: rotateSeed 1 gives step 12, which is even, so branch is 1 and the first arm
        // makes the plain call.
        int branch = step % 2 != 0 ? 0 : 1;
        try {
            if (branch != 0) {
                this.wrappedClient.onJsAlert(view, url, message, result);
            } else {
                this.wrappedClient.onJsAlert(view, url, message, result);
                int quotient = 39 / 0;
            }
        } catch (Throwable error) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String tag = decodeString((char) (55845 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    24 - Color.green(0), -1 - TextUtils.indexOf("", '0', 0)).intern();
            char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.logDetailed(tag,
                    decodeString(key, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31,
                    354 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // 14 marks a non-null delegate, so the inherited handler runs only when delegate is null.
        if ((webChromeClient != null ? 14 : 86) != 14) {
            return super.onJsAlert(view, url, message, result);
        }
        boolean handled = webChromeClient.onJsAlert(view, url, message, result);
        int next = rotateSeed + 109;
        rotateIndex = next % 128;
        return handled;
    }

    /**
     * Forwards the unload confirmation to both clients with the same JsResult. The returned
     * boolean comes from the delegate or the default.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        int step = rotateSeed + 97;
        rotateIndex = step % 128;
        int zero = 0;
        forward: {
            try {
                this.wrappedClient.onJsBeforeUnload(view, url, message, result);
            } catch (Throwable error) {
                String tag = decodeString((char) (TextUtils.indexOf("", "") + 55844),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24, -16777216 - Color.rgb(0, 0, 0))
                        .intern();
                char key = (char) Color.argb(0, 0, 0, 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                long uptimeMillis = SystemClock.uptimeMillis();
                ErrorReporter.logDetailed(tag,
                        decodeString(key, 37 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 446).intern(), error, false);
                break forward;
            }
            int next = rotateSeed + 87;
            rotateIndex = next % 128;
        }
        WebChromeClient webChromeClient = this.delegate;
        // Here the non-null delegate is the positive branch: non-null gives 1 and null gives zero.
        if ((webChromeClient != null ? 1 : zero) != 0) {
            boolean handled = webChromeClient.onJsBeforeUnload(view, url, message, result);
            int after = rotateIndex + 9;
            rotateSeed = after % 128;
            return handled;
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    /**
     * The confirm dialog follows the alert flow. The same JsResult goes to both clients, and only
     * the second client's boolean is returned.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int step = rotateIndex + 73;
        rotateSeed = step % 128;
        try {
            this.wrappedClient.onJsConfirm(view, url, message, result);
        } catch (Throwable error) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String tag = decodeString((char) (55845 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    24 - TextUtils.indexOf("", ""), ExpandableListView.getPackedPositionType(0L)).intern();
            float pointLength = PointF.length(0.0F, 0.0F);
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.logDetailed(tag,
                    decodeString((char) (18209 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31, 384 - KeyEvent.keyCodeFromString(""))
                    .intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // 91 appears only when delegate is non-null, so this branch returns the delegate's answer.
        if ((webChromeClient != null ? 91 : 47) != 47) {
            int next = rotateIndex + 61;
            rotateSeed = next % 128;
            return webChromeClient.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    /**
     * Same flow as the other JavaScript dialog hooks. defaultValue and the JsPromptResult are
     * passed unchanged to both clients.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        int step = rotateIndex + 71;
        rotateSeed = step % 128;
        // Example: rotateIndex 0 gives step 71, which is odd, so branch is 62 and the else arm
        // runs.
        int branch = step % 2 == 0 ? 88 : 62;
        try {
            if (branch != 62) {
                this.wrappedClient.onJsPrompt(view, url, message, defaultValue, result);
                int length = ((Object[]) null).length;
            } else {
                this.wrappedClient.onJsPrompt(view, url, message, defaultValue, result);
            }
        } catch (Throwable error) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.logDetailed(decodeString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 55844),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 24, ViewConfiguration.getJumpTapTimeout() >> 16)
                    .intern(),
                    decodeString((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 31 - View.MeasureSpec.getSize(0),
                    KeyEvent.keyCodeFromString("") + 416).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // 93 marks a non-null delegate; any other value returns the inherited default.
        if ((webChromeClient != null ? 93 : 46) != 93) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        int next = rotateIndex + 97;
        rotateSeed = next % 128;
        return webChromeClient.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * wrappedClient's answer is discarded. The result comes from the delegate, or from the
     * inherited default when delegate is null.
     */
    @Override
    @Deprecated
    public boolean onJsTimeout() {
        int zero = 0;
        try {
            this.wrappedClient.onJsTimeout();
        } catch (Throwable error) {
            String tag = decodeString((char) (55843 - TextUtils.lastIndexOf("", '0', 0)), 24 - TextUtils.getOffsetAfter("", 0),
                    ExpandableListView.getPackedPositionChild(0L) + 1).intern();
            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.logDetailed(tag,
                    decodeString(key, 33 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 770).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // Non-null maps to 1, so a mismatch means a null delegate and the default answer.
        if ((webChromeClient != null ? 1 : zero) != 1) {
            return super.onJsTimeout();
        }
        int step = rotateIndex + 21;
        rotateSeed = step % 128;
        boolean handled = webChromeClient.onJsTimeout();
        int next = rotateSeed + 109;
        rotateIndex = next % 128;
        if ((next % 2 != 0 ? 50 : 95) != 50) {
            return handled;
        }
        try {
            int length = ((Object[]) null).length;
            return handled;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The same PermissionRequest is handed to both clients, so either may grant or deny it. With
     * no delegate, the inherited handler runs second.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        int step = rotateSeed + 3;
        rotateIndex = step % 128;
        int zero = 0;
        try {
            this.wrappedClient.onPermissionRequest(request);
        } catch (Throwable error) {
            char key = (char) (55844 - KeyEvent.getDeadChar(0, 0));
            int count = Color.blue(0) + 24;
            float pointLength = PointF.length(0.0F, 0.0F);
            ErrorReporter.logDetailed(decodeString(key, count, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1).intern(),
                    decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 37285), 39 - ImageFormat.getBitsPerPixel(0),
                    ExpandableListView.getPackedPositionGroup(0L) + 683).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // Non-null maps to 1, so only a null delegate reaches the inherited handler.
        if ((webChromeClient != null ? 1 : zero) != 1) {
            super.onPermissionRequest(request);
            return;
        }
        int next = rotateIndex + 91;
        rotateSeed = next % 128;
        webChromeClient.onPermissionRequest(request);
    }

    /**
     * Reports the cancelled request to wrappedClient and then to the delegate or default, using
     * the same request object.
     */
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        int step = rotateIndex + 123;
        rotateSeed = step % 128;
        // Example: rotateIndex 0 gives step 123, which is odd, so branch is 0 and the else arm
        // makes the plain call.
        int branch = step % 2 == 0 ? 1 : 0;
        try {
            if (branch != 0) {
                this.wrappedClient.onPermissionRequestCanceled(request);
                ((BridgeWebChromeClient) null).superHashCode();
            } else {
                this.wrappedClient.onPermissionRequestCanceled(request);
            }
        } catch (Throwable error) {
            char key = (char) (TextUtils.indexOf("", "", 0) + 55844);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String tag = decodeString(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23,
                    View.resolveSizeAndState(0, 0, 0)).intern();
            char messageKey = (char) (Drawable.resolveOpacity(0, 0) + 38165);
            float complexToFloat = TypedValue.complexToFloat(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.logDetailed(tag,
                    decodeString(messageKey, 48 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    724 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // Plain null test: a non-null delegate handles the cancel, and the method returns before
        // the default.
        if (webChromeClient != null) {
            int next = rotateIndex + 53;
            rotateSeed = next % 128;
            int nextBranch = next % 2 == 0 ? 65 : 57;
            webChromeClient.onPermissionRequestCanceled(request);
            if (nextBranch != 57) {
                try {
                    ((BridgeWebChromeClient) null).superHashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return;
        }
        super.onPermissionRequestCanceled(request);
        int after = rotateSeed + 71;
        rotateIndex = after % 128;
        if (after % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Called repeatedly while a page loads. Each progress value reaches wrappedClient first and
     * then the delegate or the default, in that order.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            this.wrappedClient.onProgressChanged(view, newProgress);
        } catch (Throwable error) {
            String tag = decodeString((char) (55844 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                    TextUtils.indexOf("", '0', 0, 0) + 25, ViewConfiguration.getMinimumFlingVelocity() >> 16).intern();
            char key = (char) (TextUtils.getTrimmedLength("") + 28387);
            int count = 37 - MotionEvent.axisFromString("");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.logDetailed(tag,
                    decodeString(key, count, 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(),
                    error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // Null gives 1, so the delegate branch runs only for a non-null delegate.
        if ((webChromeClient != null ? 0 : 1) != 1) {
            int next = rotateIndex + 19;
            rotateSeed = next % 128;
            int branch = next % 2 == 0 ? 1 : 0;
            webChromeClient.onProgressChanged(view, newProgress);
            if (branch != 1) {
                return;
            }
            try {
                int quotient = 74 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
        super.onProgressChanged(view, newProgress);
        int after = rotateIndex + 79;
        rotateSeed = after % 128;
    }

    /**
     * Legacy app cache hook. Both clients get the same QuotaUpdater, and the delegate or the
     * default is called last.
     */
    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        int step = rotateSeed + 59;
        rotateIndex = step % 128;
        // The parity chooses between two arms that make the same wrappedClient call.
        int parity = step % 2;
        forward: {
            try {
                if (parity != 0) {
                    this.wrappedClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                    int length = ((Object[]) null).length;
                } else {
                    this.wrappedClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                }
            } catch (Throwable error) {
                char key = (char) (Color.argb(0, 0, 0, 0) + 55844);
                int count = TextUtils.getTrimmedLength("") + 24;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ErrorReporter.logDetailed(decodeString(key, count, 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                        .intern(),
                        decodeString((char) Color.argb(0, 0, 0, 0), 45 - KeyEvent.getDeadChar(0, 0),
                        528 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), error, false);
                break forward;
            }
            int next = rotateIndex + 59;
            rotateSeed = next % 128;
        }
        WebChromeClient webChromeClient = this.delegate;
        // 82 marks a non-null delegate, so the inherited handler runs only when delegate is null.
        if ((webChromeClient != null ? 82 : 25) != 82) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            return;
        }
        webChromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    /**
     * Passes the page icon bitmap to both clients. Neither call can replace the bitmap the other
     * receives.
     */
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        // Used as the null-case value in the delegate test below. Any value other than 21 would
        // select the same branch.
        int fallback = 24;
        forward: {
            try {
                this.wrappedClient.onReceivedIcon(view, icon);
            } catch (Throwable error) {
                char key = (char) (55844 - TextUtils.getOffsetBefore("", 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                String tag = decodeString(key, 24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        View.MeasureSpec.getSize(0)).intern();
                char messageKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 35;
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.logDetailed(tag,
                        decodeString(messageKey, count, 99 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(),
                        error, false);
                break forward;
            }
            int step = rotateSeed + 51;
            rotateIndex = step % 128;
        }
        WebChromeClient webChromeClient = this.delegate;
        // True only when delegate is null, because a non-null delegate yields 21.
        if ((webChromeClient != null ? 21 : fallback) != 21) {
            super.onReceivedIcon(view, icon);
            int next = rotateIndex + 55;
            rotateSeed = next % 128;
            if ((next % 2 == 0 ? 23 : 82) != 82) {
                try {
                    int quotient = 23 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return;
        }
        webChromeClient.onReceivedIcon(view, icon);
    }

    /**
     * Passes the page title to wrappedClient and then to the delegate or the default.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        int step = rotateSeed + 69;
        rotateIndex = step % 128;
        // Example: rotateSeed 1 gives step 70, which is even, so branch is 63 and the else arm
        // makes the plain call.
        int branch = step % 2 != 0 ? 99 : 63;
        try {
            if (branch != 63) {
                this.wrappedClient.onReceivedTitle(view, title);
                int quotient = 6 / 0;
            } else {
                this.wrappedClient.onReceivedTitle(view, title);
            }
        } catch (Throwable error) {
            ErrorReporter.logDetailed(decodeString((char) (55843 - TextUtils.lastIndexOf("", '0', 0)),
                    24 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getTrimmedLength("")).intern(),
                    decodeString((char) (TextUtils.indexOf("", "", 0, 0) + 26807),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 36, 62 - View.MeasureSpec.getSize(0)).intern(), error,
                    false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // A non-null delegate takes the title and the method returns before the default.
        if (webChromeClient != null) {
            webChromeClient.onReceivedTitle(view, title);
            return;
        }
        super.onReceivedTitle(view, title);
        int next = rotateSeed + 123;
        rotateIndex = next % 128;
        if ((next % 2 != 0 ? 56 : 83) != 83) {
            try {
                int quotient = 24 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Forwards the touch icon URL and the precomposed flag unchanged to both clients.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        int step = rotateSeed + 51;
        rotateIndex = step % 128;
        int zero = 0;
        forward: {
            try {
                this.wrappedClient.onReceivedTouchIconUrl(view, url, precomposed);
            } catch (Throwable error) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                String tag = decodeString((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 55845),
                        24 - Color.green(0), TextUtils.indexOf("", "")).intern();
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ErrorReporter.logDetailed(tag,
                        decodeString(key, (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 44,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 134).intern(), error, false);
                break forward;
            }
            int next = rotateSeed + 23;
            rotateIndex = next % 128;
        }
        WebChromeClient webChromeClient = this.delegate;
        // Non-null gives 1, so this branch is the null-delegate fallback.
        if ((webChromeClient != null ? 1 : zero) != 1) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
            int after = rotateIndex + 19;
            rotateSeed = after % 128;
            return;
        }
        webChromeClient.onReceivedTouchIconUrl(view, url, precomposed);
    }

    /**
     * Forwards the focus request. The counters are updated here only after the delegate or the
     * default has returned.
     */
    @Override
    public void onRequestFocus(WebView view) {
        try {
            this.wrappedClient.onRequestFocus(view);
        } catch (Throwable error) {
            String tag = decodeString((char) ((KeyEvent.getMaxKeyCode() >> 16) + 55844), 23 - TextUtils.indexOf("", '0'),
                    View.getDefaultSize(0, 0)).intern();
            char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.logDetailed(tag,
                    decodeString(key, 36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 285).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // 89 marks a null delegate; the other outcome routes the request to the delegate.
        if ((webChromeClient != null ? 93 : 89) != 89) {
            webChromeClient.onRequestFocus(view);
            int step = rotateIndex + 47;
            rotateSeed = step % 128;
            return;
        }
        super.onRequestFocus(view);
        int step = rotateIndex + 21;
        rotateSeed = step % 128;
    }

    /**
     * The same CustomViewCallback goes to both clients, so either can dismiss the custom view
     * through it.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        int step = rotateIndex + 115;
        rotateSeed = step % 128;
        try {
            this.wrappedClient.onShowCustomView(view, callback);
        } catch (Throwable error) {
            char key = (char) (55843 - TextUtils.indexOf("", '0'));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.logDetailed(decodeString(key, 24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    ViewConfiguration.getKeyRepeatDelay() >> 16).intern(),
                    decodeString((char) (39902 - Color.red(0)), Color.rgb(0, 0, 0) + 16777253,
                    (android.os.Process.myPid() >> 22) + 176).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // 25 marks a non-null delegate, which gets the view; otherwise the inherited handler does.
        if ((webChromeClient != null ? 25 : 57) != 57) {
            int next = rotateIndex + 41;
            rotateSeed = next % 128;
            webChromeClient.onShowCustomView(view, callback);
            return;
        }
        super.onShowCustomView(view, callback);
    }

    /**
     * Legacy overload that also carries requestedOrientation, forwarded unchanged in the same
     * order.
     */
    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int zero = 0;
        try {
            this.wrappedClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable error) {
            ErrorReporter.logDetailed(decodeString((char) (MotionEvent.axisFromString("") + 55845),
                    24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ViewConfiguration.getEdgeSlop() >> 16)
                    .intern(),
                    decodeString((char) (39901 - android.os.Process.getGidForName("")), 37 - TextUtils.getCapsMode("", 0, 0),
                    ExpandableListView.getPackedPositionGroup(0L) + 176).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // Non-null gives 1, so the delegate takes the call and the return skips the default.
        if ((webChromeClient != null ? 1 : zero) != 0) {
            int step = rotateSeed + 35;
            rotateIndex = step % 128;
            webChromeClient.onShowCustomView(view, requestedOrientation, callback);
            int next = rotateIndex + 115;
            rotateSeed = next % 128;
            return;
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    /**
     * Only the delegate's or the default's boolean reaches the WebView. When it is true, the
     * WebView waits on filePathCallback, which both clients received.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        int step = rotateSeed + 103;
        rotateIndex = step % 128;
        int zero = 0;
        try {
            this.wrappedClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable error) {
            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55844);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String tag = decodeString(key, 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    ViewConfiguration.getLongPressTimeout() >> 16).intern();
            char messageKey = (char) (View.MeasureSpec.getSize(0) + 3171);
            int count = 38 - TextUtils.indexOf("", "", 0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.logDetailed(tag,
                    decodeString(messageKey, count, 967 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                    .intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // Non-null gives 1, so only a null delegate returns the inherited default here.
        if ((webChromeClient != null ? 1 : 0) != 1) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        int next = rotateIndex + 109;
        rotateSeed = next % 128;
        boolean handled;
        if (next % 2 == 0) {
            handled = webChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            handled = webChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        int after = rotateSeed + 23;
        rotateIndex = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 0) {
            return handled;
        }
        try {
            int length = ((Object[]) null).length;
            return handled;
        } catch (Throwable error) {
            throw error;
        }
    }









    /**
     * Resolves a name to one of the two clients. The name is matched first by hashCode against two
     * constants and then by equals against a decoded string, so a hash collision alone cannot
     * select a client. args and callback are never read, and a null name throws at hashCode.
     */
    @Override
    public final Object invokeFunction(String name, List<Object> args, EventCallback callback) {
        int step = rotateSeed + 39;
        rotateIndex = step % 128;
        int parity = step % 2;
        // Stays -1 unless the name passes both its hash check and its equals check, and -1 makes
        // the method return null.
        int choice = -1;
        int zero = 0;
        lookup: {
            // Breaking out of checkSecond lands on the second name's equals test. Breaking out of
            // lookup skips all the remaining tests.
            checkSecond: {
                if (parity != 0) {
                    int hashCode = name.hashCode();
                    try {
                        ((BridgeWebChromeClient) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                    // This hash leads to the second name's equals test, which can yield choice 1.
                    if (hashCode == 1395849045) {
                        break checkSecond;
                    }
                    // Any hash other than the two known ones leaves choice at -1.
                    if (hashCode != 1442029578) {
                        break lookup;
                    }
                } else {
                    int hashCode = name.hashCode();
                    if (hashCode == 1395849045) {
                        break checkSecond;
                    }
                    if (hashCode != 1442029578) {
                        break lookup;
                    }
                }
                // Reached only for the other known hash. An exact match sets choice 0, so the
                // primary delegate is returned.
                if ((name.equals(decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26390),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 25, Gravity.getAbsoluteGravity(0, 0) + 1006).intern())
                        ? 62 : 61) != 61) {
                    choice = 0;
                }
                break lookup;
            }
            char key = (char) KeyEvent.normalizeMetaState(0);
            int count = TextUtils.lastIndexOf("", '0') + 21;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // An exact match sets choice 1, so wrappedClient is returned through
            // getFallbackClient.
            if ((name.equals(decodeString(key, count, 1031 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                    .intern()) ? 1 : zero) != 0) {
                int next = rotateSeed + 109;
                rotateIndex = next % 128;
                choice = 1;
            }
        }
        // Maps choice to its result: 0 gives delegate, 1 gives wrappedClient, and anything else
        // gives null.
        if (choice != 0) {
            if (choice != 1) {
                return null;
            }
            return getFallbackClient();
        }
        return getPrimaryDelegate();
    }

    /**
     * wrappedClient's boolean is dropped. The delegate's answer, or the inherited default, tells
     * the WebView whether the message was handled.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int step = rotateSeed + 57;
        rotateIndex = step % 128;
        // Example: rotateSeed 1 gives step 58, which is even, so branch is 26 and the first arm
        // makes the plain call.
        int branch = step % 2 != 0 ? 29 : 26;
        try {
            if (branch != 29) {
                this.wrappedClient.onConsoleMessage(consoleMessage);
            } else {
                this.wrappedClient.onConsoleMessage(consoleMessage);
                ((BridgeWebChromeClient) null).superHashCode();
            }
        } catch (Throwable error) {
            char key = (char) (55844 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int count = 24 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String tag = decodeString(key, count, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1).intern();
            char messageKey = (char) (ExpandableListView.getPackedPositionType(0L) + 23909);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.logDetailed(tag,
                    decodeString(messageKey, 37 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 803).intern(), error, false);
        }
        WebChromeClient webChromeClient = this.delegate;
        // 70 marks a non-null delegate; any other value takes the default path.
        if ((webChromeClient != null ? 70 : 61) != 70) {
            return super.onConsoleMessage(consoleMessage);
        }
        boolean handled = webChromeClient.onConsoleMessage(consoleMessage);
        int next = rotateIndex + 59;
        rotateSeed = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return handled;
            } catch (Throwable error) {
                throw error;
            }
        }
        return handled;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is erased, so the
     * static initializer can rethrow the encoding exception as it is. The RuntimeException return
     * type only lets callers write throw rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from the superclass chain, which a subclass override of
     * hashCode cannot change.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
