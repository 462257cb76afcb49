/*
 * Feeds synthetic touch events into a TouchInterceptLayout built over a real Robolectric activity,
 * then checks what the SDK records. A down event leaves the shared settings object as it was. An
 * up event replaces that object, and the bridge then reports the up position and the time from
 * down to up.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchStateTest {

    private static void touch(TouchInterceptLayout overlay, int action, long down, long at, float x, float y) {
        overlay.onInterceptTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0));
        // Recording happens on the worker looper, so the looper is drained after every event
        // before anything is asserted.
        shadowOf(TaskQueue.getWorkerHandler().getLooper()).idle();
    }

    // A touch on the SDK's overlay is kept on the worker only when it ends; the script reads
    // where, when and how long through the bridge.
    @Test
    public void touchEndOnOverlayIsWhatTheScriptReads() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TouchInterceptLayout overlay = new TouchInterceptLayout(ServiceLocator.getInstance(), activity);

        SdkSettings before = ServiceLocator.getInstance().getState();
        touch(overlay, MotionEvent.ACTION_DOWN, 1000L, 1000L, 10f, 20f);
        assertSame(before, ServiceLocator.getInstance().getState());

        touch(overlay, MotionEvent.ACTION_UP, 1000L, 1250L, 30f, 40f);
        JSONObject data = SdkBridge.getDeviceData();
        assertEquals(30, data.getInt(ReportKeys.X));
        assertEquals(40, data.getInt(ReportKeys.Y));
        // Duration is the up event's time minus the down time: 1250 - 1000 = 250 ms.
        assertEquals(250L, data.getLong(ReportKeys.DURATION));
        // getTimeout returns the same value as the timestamp of the state stored by the up event.
        assertEquals(ServiceLocator.getInstance().getState().getTimestamp(), SdkBridge.getTimeout());
    }
}
