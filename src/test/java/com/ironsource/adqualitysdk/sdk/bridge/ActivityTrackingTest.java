/*
 * Drives Robolectric activities through their lifecycle and checks what ActivityTracker and
 * ActivityPauseHandler observe. Before each test, the tracker's static instance field is cleared
 * by reflection and the tracker is initialised again with this test's application. Starting an
 * activity throws ArrayIndexOutOfBoundsException; each test takes that with assertThrows and keeps
 * driving the same controller. Background and foreground handling is observed by advancing the
 * main looper's clock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// Activities seen through the tracker registered with the application.
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {
    private final List<String> calls = new ArrayList<>();

    @Before
    public void registerWithThisTestsApplication() throws Exception {
        // The field is private, so it is opened by reflection and set to null before getInstance
        // and init run again.
        Field instance = ActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ActivityTracker.getInstance().init(RuntimeEnvironment.getApplication(), null);
    }

    private void recordForegroundAndBackground() {
        // Only the constructor is called; the listener passed to it appends "foreground" or
        // "background" to calls.
        new ActivityPauseHandler(new AppStateListener() {
            @Override
            public void onForegrounded(Activity activity) {
                calls.add("foreground");
            }

            @Override
            public void onBackgrounded(Activity activity) {
                calls.add("background");
            }
        });
    }

    @Test
    public void activityStartEndsAtTheExcludedActivityNameAfterItIsKnown() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        // After create alone, the tracker already reports this activity as current.
        assertSame(controller.get(), ActivityTracker.getInstance().getCurrentActivity());
        Throwable thrown = assertThrows(ArrayIndexOutOfBoundsException.class, controller::start);
        IronSourceAdQualityTest.assertEndsIn(thrown, CipherHelper.class);
        // Index 1 is the frame just above the deepest one, so the failing call was made from
        // ModernActivityTracker.
        assertEquals(ActivityTracker.ModernActivityTracker.class.getName(), thrown.getStackTrace()[1].getClassName());
        assertTrue(ActivityTracker.getInstance().hasResumedActivity());
    }

    @Test
    public void shortPauseIsNoBackground() {
        recordForegroundAndBackground();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        assertThrows(ArrayIndexOutOfBoundsException.class, controller::start);
        // The pause is followed at once by a resume; after one second of main-looper time the
        // listener must still have heard nothing.
        controller.resume().pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void theConfigsActivityWatcherEndsAtTheEventNameWhenTheAppGoesToTheBackgroundAndBack() {
        Context2 config = new Context2("config", new Environment2(), new HashMap<>(), new HashMap<>(), null);
        ActivityPauseHandler pauseHandler = new ActivityPauseHandler(new ActivityWatcher(config, null));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        assertThrows(ArrayIndexOutOfBoundsException.class, controller::start);
        controller.resume().pause();
        // At 400 ms after the pause, pendingResume is still false. The next 100 ms makes the
        // watcher throw, so the background step falls between 400 and 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(pauseHandler.pendingResume);
        Throwable background = assertThrows(StringIndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)));
        IronSourceAdQualityTest.assertEndsIn(background, ActivityWatcher.class);
        // Once the background step has run, pendingResume is true, so the next resume counts as
        // coming back.
        assertTrue(pauseHandler.pendingResume);

        ActivityController<Activity> next = Robolectric.buildActivity(Activity.class).create();
        assertThrows(ArrayIndexOutOfBoundsException.class, next::start);
        // the watcher's end is caught by the tracker, whose own message then ends at its empty table
        Throwable foreground = assertThrows(ArrayIndexOutOfBoundsException.class, next::resume);
        assertEquals(ActivityTracker.ModernActivityTracker.class.getName(), foreground.getStackTrace()[1].getClassName());
        // The resume clears pendingResume even though the foreground call threw.
        assertFalse(pauseHandler.pendingResume);
    }
}
