/*
 * Finds the WebViewClient and WebChromeClient currently attached to a WebView. When the API level
 * and config allow it, and a one-time probe confirms that the platform getter returns the client
 * that was set, it uses the public getter. Otherwise it scans the WebView's fields by reflection
 * for one whose declared type is exactly that client class, and may then look one level deeper
 * inside that field's value. A one-time init installs proxy clients on a throwaway WebView and
 * records in two ClientState objects where each proxy was found; later lookups read that state.
 * The file also loads encoded content into a WebView and launches intent: URLs. Its literal
 * strings are rebuilt at runtime by two decoders that share static scratch fields, guarded by
 * locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.List;

public final class ClientFactory {

    /**
     * Delegates to the secondary registry's findHolder, passing a FieldProvider that lists the
     * fields of the target's runtime class and its superclasses through FieldFinder. The names and
     * limit are passed through unchanged, so callers choose which config list and count bound the
     * search.
     */
    private static <T> FieldAccessor<T> findClientHolder(final Object target, final FieldFilter filter, final List<String> names, final int limit) {

        return SdkComponents.getInstance().getSecondaryRegistry().findHolder(target, filter, new FieldProvider() {
            @Override
            public Field[] reflectFields(final Object from) {
                SdkComponents.getInstance().getPrimaryRegistry();
                final List<String> classOnly = names;
                return FieldFinder.listFieldsWithSupers(from.getClass(), true, -1, classOnly);
            }
        }, names, limit);
    }

    /**
     * initClients must run before findClientHolderFor reads webViewState, because that state stays
     * inactive until init fills it. Returns null when init did not locate the proxy.
     */
    private static FieldAccessor<WebViewClient> getWebViewClientHolder(WebView webView) {
        // Only init this if not initialized, runs at most once per application lifecycle
        //noinspection ConstantConditions
            initClients(webView.getContext());

        return findClientHolderFor(webView, createWebViewFilter(), webViewState);
    }

    /**
     * Returns null without searching unless init located the client. The WebView's own fields are
     * searched first. When the client was found one level down (flagged), a further step follows,
     * described below. Any Throwable is logged and yields null instead of propagating.
     */
    private static <T> FieldAccessor<T> findClientHolderFor(WebView webView, final FieldFilter filter, final ClientState state) {
        try {
            if (!state.isActive()) {
                return null;
            }
            FieldAccessor<T> accessor = findClientHolderByFields(webView, filter, getConfig().getNames(), getConfig().getCount());
            if (state.isFlagged() && accessor != null) {
                T current = accessor.getValue();
                // The filter matched a field declared exactly as the client class. If the value
                // stored there is of a different runtime class, for example a wrapper subclass,
                // the real client is looked up inside that value using the second config list and
                // size.
                if (current != null && !current.getClass().equals(accessor.getField().getType())) {
                    accessor = findHolderFor(current, filter, getConfig()
                            .getList(), getConfig().getSize());
                }
            }
            return accessor;
        } catch (Throwable error) {

            ErrorReporter.logDetailed(decryptString(new int[]{},
                    TextUtils.lastIndexOf("", '0', 0, 0) + 13).intern(),
                    transformString(true, 26 - TextUtils.indexOf("", ""),
                    "",
                    17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 234 - TextUtils.indexOf("", '0', 0, 0))
                    .intern(), error, false);
            return null;
        }
    }

    /**
     * Synchronized on the class, so concurrent config reads are serialized. Each call fetches the
     * current WebConfig from ConfigManager rather than caching it.
     */
    private static synchronized WebConfig getConfig() {
        return ConfigManager.getInstance().getWebConfig();
    }

    private static <T> FieldAccessor<T> findHolderFor(T value, FieldFilter filter, List<String> names, int limit) {
        return findClientHolder(value, filter, names, limit);
    }

    private static <T> FieldAccessor<T> findClientHolderByFields(WebView webView, final FieldFilter filter, final List<String> names, final int limit) {
        return findClientHolder(webView, filter, names, limit);
    }

    /**
     * Compares by identity with ==, not equals. If the WebView field holds the proxy itself, the
     * client is marked found. If the proxy is instead held inside that field's value, the state is
     * marked flagged. If neither matches, or no field matches, the returned state stays inactive.
     */
    private static <T> ClientState checkClientState(WebView webView, T target, FieldFilter filter) {
        ClientState state = new ClientState();

        FieldAccessor<T> accessor = findClientHolderByFields(webView, filter, getConfig().getNames(), getConfig().getCount());
        if (accessor != null) {
            T current = accessor.getValue();

            if (current == target) {
                state.markClientFound();
            } else {
                accessor = findHolderFor(current, filter, getConfig().getList(), getConfig().getSize());
                if (accessor != null && accessor.getValue() == target) {
                    state.markFlagged();
                }
            }
        }

        return state;
    }

    /**
     * Matches only fields whose declared type is exactly WebViewClient, so fields declared as a
     * subclass or a supertype are skipped.
     */
    private static FieldFilter createWebViewFilter() {
        return new FieldFilter() {
            @Override
            public boolean accept(final FieldAccessor accessor) {
                return WebViewClient.class.equals(accessor.getField().getType());
            }
        };
    }

    /**
     * Same exact-type rule as the WebViewClient filter, applied to WebChromeClient.
     */
    private static FieldFilter createChromeFilter() {
        return new FieldFilter() {
            @Override
            public boolean accept(final FieldAccessor accessor) {
                return WebChromeClient.class.equals(accessor.getField().getType());
            }
        };
    }

    /**
     * Sets a proxy on a fresh WebView and checks that getWebViewClient returns that same instance.
     * The pending flag is cleared first, so the probe runs once and later calls return the cached
     * result. getWebViewClient only reaches this after the SDK_INT check, and short-circuit
     * evaluation keeps the API 26 getter from being called on older levels.
     */
    private static boolean checkWebViewClientSupport(Context context) {
        // We only process this once
        if (webViewCheckPending) {
            webViewCheckPending = false;

            WebView webView = new WebView(context);

            // First check if returned client is indeed our proxy
            ProxyWebViewClient proxy = new ProxyWebViewClient(null, new WebViewClient() {
            });

            webView.setWebViewClient(proxy);
            webViewCheckResult = proxy == webView.getWebViewClient();
        }

        return webViewCheckResult;
    }

    /**
     * Same one-shot probe as for WebViewClient, applied to WebChromeClient with its own pending
     * flag and cached result.
     */
    private static boolean checkWebChromeClientSupport(final Context context) {
        // We only process this once
        if (chromeCheckPending) {
            chromeCheckPending = false;

            final WebView webView = new WebView(context);

            // First check if returned client is indeed our proxy
            BridgeWebChromeClient proxy = new BridgeWebChromeClient(null, new WebChromeClient() {
            });

            webView.setWebChromeClient(proxy);
            chromeCheckResult = proxy == webView.getWebChromeClient();
        }

        return chromeCheckResult;
    }

    /**
     * initClients must run first so that chromeState is filled before the lookup reads it.
     */
    private static FieldAccessor<WebChromeClient> getWebChromeClientHolder(WebView webView) {
        // Only init this if not initialized, runs at most once per application lifecycle
        //noinspection ConstantConditions

            initClients(webView.getContext());

        return findClientHolderFor(webView, createChromeFilter(), chromeState);
    }

    /**
     * needsInit is cleared before the try block, so a failed init is not retried. After a failure
     * both states keep their inactive defaults, every reflective lookup returns null, and the
     * public getters throw RuntimeException on the reflective path.
     */
    private static void initClients(Context context) {
        if (!needsInit) {
            return;
        }

        needsInit = false;

        try {
            WebView webView = new WebView(context);

            ProxyWebViewClient webViewProxy = new ProxyWebViewClient(null, new WebViewClient() {
            });
            webView.setWebViewClient(webViewProxy);

            BridgeWebChromeClient chromeProxy = new BridgeWebChromeClient(null, new WebChromeClient() {
            });

            webView.setWebChromeClient(chromeProxy);

            // Each proxy is checked against the same WebView it was installed on, so the field
            // layout recorded here comes from a live instance.
            webViewState = checkClientState(webView, webViewProxy, createWebViewFilter());
            chromeState = checkClientState(webView, chromeProxy, createChromeFilter());
        } catch (Throwable e) {
            ErrorReporter.logDetailed(decryptString(new int[]{},
                    12 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                    transformString(true, (android.os.Process.myPid() >> 22) + 32,
                    "",
                    (KeyEvent.getMaxKeyCode() >> 16) + 27, 282 - AndroidCharacter.getMirror('0')).intern(), e, false);
        }
    }

    /**
     * 判断WebView是否被我们组装过的注入工具WebViewClient
     *
     * @param webView 要判断的WebView
     * @return  true 说明WebView是通过我们组装过的注入工具WebViewClient  false 说明未被代理
     */
    public static boolean isProxied(WebView webView) {
        // Inherits getWebViewClient's behaviour and can throw RuntimeException when the reflective
        // lookup finds no holder.
        return getWebViewClient(webView) instanceof ProxyWebViewClient;
    }

    /**
     * 通过WebView加载编码后的内容
     *
     * @param webView 要加载内容的WebView
     * @param content 要编码并加载的内容
     */
    public static void loadEncodedContent(WebView webView, String content) {
        if (webView == null) {
            return;
        }
        // Skip views that have neither a handler nor a root view
        if (webView.getHandler() == null && webView.getRootView() == null) {
            return;
        }
        // The URL is built from a decoded prefix, then ByteEncoder's encoding of the content's
        // bytes in the platform default charset, then a decoded suffix.
        webView.loadUrl(new StringBuilder()
                .append(decryptString(new int[]{},
                AndroidCharacter.getMirror('0') - 26).intern()).append(ByteEncoder.encode(content.getBytes()))
                .append(decryptString(new int[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 4)
                .intern()).toString());
    }

    /**
     * 打开url.intent
     *
     * @param webView 提供Context的WebView
     * @param url intent路径地址
     */
    public static boolean openIntentUrl(WebView webView, String url) {
        // Returns true only when startActivity succeeds. A parse failure or
        // ActivityNotFoundException returns false. Any other Throwable is logged and also returns
        // false.
        try {
            Context context = webView.getContext();

            Intent intent;
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                return false;
            }

            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Maps the sign of elapsed CPU time to -1, 0 or 1 and adds 32. For example, 250 ms of
            // CPU time gives 1, so the decoded category is 33 characters long.
            int categoryLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32;
            int categoryShift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            intent.addCategory(transformString(true, categoryLength,
                    "",
                    categoryShift, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 229)
                    .intern());
            // Clearing the component on the intent, and on its selector below, leaves the activity
            // to be chosen by implicit intent resolution after the added category is applied.
            intent.setComponent(null);
            Intent selector = intent.getSelector();
            if (selector != null) {
                selector.addCategory(transformString(true, 33 - TextUtils.indexOf("", "", 0, 0),
                        "",
                        Color.argb(0, 0, 0, 0) + 14, 229 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
                selector.setComponent(null);
            }

            // Records the calling app's package name as an extra on the launched intent.
            intent.putExtra(decryptString(new int[]{},
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34).intern(), context.getPackageName());

            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException notFound) {
                return false;
            }

        } catch (Throwable error) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.logDetailed(decryptString(new int[]{},
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 13).intern(),
                    transformString(false, 32 - TextUtils.indexOf("", '0'),
                    "",
                    13 - KeyEvent.normalizeMetaState(0), 238 - Gravity.getAbsoluteGravity(0, 0)).intern(), error, false);
            return false;
        }
    }

    /**
     * 拿到WebView当前被设置的WebViewClient。
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        // Uses reflection on API levels below 26, when the config is disabled, or when the probe
        // shows the getter does not return the client that was set. Otherwise it uses the platform
        // getter. A missing reflective holder becomes an unchecked RuntimeException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !getConfig().isEnabled() || !checkWebViewClientSupport(webView
                .getContext())) {

            FieldAccessor<WebViewClient> fieldAccessor = getWebViewClientHolder(webView);
            if (fieldAccessor == null) {
                throw new RuntimeException(decryptString(new int[]{},
                        32 - ExpandableListView.getPackedPositionChild(0L)).intern());
            }

            return fieldAccessor.getValue();
        }

        return webView.getWebViewClient();
    }

    /**
     * 拿到WebView当前被设置的webChromeClient。
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        // Mirrors getWebViewClient, but this path is gated by config isActive() rather than
        // isEnabled().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !getConfig().isActive() || !checkWebChromeClientSupport(webView
                .getContext())) {
            FieldAccessor<WebChromeClient> fieldAccessor = getWebChromeClientHolder(webView);
            if (fieldAccessor == null) {
                throw new RuntimeException(transformString(false, 35 - TextUtils.indexOf("", "", 0, 0),
                        "",
                        View.MeasureSpec.getMode(0) + 21, 231 - TextUtils.lastIndexOf("", '0')).intern());
            }

            return fieldAccessor.getValue();
        }

        return webView.getWebChromeClient();
    }

    /**
     * Sets the key table and the character offset that the two decoders read.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
        offset = 138;
    }

    /**
     * Decodes pairs of ints as 32-bit words through 16 Feistel rounds. Each pair yields four
     * chars, and the result is cut to decryptedLength. Preconditions: the array length is even,
     * decryptedLength is at most twice that length, and the key has at least 18 entries. The
     * working registers are static CipherHelper fields, so the whole loop must hold
     * CipherHelper.lock.
     */
    private static String decryptString(final int[] encrypted, int decryptedLength) {
        final int[] key = (int[]) ClientFactory.keyTable.clone();
        synchronized (CipherHelper.lock) {
            char[] curArray = new char[4];
            char[] output = new char[encrypted.length << 1];

            CipherHelper.shiftAmount = 0;
            while (CipherHelper.shiftAmount < encrypted.length) {
                curArray[0] = (char) (encrypted[CipherHelper.shiftAmount] >> 16);
                curArray[1] = (char) (encrypted[CipherHelper.shiftAmount]);
                curArray[2] = (char) (encrypted[CipherHelper.shiftAmount + 1] >> 16);
                curArray[3] = (char) (encrypted[CipherHelper.shiftAmount + 1]);
                // Recombines the two 16-bit halves of each input int into full 32-bit words.
                CipherHelper.roundCounter = (curArray[0] << 16) + curArray[1];
                CipherHelper.columnIndex = (curArray[2] << 16) + curArray[3];

                // decryption
                CipherHelper.reverseArray(key);
                for (int round = 0; round < 16; round++) {
                    CipherHelper.roundCounter ^= key[round];
                    CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter) ^ CipherHelper.columnIndex;
                    int swappingElement = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = swappingElement;
                }
                // reverse last swap
                int cipher1 = CipherHelper.roundCounter;
                CipherHelper.roundCounter = CipherHelper.columnIndex;
                CipherHelper.columnIndex = cipher1;
                CipherHelper.columnIndex ^= key[16];
                CipherHelper.roundCounter ^= key[17];

                curArray[0] = (char) (CipherHelper.roundCounter >>> 16);
                curArray[1] = (char) (CipherHelper.roundCounter);
                curArray[2] = (char) (CipherHelper.columnIndex >>> 16);
                curArray[3] = (char) (CipherHelper.columnIndex);
                CipherHelper.reverseArray(key);

                output[CipherHelper.shiftAmount << 1] = curArray[0];
                output[(CipherHelper.shiftAmount << 1) + 1] = curArray[1];
                output[(CipherHelper.shiftAmount << 1) + 2] = curArray[2];
                output[(CipherHelper.shiftAmount << 1) + 3] = curArray[3];
                CipherHelper.shiftAmount += 2;
            }

            return new String(output, 0, decryptedLength);
        }
    }


    /**
     * Set to false on the first initClients call, so proxy installation and state detection happen
     * at most once.
     */
    private static boolean needsInit = true;

    /**
     * One-shot flags for the support probes. Each is cleared the first time its probe runs.
     */
    private static boolean webViewCheckPending = true;
    private static boolean chromeCheckPending = true;

    private static boolean webViewCheckResult = false;
    private static boolean chromeCheckResult = false;

    /**
     * Starts inactive, so reflective lookups return null until initClients replaces it.
     */
    private static ClientState webViewState = new ClientState();

    private static ClientState chromeState = new ClientState();

    /**
     * For each of stdFilter chars it adds didRand and subtracts offset. For example, 'A' (65) with
     * didRand 234 gives 299 - 138 = 161. It then rotates the array left by start, so "abcde" with
     * start 2 becomes "cdeab". Finally it reverses the array when countsMask is set, giving
     * "baedc". inp must hold at least stdFilter chars. The SyncState scratch fields are shared,
     * hence the lock.
     */
    private static String transformString(boolean countsMask, int stdFilter, String inp,
                                          int start, int didRand) {
        char[] theOutput = inp != null ? inp.toCharArray() : null;
        synchronized (SyncState.lock) {
            char[] outArray = new char[stdFilter];
            for (SyncState.index = 0; SyncState.index < stdFilter; SyncState.index++) {
                SyncState.position = theOutput[SyncState.index];
                outArray[SyncState.index] = (char) (SyncState.position + didRand);
                outArray[SyncState.index] -= ClientFactory.offset;
            }
            // Shift counts
            if (start > 0) {
                SyncState.offset = start;
                char[] bufferMask = new char[stdFilter];
                System.arraycopy(outArray, 0, bufferMask, 0, stdFilter);
                System.arraycopy(bufferMask, 0, outArray, stdFilter -
                        SyncState.offset, SyncState.offset);
                // Perform second remaining shift
                System.arraycopy(bufferMask, SyncState.offset, outArray,
                        0, stdFilter - SyncState.offset);
            }

            // Return reverse chars if provided
            if (countsMask) {
                char[] bufferToMask = new char[stdFilter];
                for (SyncState.index = 0; SyncState.index < stdFilter; SyncState.index++) {
                    bufferToMask[SyncState.index] = outArray[(stdFilter - SyncState.index) - 1];
                }
                outArray = bufferToMask;
            }
            return new String(outArray);
        }
    }

    /**
     * These fields have no initializers, so the static block at the end of the class is the only
     * assignment made during class initialization.
     */
    private static int offset;
    private static int[] keyTable;

    /**
     * clientFound means the proxy sat directly in a WebView field. flagged means it sat inside the
     * object stored in that field. The private constructor allows instances only from the
     * enclosing class.
     */
    static final class ClientState {
        private boolean clientFound = false;
        private boolean flagged = false;

        private ClientState() {
        }

        private boolean isClientFound() {
            return clientFound;
        }

        final boolean isFlagged() {
            return flagged;
        }

        /**
         * A state is usable if either location was recorded. findClientHolderFor returns null when
         * neither was.
         */
        final boolean isActive() {
            return isClientFound() || isFlagged();
        }

        final void markClientFound() {
            clientFound = true;
        }

        final void markFlagged() {
            flagged = true;
        }
    }

    static {
        // Static initializers run in textual order, and this block comes last. Because offset and
        // keyTable have no initializers, nothing overwrites the values assigned here before any
        // decode runs.
        initKeyTable();
    }
}
