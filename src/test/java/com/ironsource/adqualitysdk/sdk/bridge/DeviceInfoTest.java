/*
 * Sets Build values through ShadowBuild and calls DeviceInfo, DeviceInfoBuilder and
 * ActivityAction. Each test checks either a returned value, or the exception type and the SDK
 * class it ended in.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

// The device facts, read through the SDK's own callers; the key names come from empty tables.
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void osVersionIsTheDevicesRelease() {
        ShadowBuild.setVersionRelease("15-test");
        // The release set through the shadow must come back unchanged.
        assertEquals("15-test", DeviceInfo.getOsVersion());
    }

    @Test
    public void deviceInfoBuilderEndsAtItsFirstKeyBeforeReadingTheDevice() {
        ShadowBuild.setModel("Pixel-Test");
        ShadowBuild.setManufacturer("TestMaker");
        Context context = RuntimeEnvironment.getApplication();
        DeviceInfoBuilder builder = new DeviceInfoBuilder(context, new AdQualityState());
        // Any exception type passes, provided the deepest SDK frame is in DeviceInfoBuilder.
        Throwable thrown = assertThrows(Exception.class,
                () -> builder.collectDeviceInfo(null, false, true, false));
        IronSourceAdQualityTest.assertEndsIn(thrown, DeviceInfoBuilder.class);
    }

    @Test
    public void activityScreenSizeEndsAtTheWindowServiceName() {
        // setup takes the activity through create, start and resume until it is visible, so it has
        // a window to measure.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Throwable thrown = assertThrows(StringIndexOutOfBoundsException.class, new ActivityAction(activity)::execute);
        IronSourceAdQualityTest.assertEndsIn(thrown, DeviceInfo.class);
    }
}
