/*
 * Combines a wrapped WebViewClient (client) with a following one (nextClient) and hands each
 * WebView callback to both, in that order. Each callback first goes to client inside a try/catch;
 * a Throwable is passed to ErrorReporter.logDetailed with a tag and message from decryptString or
 * decodeString. The same callback then goes to nextClient, or to the WebViewClient default when
 * nextClient is null. Because nextClient may itself be a ProxyWebViewClient, instances can form a
 * chain, which the URL-override methods walk explicitly. The two static string builders keep their
 * loop state in static fields of XorState and CipherHelper and lock on each class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * WebViewClient that forwards every callback to a wrapped client first and then
 * to the next client in the chain (or to the default implementation when there is none).
 */
public class ProxyWebViewClient extends WebViewClient implements ScriptFunction, ClientProvider {

    /**
     * Following client whose results are returned for most callbacks. It may be null, which
     * selects the base WebViewClient behavior, or another ProxyWebViewClient, which extends the
     * chain.
     */
    private WebViewClient nextClient;
    /**
     * Always called before nextClient. Its return values are ignored except in the two
     * URL-override paths. If it is null, the NullPointerException is thrown inside each try, so it
     * is logged rather than propagated.
     */
    private WebViewClient client;

    /**
     * Stores both references as given, with no null checks; each callback later decides between
     * nextClient and super by testing nextClient for null.
     */
    public ProxyWebViewClient(WebViewClient nextClient, WebViewClient client) {
        this.nextClient = nextClient;
        this.client = client;
    }

    /**
     * Returned as Object so invokeFunction can hand either client back through the same return
     * type.
     */
    private Object getClient() {
        return client;
    }

    /**
     * True only when nextClient is non-null and its runtime class is a subclass rather than
     * WebViewClient itself. For example, new WebViewClient() gives false, while an anonymous
     * subclass or a ProxyWebViewClient gives true. Only the String-URL override path uses this
     * check.
     */
    private boolean hasCustomClient() {
        return nextClient != null && !nextClient.getClass().equals(WebViewClient.class);
    }

    /**
     * Exposes nextClient, not client, to callers through ClientProvider; it is final, so
     * subclasses cannot redirect it.
     */
    @Override
    public final WebViewClient getWebViewClient() {
        return nextClient;
    }

    /**
     * Picks a client by comparing function against two names built by decryptString and
     * decodeString; args and eventCallback are not read. Any other name returns null.
     */
    @Override
    public final Object invokeFunction(String function, List<Object> args, EventCallback eventCallback) {
        // Returns one of the two chained clients depending on the requested function name
        if (function.equals(decryptString("", TextUtils.indexOf("", '0', 0, 0) + 57132).intern())) {
            return getWebViewClient();
        }
        // The second name returns the wrapped client rather than nextClient.
        if (function.equals(decodeString(new int[]{}, 18 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
            return getClient();
        }
        return null;
    }

    /**
     * Starts the override walk with chain false, so the wrapped client's answer decides whether
     * the rest of the chain is forced.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean chain = false;
        return overrideUrlLoadingRequest(view, request, chain);
    }

    /**
     * The String-URL counterpart of the request variant, also starting with chain false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean chain = false;
        return overrideUrlLoadingString(view, url, chain);
    }

    /**
     * Walks the chain for a request-based URL load. If client returns true, or chain is true
     * because an outer proxy already claimed the load, every following ProxyWebViewClient is
     * visited with chain true so its own client still sees the URL. The result is then true,
     * whatever those inner calls return. For example, with A(next B(next appClient)), if A's
     * client returns true, B's client is called, B stops because appClient is not a proxy, and
     * appClient is never asked.
     */
    private boolean overrideUrlLoadingRequest(WebView view, WebResourceRequest request, boolean chain) {
        try {
            if (client.shouldOverrideUrlLoading(view, request) || chain) {
                if (nextClient instanceof ProxyWebViewClient) {
                    ((ProxyWebViewClient) nextClient).overrideUrlLoadingRequest(view, request, true);
                }
                // True tells the WebView the load is handled, so it does not navigate.
                return true;
            }
        } catch (Throwable t) {
            // Reached when client, or the recursive chain call, throws. After logging, control
            // falls through to nextClient, just as if client had returned false.
            String tag = decryptString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21751).intern();
            String message = decodeString(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 54).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        // Reached when client declined. A nextClient that is a ProxyWebViewClient starts its own
        // walk here with chain false.
        if (nextClient != null) {
            try {
                return nextClient.shouldOverrideUrlLoading(view, request);
            } catch (Throwable t) {
                // A Throwable from nextClient is logged and the default result below is used
                // instead.
                String tag = decryptString("", View.MeasureSpec.getMode(0) + 21751).intern();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                String message = decryptString("",
                        54252 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern();
                ErrorReporter.logDetailed(tag, message, t, false);
            }
        }
        // Default WebViewClient answer, used when nextClient is null or has failed.
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Same walk as the request variant, except that nextClient is consulted only when
     * hasCustomClient holds. A plain WebViewClient there is skipped in favor of super.
     */
    private boolean overrideUrlLoadingString(WebView view, String url, boolean chain) {
        try {
            if (client.shouldOverrideUrlLoading(view, url) || chain) {
                if (nextClient instanceof ProxyWebViewClient) {
                    ((ProxyWebViewClient) nextClient).overrideUrlLoadingString(view, url, true);
                }
                return true;
            }
        } catch (Throwable t) {
            float maxVolume = AudioTrack.getMaxVolume();
            String tag = decryptString("",
                    21752 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
            String message = decodeString(new int[]{}, Color.alpha(0) + 50).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        // When nextClient is null or exactly WebViewClient, control goes straight to super.
        if (hasCustomClient()) {
            try {
                return nextClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable t) {
                String tag = decryptString("", TextUtils.lastIndexOf("", '0') + 21752).intern();
                String message = decodeString(new int[]{}, View.resolveSize(0, 0) + 52).intern();
                ErrorReporter.logDetailed(tag, message, t, false);
            }
        }
        // Default answer when nextClient is skipped or has thrown.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Pass-through pattern repeated by the remaining callbacks. Unlike the URL-override paths, the
     * call to nextClient has no try/catch, so a Throwable there reaches the WebView's caller.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            client.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable t) {
            // The tag and message are built only on failure, so a successful call does no string
            // work.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decryptString("",
                    21751 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern();
            String message = decodeString(new int[]{},
                    43 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * client and nextClient receive the same dontResend and resend Message objects, so what is
     * sent depends on what each of them does with them.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            client.onFormResubmission(view, dontResend, resend);
        } catch (Throwable t) {
            String tag = decryptString("", 21751 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String message = decodeString(new int[]{},
                    40 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    /**
     * Same pass-through as the others, with the null test written the other way round; super runs
     * only when there is no nextClient.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            client.onLoadResource(view, url);
        } catch (Throwable t) {
            String tag = decryptString("", TextUtils.getOffsetBefore("", 0) + 21751).intern();
            String message = decodeString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 35).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient == null) {
            super.onLoadResource(view, url);
        } else {
            nextClient.onLoadResource(view, url);
        }
    }

    /**
     * Forwards the commit-visible notification first to client, then to nextClient or super.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        try {
            client.onPageCommitVisible(view, url);
        } catch (Throwable t) {
            String tag = decryptString("", View.resolveSize(0, 0) + 21751).intern();
            String message = decodeString(new int[]{},
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    /**
     * Page-finished notifications reach client first, so it observes them before the host's
     * client.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            client.onPageFinished(view, url);
        } catch (Throwable t) {
            String tag = decryptString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21751).intern();
            String message = decryptString("", View.resolveSizeAndState(0, 0, 0) + 13309).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    /**
     * The same favicon Bitmap is passed to both clients.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            client.onPageStarted(view, url, favicon);
        } catch (Throwable t) {
            String tag = decryptString("", 21750 - ImageFormat.getBitsPerPixel(0)).intern();
            String message = decodeString(new int[]{}, 34 - Color.argb(0, 0, 0, 0)).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Both clients receive one ClientCertRequest, so either can proceed, ignore or cancel it.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            client.onReceivedClientCertRequest(view, request);
        } catch (Throwable t) {
            String tag = decryptString("", 21751 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String message = decodeString(new int[]{},
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    /**
     * Older error callback, taking an int code and a description; the request-based overload is
     * handled separately below.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            client.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable t) {
            String tag = decryptString("", Drawable.resolveOpacity(0, 0) + 21751).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String message = decodeString(new int[]{},
                    36 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * The same HttpAuthHandler goes to both clients; with no nextClient, the base implementation
     * handles it.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            client.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable t) {
            String tag = decryptString("",
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21751).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String message = decryptString("",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45862).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    /**
     * HTTP error responses are reported to client, then to nextClient or super.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            client.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable t) {
            String tag = decryptString("", 21750 - TextUtils.lastIndexOf("", '0')).intern();
            String message = decryptString("", 41056 - TextUtils.lastIndexOf("", '0', 0)).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * Login requests follow the same order, with the args string passed through unchanged.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            client.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable t) {
            String tag = decryptString("", 21751 - TextUtils.getOffsetBefore("", 0)).intern();
            String message = decodeString(new int[]{}, TextUtils.indexOf("", "", 0) + 43).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * The SslErrorHandler is shared; with no nextClient, the base WebViewClient default cancels
     * the load.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            client.onReceivedSslError(view, handler, error);
        } catch (Throwable t) {
            String tag = decryptString("", Gravity.getAbsoluteGravity(0, 0) + 21751).intern();
            String message = decodeString(new int[]{}, 38 - TextUtils.indexOf("", '0')).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * client's boolean is discarded, and super is never called. With no nextClient this returns
     * true, which tells the WebView the render-process loss was handled, so the app process is not
     * killed. Otherwise nextClient's answer is returned.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            client.onRenderProcessGone(view, detail);
        } catch (Throwable t) {
            String tag = decryptString("", 21751 - TextUtils.indexOf("", "", 0)).intern();
            String message = decryptString("", 23567 - View.resolveSizeAndState(0, 0, 0)).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient == null) {
            return true;
        }
        return nextClient.onRenderProcessGone(view, detail);
    }

    /**
     * Scale changes are forwarded with both old and new values unchanged.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            client.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable t) {
            String tag = decryptString("", KeyEvent.keyCodeFromString("") + 21751).intern();
            String message = decryptString("", TextUtils.lastIndexOf("", '0', 0) + 2288).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    /**
     * Too-many-redirects follows the same order, and both clients get the same cancel and continue
     * Messages.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            client.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable t) {
            String tag = decryptString("",
                    21751 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
            String message = decodeString(new int[]{},
                    38 - ExpandableListView.getPackedPositionChild(0L)).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }
        if (nextClient != null) {
            nextClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    /**
     * Unhandled key events go to client, then to nextClient or super.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            client.onUnhandledKeyEvent(view, event);
        } catch (Throwable t) {
            String tag = decryptString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21751).intern();
            String message = decryptString("", TextUtils.lastIndexOf("", '0', 0) + 52202).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * client may inspect the URL, but any response it returns is discarded. Only nextClient, or
     * super when it is null, supplies the response; a null response lets the WebView load
     * normally.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            client.shouldInterceptRequest(view, url);
        } catch (Throwable t) {
            String tag = decryptString("", 21751 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
            String message = decryptString("", TextUtils.getOffsetAfter("", 0) + 20533).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            return nextClient.shouldInterceptRequest(view, url);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Request-based error callback; it is independent of the older int-code overload above, and
     * the WebView picks which one to call.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            client.onReceivedError(view, request, error);
        } catch (Throwable t) {
            String tag = decryptString("", 21751 - Color.alpha(0)).intern();
            String message = decodeString(new int[]{},
                    (byte) KeyEvent.getModifierMetaStateMask() + 37).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            nextClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Same as the String overload: client's WebResourceResponse is ignored, and nextClient or
     * super decides.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            client.shouldInterceptRequest(view, request);
        } catch (Throwable t) {
            String tag = decryptString("", (ViewConfiguration.getScrollBarSize() >> 8) + 21751).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String message = decryptString("",
                    20534 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            return nextClient.shouldInterceptRequest(view, request);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * client's boolean is ignored; only nextClient or super decides whether the key event is
     * consumed.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            client.shouldOverrideKeyEvent(view, event);
        } catch (Throwable t) {
            String tag = decryptString("", 21750 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
            String message = decryptString("", 19531 - TextUtils.indexOf("", "")).intern();
            ErrorReporter.logDetailed(tag, message, t, false);
        }

        if (nextClient != null) {
            return nextClient.shouldOverrideKeyEvent(view, event);
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    /**
     * Builds a string by XOR-ing each char with index times iv and with key. The int-by-long XOR
     * is narrowed by the char cast, so only key's low 16 bits matter. For example, with iv 3 the
     * char at index 2 is also XOR-ed with 6, while the char at index 0 gets key alone. s must be
     * non-null, because ch.length is read inside the lock.
     */
    private static String decryptString(String s, int iv) {
        char[] ch;
        if (s != null) {
            ch = s.toCharArray();
        } else {
            ch = null;
        }

        // XorState's fields are static and shared, so the lock keeps concurrent calls from
        // overwriting each other's iv and index.
        synchronized (XorState.lock) {
            XorState.scratchA = iv;
            char[] data = new char[ch.length];

            // The loop counter lives in XorState.index rather than a local, which is one reason
            // the lock is held for the whole loop.
            for (XorState.index = 0; XorState.index < ch.length; XorState.index++) {
                data[XorState.index] = (char) (ch[XorState.index] ^ (XorState.index * XorState.scratchA) ^ key);
            }

            return new String(data);
        }
    }

    /**
     * Decodes pairs of ints into chars through 16 Feistel-style rounds keyed by a copy of
     * keyTable. data must have an even length, and the schedule needs at least 18 entries. The
     * result is cut to length chars, which must not exceed 2 * data.length.
     */
    private static String decodeString(int[] data, int length) {
        synchronized(CipherHelper.lock) {
            char[] key = new char[4];
            char[] out = new char[2 * data.length];
            // Cloned because the schedule is reversed in place twice per block; the static
            // keyTable stays untouched.
            int[] schedule = keyTable.clone();
            CipherHelper.shiftAmount = 0;

            // shiftAmount steps by 2, and each step reads two ints and writes four chars starting
            // at 2 * shiftAmount. For example, a four-int data writes out[0..3] on the first step
            // and out[4..7] on the second.
            while(CipherHelper.shiftAmount < data.length) {
                key[0] = (char)(data[CipherHelper.shiftAmount] >> 16);
                key[1] = (char)(data[CipherHelper.shiftAmount]);
                key[2] = (char)(data[CipherHelper.shiftAmount + 1] >> 16);
                key[3] = (char)(data[CipherHelper.shiftAmount + 1]);
                // Each int was split into high and low 16-bit chars; these lines join them back
                // into the two 32-bit halves of the block.
                CipherHelper.roundCounter = (key[0] << 16) + key[1];
                CipherHelper.columnIndex = (key[2] << 16) + key[3];

                // Reversing first makes the rounds take subkeys from the end of the table;
                // reversing again below restores the order for the next block.
                CipherHelper.reverseArray(schedule);

                // Each round XORs the left half with a subkey, mixes transformWord of it into the
                // right half, then swaps the halves.
                for(int round = 0; round < 16; round++) {
                    CipherHelper.roundCounter ^= schedule[round];
                    CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter) ^ CipherHelper.columnIndex;
                    int tmp = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = tmp;
                }

                // Undoes the last round's swap before the final two subkeys are applied.
                int buffer = CipherHelper.roundCounter;
                CipherHelper.roundCounter = CipherHelper.columnIndex;
                CipherHelper.columnIndex = buffer;
                CipherHelper.columnIndex ^= schedule[16];
                CipherHelper.roundCounter ^= schedule[17];

                // The unsigned shift keeps the top 16 bits free of sign extension when each half
                // is split back into two chars.
                key[0] = (char)(CipherHelper.roundCounter >>> 16);
                key[1] = (char)(CipherHelper.roundCounter);
                key[2] = (char)(CipherHelper.columnIndex >>> 16);
                key[3] = (char)(CipherHelper.columnIndex);

                CipherHelper.reverseArray(schedule);

                out[2 * CipherHelper.shiftAmount] = key[0];
                out[2 * CipherHelper.shiftAmount + 1] = key[1];
                out[2 * CipherHelper.shiftAmount + 2] = key[2];
                out[2 * CipherHelper.shiftAmount + 3] = key[3];
                CipherHelper.shiftAmount += 2;
            }

            // Only the first length chars are kept, which drops padding from the last block.
            return new String(out, 0, length);
        }
    }

    /**
     * Mixed into every char by decryptString; only its low 16 bits survive the char cast.
     */
    private static long key = -8412199212699786072L;

    /**
     * Source schedule for decodeString; each call works on its own clone.
     */
    private static int[] keyTable = {};
}
