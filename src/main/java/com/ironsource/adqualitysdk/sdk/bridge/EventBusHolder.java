/*
 * Holds the SDK's process-wide state as a lazily created singleton. init takes the app's context,
 * listeners and log level once, builds the dispatcher, request hub, ads controller, state and
 * revenue reporter, and installs the log sink and config listener. It then marks itself active and
 * starts a LoadTask off the main thread. Package tasks reach the parts through the static
 * accessors that take the holder. Init results are sent to the init listener on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

// The SDK's core: what the app gave it at start and the parts it runs on.
public final class EventBusHolder {
    private static EventBusHolder instance;

    private Context context;
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener listener;
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private EventDispatcher dispatcher;
    private RequestHub requestHub;
    private AdsController adsController;
    private AdQualityState sdkConfig;
    private CustomRevenueReporter revenueReporter;
    /**
     * Set only at the end of init. isReady, isEnabled and SegmentTask read it, and a second init
     * is refused once it is true.
     */
    private boolean active;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized EventBusHolder getInstance() {
        if (instance == null) {
            instance = new EventBusHolder();
        }
        return instance;
    }

    public static EventBusHolder getBus() {
        return getInstance();
    }

    // Takes the app's settings, builds the parts and starts loading; a second call is ignored.
    public synchronized void init(Context context, String appKey, ISAdQualityInitListener initListener,
                                  ISAdQualityAdListener adListener, ISAdQualityLogLevel logLevel) {
        // A repeated init returns at once, so its listeners, log level and app key are dropped and
        // the first ones stay.
        if (active) {
            return;
        }
        // Keeps the application context rather than the caller's, so the holder does not keep an
        // activity alive. The cast below relies on that context being the Application.
        this.context = context.getApplicationContext();
        ActivityTracker.getInstance().init((Application) this.context, null);
        this.initListener = initListener;
        this.listener = adListener;
        // A null log level leaves the INFO default in place.
        if (logLevel != null) {
            this.logLevel = logLevel;
        }
        // One Setup is shared by the log sink's AdListener and the ConfigListener, so both act on
        // the same holder.
        Setup setup = new Setup(this);
        dispatcher = new EventDispatcher();
        requestHub = new RequestHub(this.context);
        adsController = new AdsController(dispatcher);
        sdkConfig = new AdQualityState();
        sdkConfig.setBundleId(this.context.getPackageName());
        LogSink logSink = new LogSink(TaskQueue.getWorkerHandler(), dispatcher);
        logSink.setAdListener(new AdListener(setup));
        // The sink is installed globally, so ErrorReporter calls from anywhere in the SDK go to
        // this dispatcher from here on.
        ErrorReporter.setSink(logSink);
        revenueReporter = new CustomRevenueReporter(dispatcher);
        ConfigManager.getInstance().setListener(new ConfigListener(setup));
        // Marked active before the load task is queued, so the task and any later SegmentTask
        // already see the holder as ready.
        active = true;
        // The first init passes the key, a flag for whether a key was given, and true.
        // reloadConfig posts the same task type with false, null and false.
        TaskQueue.runOffMainThread(new LoadTask(this, appKey != null, appKey, true));
    }

    public void setSegment(ISAdQualitySegment segment) {
        // Safe to call before init, because the queued SegmentTask checks the active flag when it
        // runs.
        TaskQueue.runOffMainThread(new SegmentTask(this, segment));
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // Before init there is no reporter, so revenue sent then is dropped silently.
        if (revenueReporter != null) {
            revenueReporter.reportRevenue(revenue);
        }
    }

    public boolean isReady() {
        return active;
    }

    public boolean isEnabled() {
        // True only after init and while ConfigManager reports the SDK as enabled.
        return active && ConfigManager.getInstance().isEnabled();
    }

    public boolean isDebugMode() {
        return ConfigManager.getInstance().isDebug();
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public EventDispatcher getDispatcher() {
        return dispatcher;
    }

    static boolean isActive(EventBusHolder holder) {
        return holder.active;
    }

    static Context getContext(EventBusHolder holder) {
        return holder.context;
    }

    static ISAdQualityAdListener getListener(EventBusHolder holder) {
        return holder.listener;
    }

    /**
     * Returns the same dispatcher as getBridgeCommands and getDispatcher.
     */
    static EventDispatcher getCallback(EventBusHolder holder) {
        return holder.dispatcher;
    }

    static EventDispatcher getBridgeCommands(EventBusHolder holder) {
        return holder.dispatcher;
    }

    static RequestHub getRequestHub(EventBusHolder holder) {
        return holder.requestHub;
    }

    static AdsController getAdsController(EventBusHolder holder) {
        return holder.adsController;
    }

    static AdQualityState getSdkConfig(EventBusHolder holder) {
        return holder.sdkConfig;
    }

    static void notifyInitFailed(EventBusHolder holder, ISAdQualityInitError error, String message) {
        // The listener may be null; InitFailedTask checks it when it runs on the main thread.
        TaskQueue.runOnMainThread(new InitFailedTask(holder.initListener, error, message));
    }

    static void notifyInitSuccess(final EventBusHolder holder) {
        // The listener is read from the holder when the task runs, not when it is queued.
        TaskQueue.runOnMainThread(new DeferredTask() {
            @Override
            public void execute() {
                if (holder.initListener != null) {
                    holder.initListener.adQualitySdkInitSuccess();
                }
            }
        });
    }

    // Reads the stored values again and starts a new load with them.
    static void reloadConfig(EventBusHolder holder) {
        TaskQueue.runOffMainThread(new LoadTask(holder, false, null, false));
    }

    // Task to dispatch SDK init failure to the listener
    static final class InitFailedTask extends DeferredTask {
        private ISAdQualityInitListener initListener;
        private ISAdQualityInitError initError;
        private String description;

        InitFailedTask(ISAdQualityInitListener initListener, ISAdQualityInitError initError, String description) {
            super();
            this.initListener = initListener;
            this.initError = initError;
            this.description = description;
        }

        @Override
        public final void run() {
            // Copied to a local so the null check and the call use the same value.
            ISAdQualityInitListener currentListener = initListener;
            if (currentListener != null) {
                currentListener.adQualitySdkInitFailed(initError, description);
            }
        }
    }

    // Task to dispatch segment update to EventBusHolder's callback
    static final class SegmentTask extends DeferredTask {
        private static char key0 = '\u3522';
        private static char key1 = '\u0b2a';
        private static char key2 = '\uc1f9';
        private static char key3 = '\uea99';
        private EventBusHolder owner;
        private ISAdQualitySegment segment;

        SegmentTask(EventBusHolder eventBusHolder, ISAdQualitySegment segment) {
            super();
            this.owner = eventBusHolder;
            this.segment = segment;
        }

        // Decodes an obfuscated string two chars at a time with a keyed block cipher
        private static String decrypt(String encrypted, int length) {
            char[] input = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
            // SyncState.position is shared static state, so decoding holds its lock for the whole
            // loop.
            synchronized (SyncState.lock) {
                char[] output = new char[input.length];
                SyncState.position = 0;
                char[] block = new char[2];
                // Decodes two chars per pass until the input is used up. The length argument then
                // cuts the result to the wanted size.
                while (true) {
                    int pos = SyncState.position;
                    if (pos >= input.length) {
                        return new String(output, 0, length);
                    }
                    block[0] = input[pos];
                    pos++;
                    block[1] = input[pos];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                        sum -= 40503;
                    }
                    int current = SyncState.position;
                    output[current] = block[0];
                    output[current + 1] = block[1];
                    SyncState.position = current + 2;
                }
            }
        }

        @Override
        public final void run() {
            // A segment set before init is not kept: the error is logged and the task ends.
            if (!EventBusHolder.isActive(owner)) {
                AdQualityLogger.error(
                        decrypt("", 12 - Color.argb(0, 0, 0, 0)).intern(),
                        decrypt("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 55).intern());
                return;
            }
            // Null until init has built the dispatcher.
            if (EventBusHolder.getCallback(owner) != null) {
                EventBusHolder.getCallback(owner).onSegment(segment);
            }
        }
    }
}
