/*
 * Drives NetworkManager through Robolectric's ConnectivityManager shadow. The test starts offline,
 * takes the network callback the manager registered, then feeds that callback an available network
 * and a lost one. Each callback's effect only shows after the SDK worker looper is idled, so the
 * connected flag and the listener count are checked after every idle. stop() must unregister the
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    @Test
    public void connectionChangesReachTheWaitingListener() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        NetworkManager manager = new NetworkManager(app);
        assertFalse(manager.isConnected());
        // A one-element array lets the lambda count calls, because a local int cannot be changed
        // from inside it.
        int[] flushed = {0};
        manager.addListener(() -> flushed[0]++);
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();

        callback.onAvailable(ShadowNetwork.newInstance(1));
        shadowOf(TaskQueue.getWorkerHandler().getLooper()).idle();
        assertTrue(manager.isConnected());
        assertEquals(1, flushed[0]);

        // Losing the network turns the flag back off but leaves the count at 1: in this trace the
        // listener fires on becoming connected and not on disconnecting.
        callback.onLost(ShadowNetwork.newInstance(1));
        shadowOf(TaskQueue.getWorkerHandler().getLooper()).idle();
        assertFalse(manager.isConnected());
        assertEquals(1, flushed[0]);

        manager.stop();
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }
}
