/*
 * Checks how ViewPlayerBinder.bindListener wraps a view's existing click or touch listener. For
 * clicks, the app's listener runs during performClick, while the tracker callback is posted to the
 * SDK worker looper. A tracker that throws is expected to abort the click with an
 * ArrayIndexOutOfBoundsException whose trace ends in ClickListenerWrapper, before the app's
 * listener runs. For touches, the tracker runs first and the app listener's return value becomes
 * the dispatch result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Clicks and touches on a view whose listeners the SDK wraps, as its script commands bind them.
@RunWith(RobolectricTestRunner.class)
public class ViewListenerTest {
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void clickReachesTheAppsListenerAtOnceAndTheTrackerOnTheWorker() {
        view.setOnClickListener(v -> seen.add("app"));
        ViewPlayerBinder.bindListener(view, new ClickAdapter((wrapper, v) -> seen.add("tracker")));
        view.performClick();
        // Only the app's entry is checked here, because the tracker's entry is added on the worker
        // looper, which has not been idled yet.
        assertTrue(seen.contains("app"));
        // the tracker's part runs on the SDK's worker thread
        shadowOf(TaskQueue.getWorkerHandler().getLooper()).idle();
        // Compared as a set, so the test does not depend on the order of the two entries.
        assertEquals(Set.of("app", "tracker"), new HashSet<>(seen));
    }

    @Test
    public void failingTrackerEndsAtItsMessageBeforeTheAppsListener() {
        view.setOnClickListener(v -> seen.add("app"));
        ViewPlayerBinder.bindListener(view, (ClickListenerWrapper.ClickCallback) (wrapper, v) -> {
            throw new IllegalStateException("tracker");
        });
        Throwable thrown = assertThrows(ArrayIndexOutOfBoundsException.class, view::performClick);
        IronSourceAdQualityTest.assertEndsIn(thrown, ClickListenerWrapper.class);
        // An empty list shows the app's listener never ran.
        assertTrue(seen.isEmpty());
    }

    @Test
    public void touchReachesTheTrackerThenTheAppsListenerWhoseAnswerCounts() {
        view.setOnTouchListener((v, event) -> seen.add("app"));
        ViewPlayerBinder.bindListener(view, (TouchListenerWrapper.TouchCallback) (wrapper, v, event) -> seen.add("tracker"));
        long now = SystemClock.uptimeMillis();
        // dispatchTouchEvent returns true because the app's listener returns the result of
        // List.add, which is true.
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0)));
        // The exact order is checked: the tracker sees the event before the app's listener does.
        assertEquals(List.of("tracker", "app"), seen);
    }
}
