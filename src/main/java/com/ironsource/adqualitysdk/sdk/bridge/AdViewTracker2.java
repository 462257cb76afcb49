/*
 * Tracks ad impressions for ad objects of type T by attaching a WebViewTracker to each ad's web
 * views and reporting events through the BaseTracker callbacks. track() is the entry point. It
 * picks or creates a tracker, which is one per key when useWeakRef is set and otherwise one shared
 * instance, then resets and configures it. It then gathers web views from collectViews and the
 * optional WebViewFinder. If none are found yet, or forceRefresh is set, a layout listener on the
 * ad's view rescans on layout changes. Found views go to the tracker through updateViews, and the
 * impression is reported either directly or through a main-thread ImpressionTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class AdViewTracker2<T> extends BaseTracker {
    /**
     * Per-key trackers, used only when useWeakRef is set; weak keys keep this map from holding an
     * ad object alive.
     */
    private Map<T, WebViewTracker> webViewTrackerMap = new WeakHashMap<>();
    /**
     * The layout listener attached to each ad view, kept so track() can detach the previous one
     * before adding a new one, leaving one listener per view.
     */
    private Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
    /**
     * Single tracker shared by all keys when useWeakRef is off.
     */
    private WebViewTracker webViewTrackerInstance;
    /**
     * With the default settings every flag is false, so until setSettings is called track()
     * reports the impression at once with no web view.
     */
    private AdViewTracker2<T>.Settings trackerConfig = new Settings();
    /**
     * May be null; track() then merges an empty list in place of finder results.
     */
    private WebViewFinder webViewFinderInstance;

    /**
     * Called by track() only when no tracker exists yet for the current key or shared slot.
     */
    abstract WebViewTracker createTracker();

    /**
     * Subclasses append the ad's web views to the given list; both track() and the layout listener
     * call it to scan.
     */
    abstract void collectViews(T key, List<WebView> accumulatedViews);

    public AdViewTracker2(WebViewFinder webViewFinder) {
        this.webViewFinderInstance = webViewFinder;
    }

    @Override
    protected final String serializeValue(Object adView) {
        // Looks the tracker up in the same place track() stored it, chosen by useWeakRef.
        WebViewTracker t = trackerConfig.useWeakRef ? webViewTrackerMap.get(adView) : webViewTrackerInstance;
        return t.serializeValue(adView);
    }

    /**
     * Hands the views to the key's tracker; with scanEnabled it also sets the tracker URL to the
     * hex hash of the first view, e.g. hash 255 gives "ff". Each call site in this class passes a
     * non-empty list.
     */
    final void updateViews(T dropMessage, List<WebView> sdkViewList) {
        WebViewTracker tracker = trackerConfig.useWeakRef ? webViewTrackerMap.get(dropMessage) : webViewTrackerInstance;
        tracker.addWebViews(sdkViewList);
        if (trackerConfig.scanEnabled) {
            WebViewTracker tracker2 = trackerConfig.useWeakRef ? webViewTrackerMap.get(dropMessage) : webViewTrackerInstance;
            tracker2.setUrl(Integer.toHexString(sdkViewList.get(0).hashCode()));
        }
    }

    final void track(JSONObject data, T dropMessage, String url) {
        // Caching is requested only when it is enabled and the domain is neither null nor empty.
        boolean shouldUseCache = trackerConfig.cacheEnabled && !TextUtils.isEmpty(trackerConfig.domain);

        WebViewTracker activeTracker;
        if (trackerConfig.useWeakRef) {
            activeTracker = webViewTrackerMap.get(dropMessage);
        } else {
            activeTracker = webViewTrackerInstance;
        }

        // The first call for a key, or for the shared slot, creates the tracker and sets its
        // delegate once; later calls reuse both.
        if (activeTracker == null) {
            activeTracker = createTracker();
            if (trackerConfig.useWeakRef) {
                webViewTrackerMap.put(dropMessage, activeTracker);
            } else {
                webViewTrackerInstance = activeTracker;
            }
            activeTracker.setDelegate(createEventCallback());
        }

        // Every call releases and re-initialises the tracker, so tracking the same key again
        // starts clean with the current settings.
        activeTracker.releaseAll();
        activeTracker.init(trackerConfig.domain, trackerConfig.whitelist, shouldUseCache, trackerConfig.fastMode,
                trackerConfig.dispatchAll, trackerConfig.replaceDom);
        activeTracker.setUrl(url);

        // Without waitForLayout no web-view search happens and the impression carries no web view.
        if (!trackerConfig.waitForLayout) {
            super.onImpression(data, null, dropMessage);
            return;
        }

        ArrayList<WebView> collectedViews = new ArrayList<>();
        collectViews(dropMessage, collectedViews);
        List emptyList = new ArrayList<>();
        WebViewFinder webViewFinder = this.webViewFinderInstance;
        // Views from the subclass and from the finder are combined; with no finder, an empty list
        // is merged instead.
        List combinedViews = Clock.merge(collectedViews,
                webViewFinder != null ? webViewFinder.findWebViews(dropMessage) : emptyList);
        // A listener is installed when nothing was found yet, or on every call when forceRefresh
        // asks for repeated rescans.
        if (combinedViews.isEmpty() || trackerConfig.forceRefresh) {
            View adView = findView(dropMessage);
            if (adView != null) {
                // Removing the earlier listener first keeps repeated track() calls on the same
                // view from stacking listeners.
                adView.removeOnLayoutChangeListener(layoutListeners.get(adView));
                layoutListeners.put(adView, new View.OnLayoutChangeListener() {
                    private static final long cipherKey = 2874881482012518431L;

                    // Decodes an obfuscated string with a position-dependent XOR
                    private String decrypt(String encrypted, int seed) {
                        char[] input = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
                        synchronized (XorCipherState.lock) {
                            XorCipherState.key = seed;
                            char[] output = new char[input.length];
                            XorCipherState.position = 0;
                            while (true) {
                                int pos = XorCipherState.position;
                                if (pos >= input.length) {
                                    return new String(output);
                                }
                                output[pos] = (char) (int) (input[pos] ^ XorCipherState.key * pos ^ cipherKey);
                                XorCipherState.position++;
                            }
                        }
                    }

                    @Override
                    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        try {
                            List scanList = new ArrayList<>();
                            collectViews(dropMessage, scanList);
                            if (!scanList.isEmpty()) {
                                View refreshedView = findView(dropMessage);
                                if (refreshedView != null && !trackerConfig.forceRefresh) {
                                    refreshedView.removeOnLayoutChangeListener(this);
                                }
                                updateViews(dropMessage, scanList);
                                onLoad(new JSONObject(), scanList.get(0), dropMessage);
                            }
                        } catch (Throwable t) {
                            // Failures during the rescan are logged and never escape the layout
                            // callback.
                            ErrorReporter.logDetailed(
                                    decrypt("", View.MeasureSpec.makeMeasureSpec(0, 0) + 8677).intern(),
                                    decrypt("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 24977).intern(), t, false);
                        }
                    }
                });
                adView.addOnLayoutChangeListener(layoutListeners.get(adView));
            }
            // Nothing to attach yet: the impression is reported without a web view, and the
            // listener reports a load later.
            if (combinedViews.isEmpty()) {
                super.onImpression(data, null, dropMessage);
                return;
            }
        }
        // Synchronous mode hands over the views and reports the impression with the first view on
        // the calling thread.
        if (!trackerConfig.asyncMode) {
            updateViews(dropMessage, combinedViews);
            super.onImpression(data, (WebView) combinedViews.get(0), dropMessage);
            return;
        }
        // Asynchronous mode runs the same two steps later on the main thread.
        TaskQueue.getMainHandler().post(new ImpressionTask(this, dropMessage, combinedViews, data));
    }

    /**
     * Returns the view whose layout changes are watched; null means no listener is installed.
     */
    abstract View findView(T object);

    /**
     * Lets ImpressionTask reach BaseTracker.onImpression, which this class overrides.
     */
    final void reportImpression(JSONObject data, WebView webView, T key) {
        super.onImpression(data, webView, key);
    }

    /**
     * Reports a close using the web view held by the key's tracker.
     */
    void refresh(T key) {
        JSONObject data = new JSONObject();
        WebViewTracker tracker = trackerConfig.useWeakRef ? webViewTrackerMap.get(key) : webViewTrackerInstance;
        onClose(data, tracker.getWebView(), key);
    }

    /**
     * Starts tracking with empty event data.
     */
    void trackWithMessage(T dropMessage, String url) {
        track(new JSONObject(), dropMessage, url);
    }

    /**
     * Affects only later track() calls; null makes them rely on collectViews alone.
     */
    final void setConfig(WebViewFinder config) {
        this.webViewFinderInstance = config;
    }

    @Override
    public final void onImpression(JSONObject data, Object adView, Object dropMessage) {
        super.onError(data, (WebView) adView, (T) dropMessage);
    }

    /**
     * New settings apply from the next call that reads them; flipping useWeakRef changes where
     * trackers are looked up, so trackers stored under the old mode are not found.
     */
    final void setSettings(AdViewTracker2<T>.Settings trackerSettings) {
        this.trackerConfig = trackerSettings;
    }

    abstract Handler2<WebView, T> createEventCallback();

    /**
     * Flags read by track() and updateViews that select caching, tracker lookup, layout waiting,
     * threading and rescanning; every setter returns this so calls can be chained.
     */
    public class Settings {
        private List<String> whitelist;
        private boolean fastMode;
        /**
         * Starts empty, and setSkipUrls keeps the current list when given null.
         */
        protected List<String> skipUrls;
        private boolean scanEnabled;
        private boolean useWeakRef;
        private String domain;
        private boolean cacheEnabled;
        private boolean waitForLayout;
        private boolean asyncMode;
        private boolean dispatchAll;
        private boolean forceRefresh;
        private boolean replaceDom;


        public Settings() {
            skipUrls = new ArrayList();
        }

        public final AdViewTracker2<T>.Settings setFastMode(boolean fastMode2) {
            this.fastMode = fastMode2;
            return this;
        }

        public final AdViewTracker2<T>.Settings setDispatchAll(boolean dispatchAll2) {
            this.dispatchAll = dispatchAll2;
            return this;
        }

        public final AdViewTracker2<T>.Settings setCacheEnabled(boolean cacheEnabled2) {
            this.cacheEnabled = cacheEnabled2;
            return this;
        }

        public final AdViewTracker2<T>.Settings setAsyncMode(boolean asyncMode2) {
            this.asyncMode = asyncMode2;
            return this;
        }

        public final AdViewTracker2<T>.Settings setWaitForLayout(boolean waitForLayout2) {
            this.waitForLayout = waitForLayout2;
            return this;
        }

        public final AdViewTracker2<T>.Settings setScanEnabled(boolean scanEnabled2) {
            this.scanEnabled = scanEnabled2;
            return this;
        }

        public final AdViewTracker2<T>.Settings setReplaceDom(boolean replaceDom2) {
            this.replaceDom = replaceDom2;
            return this;
        }

        public final AdViewTracker2<T>.Settings setWhitelist(List<String> inWhitelist) {
            this.whitelist = inWhitelist;
            return this;
        }

        public final AdViewTracker2<T>.Settings setSkipUrls(List<String> skipUrls2) {
            if (skipUrls2 != null) {
                this.skipUrls = skipUrls2;
            }
            return this;
        }

        public final AdViewTracker2<T>.Settings setDomain(String domain2) {
            this.domain = domain2;
            return this;
        }

        public final AdViewTracker2<T>.Settings setUseWeakRef(boolean weakRef) {
            this.useWeakRef = weakRef;
            return this;
        }

        public final AdViewTracker2<T>.Settings setForceRefresh(boolean forceRefresh2) {
            this.forceRefresh = forceRefresh2;
            return this;
        }
    }

    /**
     * The asynchronous end of {@link AdViewTracker2#track}: hands the found web views to the tracker
     * and reports the impression on the main thread.
     */
    static final class ImpressionTask extends DeferredTask {
        private AdViewTracker2 owner;
        private Object key;
        private List views;
        private JSONObject data;

        ImpressionTask(AdViewTracker2 owner, Object key, List views, JSONObject data) {
            this.owner = owner;
            this.key = key;
            this.views = views;
            this.data = data;
        }

        @Override
        public final void execute() {
            // The tracker receives the views before the impression is reported, matching the
            // synchronous path in track(); track() posts this task only with a non-empty list.
            owner.updateViews(key, views);
            owner.reportImpression(data, (WebView) views.get(0), key);
        }
    }
}
