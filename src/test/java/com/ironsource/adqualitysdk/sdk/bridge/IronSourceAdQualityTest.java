/*
 * Starts IronSourceAdQuality with the app key "appKey" and two test listeners before each test.
 * The tests then check that settings reach EventBusHolder and follow the listener, config, segment
 * and revenue paths. Work posted to the worker or main looper runs only when a test idles that
 * looper, so each test idles the one its path uses. initResults is static and filled by
 * INIT_LISTENER. assertEndsIn is also used by the other bridge tests.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The SDK's start as an app calls it: each call runs through the core until it reaches an empty string table.
@RunWith(RobolectricTestRunner.class)
public class IronSourceAdQualityTest {
    /**
     * Static so the static INIT_LISTENER can append to it.
     */
    static final List<String> initResults = new ArrayList<>();

    static final ISAdQualityInitListener INIT_LISTENER = new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
            initResults.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            // A failure is recorded as "ERROR:message"; CONFIG_LOAD_TIMEOUT with "late" gives
            // "CONFIG_LOAD_TIMEOUT:late".
            initResults.add(error + ":" + message);
        }
    };

    static final ISAdQualityAdListener AD_LISTENER = new ISAdQualityAdListener() {
        @Override
        public void adClosed(String placement, ISAdQualityAdType adType) {
        }

        @Override
        public void adDisplayed(String placement, ISAdQualityAdType adType) {
        }
    };

    private EventBusHolder holder;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        IronSourceAdQuality.getInstance().initialize(app, "appKey", INIT_LISTENER, AD_LISTENER, ISAdQualityLogLevel.ERROR);
        holder = EventBusHolder.getInstance();
        // Cleared after initialize, so each test sees only the results of its own calls.
        initResults.clear();
    }

    private static void idleWorker() {
        // idle runs only the worker tasks already due; delayed ones stay queued.
        shadowOf(TaskQueue.getWorkerHandler().getLooper()).idle();
    }

    // The run ended in the given class: the first frame of the SDK's own code is there.
    static void assertEndsIn(Throwable thrown, Class<?> decoderClass) {
        // Frames are listed from the throw point outward, so the first com.ironsource frame is the
        // deepest SDK frame, and only that one is compared.
        for (StackTraceElement frame : thrown.getStackTrace()) {
            if (frame.getClassName().startsWith("com.ironsource")) {
                assertEquals(decoderClass.getName(), frame.getClassName());
                return;
            }
        }
        // With no SDK frame at all, the test fails with the original throwable attached as the
        // cause.
        throw new AssertionError(thrown);
    }

    @Test
    public void initialiseStoresTheAppsSettingsAndStartsTheLoad() {
        assertTrue(holder.isReady());
        assertEquals(ISAdQualityLogLevel.ERROR, holder.getLogLevel());
        assertSame(AD_LISTENER, EventBusHolder.getListener(holder));
        // the load the start posted runs on the worker and ends at its first key, read from an empty table
        idleWorker();
        // A fresh LoadTask with the same arguments is run directly, so its exception is caught
        // here rather than on the worker.
        LoadTask load = new LoadTask(holder, true, "appKey", true);
        assertEndsIn(assertThrows(ArrayIndexOutOfBoundsException.class, load::execute), LoadTask.class);
    }

    @Test
    public void initFailureReachesTheAppsListener() {
        new InitListener(new Setup(holder)).adQualitySdkInitFailed(ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, "late");
        // The failure reaches the app's listener only through the main looper, so idling it makes
        // the entry appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("CONFIG_LOAD_TIMEOUT:late"), initResults);
    }

    @Test
    public void configLoadFailureEndsAtItsMessageBeforeTheListener() {
        ConfigListener configListener = new ConfigListener(new Setup(holder));
        assertEndsIn(assertThrows(Exception.class, configListener::onNoNetwork), ConfigListener.class);
        shadowOf(Looper.getMainLooper()).idle();
        // onNoNetwork threw first, so no failure reached the app's listener.
        assertTrue(initResults.isEmpty());
    }

    @Test
    public void segmentReachesTheCoreOnTheWorker() {
        ISAdQualitySegment segment = new ISAdQualitySegment();
        IronSourceAdQuality.getInstance().setSegment(segment);
        idleWorker();
        // setSegment posts to the worker; only after idling does the dispatcher hold the very same
        // segment object.
        assertSame(segment, holder.getDispatcher().getSegment());
    }

    @Test
    public void customRevenueEndsAtTheNetworkNameTable() {
        ISAdQualityCustomMediationRevenue revenue = new ISAdQualityCustomMediationRevenue(
                ISAdQualityMediationNetwork.LEVEL_PLAY, ISAdQualityAdType.REWARDED_VIDEO, 0.25, "main");
        Throwable thrown = assertThrows(Exception.class,
                () -> IronSourceAdQuality.getInstance().sendCustomMediationRevenue(revenue));
        // Any exception passes, provided the deepest SDK frame is in CustomRevenueReporter.
        assertEndsIn(thrown, CustomRevenueReporter.class);
    }
}
