package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Map;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaioBridgeTest {

    @Test
    public void bridgeFunctionsReachTheNetworkUntilTheEmptyTable() {
        MaioAdapter bridge = new MaioAdapter(null);

        // the bridge's own function (its key decodes from an empty string) hands the script's listener to the network
        Map<String, FunctionBridge.NativeFunction> own = bridge.createFunctions();
        MaioAdsListenerInterface listener = new MaioAdsListenerInterface() {
        };
        own.get("").invoke(Collections.<Object>singletonList(listener), null);
        assertSame(listener, MaioAds.maioAdsListener);

        // without a name set, the bridge names itself after the network's version
        MaioAds.sdkVersion = "1.2.3";
        assertEquals("1.2.3", bridge.getEffectiveName());

        // installing the script functions ends at the empty table of the third name ...
        try {
            bridge.registerFunctions();
            fail("the bridge's string table is empty");
        } catch (StringIndexOutOfBoundsException expected) {
        }
        // ... after the first two, both named "", the last of them answering whether a name was set
        assertEquals(Boolean.FALSE, bridge.invokeFunction("", Collections.emptyList(), null));
    }
}
