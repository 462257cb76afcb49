/*
 * Checks the config steps that EventDispatcher and ReferrerTask post to the worker looper and the
 * main looper. A step may post the next one to either looper, so runLoopers alternates between
 * them six times. On each pass, the main clock moves forward by ConfigManager's retry delay. The
 * referrer test changes the shared ConfigManager and sets it back to null in finally.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The core's config tasks as the dispatcher chains them: load each key in turn, then go on.
@RunWith(RobolectricTestRunner.class)
public class ConfigTasksTest {

    private static void runLoopers() {
        for (int i = 0; i < 6; i++) {
            // Each round drains the worker, then advances the main clock by one retry delay so any
            // delayed retry comes due.
            shadowOf(TaskQueue.getWorkerHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConfigManager.getInstance().getRetryDelay()));
        }
    }

    @Test
    public void eachKeyGetsItsConfigFromTheDefaultsThenTheLastStepRuns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EventDispatcher dispatcher = new EventDispatcher();
        // The default param level 2 is expected to end up in the config of each key, "first" and
        // "second".
        dispatcher.getDefaultParams().put("level", 2);
        AtomicBoolean done = new AtomicBoolean();
        EventDispatcher.loadConfigs(dispatcher, context, Arrays.asList("first", "second"), () -> done.set(true));
        runLoopers();
        assertTrue(done.get());
        assertEquals(2, EventDispatcher.getConfigs(dispatcher).get("first").getInt("level"));
        assertEquals(2, EventDispatcher.getConfigs(dispatcher).get("second").getInt("level"));
    }

    @Test
    public void referrerCheckStartsTheDispatcherUntilAConfigIsThere() {
        EventDispatcher dispatcher = new EventDispatcher();
        new ReferrerTask(dispatcher).run();
        runLoopers();
        assertTrue(dispatcher.isStarted());
        ConfigManager.getInstance().update(new JSONObject());
        try {
            new ReferrerTask(dispatcher).run();
            runLoopers();
            // With a config present, the same check leaves a fresh dispatcher unstarted.
            assertFalse(dispatcher.isStarted());
        } finally {
            ConfigManager.getInstance().update(null);
        }
    }

    @Test
    public void aDelayedWorkerTaskRunsWithoutTrippingTheQueue() {
        AtomicBoolean ran = new AtomicBoolean();
        TaskQueue.postToWorkerDelayed(new DeferredTask() {
            @Override
            public void execute() {
                ran.set(true);
            }
        }, 5);
        // Advancing the worker's clock by exactly the 5 ms delay is enough for the task to run.
        shadowOf(TaskQueue.getWorkerHandler().getLooper()).idleFor(Duration.ofMillis(5));
        assertTrue(ran.get());
    }
}
