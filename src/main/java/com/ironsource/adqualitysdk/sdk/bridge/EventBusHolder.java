package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Application;
import android.content.Context;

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
    private boolean active;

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
        if (active) {
            return;
        }
        this.context = context.getApplicationContext();
        ActivityTracker.getInstance().init((Application) this.context, null);
        this.initListener = initListener;
        this.listener = adListener;
        if (logLevel != null) {
            this.logLevel = logLevel;
        }
        Setup setup = new Setup(this);
        dispatcher = new EventDispatcher();
        requestHub = new RequestHub(this.context);
        adsController = new AdsController(dispatcher);
        sdkConfig = new AdQualityState();
        sdkConfig.setBundleId(this.context.getPackageName());
        LogSink logSink = new LogSink(TaskQueue.getWorkerHandler(), dispatcher);
        logSink.setAdListener(new AdListener(setup));
        ErrorReporter.setSink(logSink);
        revenueReporter = new CustomRevenueReporter(dispatcher);
        ConfigManager.getInstance().setListener(new ConfigListener(setup));
        active = true;
        TaskQueue.runOffMainThread(new LoadTask(this, appKey != null, appKey, true));
    }

    public void setSegment(ISAdQualitySegment segment) {
        TaskQueue.runOffMainThread(new EventBusHolder$SegmentTask(this, segment));
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (revenueReporter != null) {
            revenueReporter.reportRevenue(revenue);
        }
    }

    public boolean isReady() {
        return active;
    }

    public boolean isEnabled() {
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
        TaskQueue.runOnMainThread(new EventBusHolder$InitFailedTask(holder.initListener, error, message));
    }

    static void notifyInitSuccess(final EventBusHolder holder) {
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
}
