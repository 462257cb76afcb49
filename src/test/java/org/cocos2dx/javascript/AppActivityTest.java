/*
 * Runs AppActivity under Robolectric and checks the static methods the game's scripts call, mostly
 * against test doubles of the ad, billing, sign-in and analytics libraries. Callbacks meant for
 * the script engine pile up in Cocos2dxJavascriptJavaBridge.evaluated once the main looper is
 * idled, so tests read answers() after each asynchronous step. AppActivity keeps state in statics
 * such as the product list and the advertising id, which reset() clears before every test. Values
 * in sharedPref are read back across restarts within one test to show they persist.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.billingclient.api.PaidStore;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private Application app;

    @Before
    public void reset() {
        app = org.robolectric.RuntimeEnvironment.getApplication();
        // Statics outlive a single test in the same JVM, so the evaluated list, product list and
        // advertising id are reset here. The id goes back to the empty string because later tests
        // poll until it is no longer empty.
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        AppActivity.mskuDetailsList = null;
        AppActivity.str_adid = "";
    }

    private AppActivity start(Intent intent) {
        // setup() runs create, start and resume, so every static that startup fills is ready when
        // this returns.
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    // What the script engine was asked to evaluate once the GL thread ran its queue
    private static List<String> answers() {
        // Callbacks reach the engine through posted runnables, so the main looper is drained
        // before the list is read. The copy is a snapshot that later additions do not change.
        shadowOf(Looper.getMainLooper()).idle();
        return new ArrayList<>(Cocos2dxJavascriptJavaBridge.evaluated);
    }

    private static boolean logged(String tag, String message) {
        // Looks for an exact message match in Robolectric's captured log for a single tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startsWithTheGlViewAndGoesThroughItsLifecycle() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // A bit test on the window flags shows the screen is kept on.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The first start asks for the install referrer and keeps an empty one meanwhile
        assertEquals("", AppActivity.sharedPref.getString("str_referrer", null));

        Bundle state = new Bundle();
        // Walks through pause, save, stop, restart, restore and resume, then a configuration
        // change; the test passes if none of these callbacks throws.
        controller.pause().saveInstanceState(state).stop().restart().start().restoreInstanceState(state).resume()
                .configurationChange(activity.getResources().getConfiguration());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void rewardedVideoAnswersThroughTheBridge() throws Exception {
        start(null);
        AppActivity.ironsource_init();
        assertTrue(AppActivity.ironsource_isRewardedVideoAvailable());
        assertFalse(AppActivity.ironsource_isRewardedVideoPlacementCapped("Home"));
        String info = AppActivity.ironsource_getRewardedVideoPlacementInfo("Home");
        assertEquals("Home", new org.json.JSONObject(info).getString("PlacementName"));
        // An empty placement name yields an empty JSON object instead of placement info.
        assertEquals("{}", AppActivity.ironsource_getRewardedVideoPlacementInfo(""));

        AppActivity.ironsource_showRewardedVideo("Home");
        // One show produces these seven script calls in this order, and the reward callback embeds
        // the placement JSON fetched above word for word.
        assertEquals(Arrays.asList(
                "zarzillaSDK.ironsrc_api_cb('onRewardedVideoAvailabilityChanged',true);",
                "zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdOpened');",
                "zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdStarted');",
                "zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdEnded');",
                "zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdRewarded'," + info + ");",
                "zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdClosed');",
                "zarzillaSDK.ironsrc_api_cb('onRewardedVideoAvailabilityChanged',false);"), answers());

        // Nothing is loaded any more: showing fails with the service's message
        AppActivity.ironsource_showRewardedVideo("Home");
        // Index 7 is the first answer after the seven above, because the evaluated list is not
        // cleared in between.
        assertEquals("zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdShowFailed',\"No ads to show\");", answers().get(7));
    }

    @Test
    public void userIdReachesTheServicesAndTheNextStart() {
        start(null);
        // crashlytics_id returns 1, stores the id in preferences and passes it to the ad and
        // analytics libraries, whose doubles log it.
        assertEquals(1, AppActivity.crashlytics_id("player-7"));
        assertEquals("player-7", AppActivity.sharedPref.getString("user_id", null));
        assertTrue(logged("IronSource", "user player-7"));
        assertTrue(logged("FirebaseAnalytics", "user player-7"));
        // The log is cleared and a new activity started, so the crash reporter's entry can only
        // come from the id stored in preferences.
        ShadowLog.clear();
        start(null);
        assertTrue(logged("Crashlytics", "user player-7"));
    }

    @Test
    public void deviceFacts() throws Exception {
        // Marks the Play services package as installed; the test below leaves it out and gets
        // "null" as the id.
        shadowOf(app.getPackageManager()).installPackage(new android.content.pm.PackageInfo() {{
            packageName = "com.google.android.gms";
        }});
        // Shadows set the battery level, a connected Wi-Fi network and a carrier name, which the
        // getters below report.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Carrier One");
        start(null);

        assertEquals(57, AppActivity.getBatteryPercentage());
        assertEquals(1, AppActivity.is_wifi());
        assertEquals(Build.MODEL, AppActivity.get_model());
        assertEquals(Build.MANUFACTURER, AppActivity.get_manufacturer());
        assertEquals("Carrier One", AppActivity.get_carrierName());
        // The advertising id arrives asynchronously. This polls up to 100 times, 20 ms apart
        // (about 2 s), until the id has 36 characters, the length of a dashed UUID string.
        for (int i = 0; i < 100 && AppActivity.get_adid().length() != 36; i++) {
            Thread.sleep(20);
        }
        assertEquals(36, AppActivity.get_adid().length());

        // With no active network, is_wifi answers 0 instead of 1.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(0, AppActivity.is_wifi());
    }

    @Test
    public void advertisingIdWithoutPlayServicesIsNull() throws Exception {
        start(null);
        // Polls until the id is non-empty, which works because reset() set it to the empty string.
        for (int i = 0; i < 100 && AppActivity.get_adid().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // Without the package installed, the id comes back as the text "null", not as a Java null.
        assertEquals("null", AppActivity.get_adid());
    }

    @Test
    public void deepLinkAndMessageIdFromStartAndNewIntent() {
        // The deep link is read from the intent's data and the message id from the
        // google.message_id extra.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("game://open?level=3")).putExtra("google.message_id", "m-1");
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, launch).setup();
        assertEquals("game://open?level=3", AppActivity.get_deeplink());
        assertEquals("m-1", AppActivity.get_message_id());

        // A new intent replaces both values and also writes the new deep link to preferences.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://open?level=4")).putExtra("google.message_id", "m-2"));
        assertEquals("game://open?level=4", AppActivity.get_deeplink());
        assertEquals("m-2", AppActivity.get_message_id());
        assertEquals("game://open?level=4", AppActivity.sharedPref.getString("str_deeplink", null));

        // A dynamic link carries the deep link in its "link" parameter
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://game.page.link/?link=https://game.example/level/5")));
        assertEquals("https://game.example/level/5", AppActivity.get_deeplink());
    }

    @Test
    public void installReferrerIsAskedOnceAndKept() {
        // With the store set as install source, the referrer service double answers with an
        // organic store referrer.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        start(null);
        assertEquals("utm_source=com.android.vending&utm_medium=organic", AppActivity.get_referrer());
        assertEquals(AppActivity.get_referrer(), AppActivity.sharedPref.getString("str_referrer", null));

        // Once kept, later starts don't ask again
        AppActivity.sharedPref.edit().putString("str_referrer", "kept").commit();
        start(null);
        assertEquals("kept", AppActivity.get_referrer());
    }

    @Test
    public void installReferrerServiceUnavailableLeavesItEmpty() {
        start(null);
        // Without install source info the service is unavailable, so the referrer stays the empty
        // string stored at first start.
        assertEquals("", AppActivity.get_referrer());
    }

    @Test
    public void pushTokenIsStable() {
        start(null);
        String token = AppActivity.get_Token();
        // 36 characters is the length of a dashed UUID, and a second call returns the same token.
        assertEquals(36, token.length());
        assertEquals(token, AppActivity.get_Token());
    }

    @Test
    public void purchasesAnswerUnpaidUnlessTheStorePaid() throws Exception {
        start(null);
        // The billing client reports itself connected once start has finished.
        assertTrue(AppActivity.mBillingClient_valid);
        // Before the products are known, a purchase only loads them
        assertEquals(0, AppActivity.iap_Purchase("cp01"));
        List<String> answers = answers();
        // The product list callback begins with the first product as JSON, and 33 products are
        // kept afterwards.
        assertTrue(answers.get(0).startsWith("iap_Products_cb([{\"productId\":\"cp01\",\"type\":\"inapp\"}"));
        assertEquals(33, AppActivity.mskuDetailsList.size());

        // With the products known, the purchase goes to the store double, which answers CANCELED
        // here.
        assertEquals(0, AppActivity.iap_Purchase("cp01"));
        assertEquals("iap_Purchase_cb_android('CANCELED');", answers().get(1));

        // iap_history returns 1, and the engine receives an empty history array as a quoted
        // string.
        assertEquals(1, AppActivity.iap_history());
        assertEquals("PurchaseHistory(\"[]\");", answers().get(2));

        // PaidStore.pay stands in for the store completing a purchase, which reaches the script as
        // Success.
        PaidStore.pay(AppActivity.mBillingClient, "token-1");
        assertEquals("iap_Purchase_cb_android('Success');", answers().get(3));
    }

    @Test
    public void signInTokenRequestAndShare() {
        AppActivity activity = start(null);
        // fb_login takes a JSON array of permissions and starts the login activity with them as a
        // string list extra.
        assertEquals("ok", AppActivity.fb_login("[\"email\",\"public_profile\"]"));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginManager.ACTION_LOGIN, login.getAction());
        assertEquals(Arrays.asList("email", "public_profile"), login.getStringArrayListExtra("permissions"));

        // A result carrying a token, a user id and the granted permissions logs the user in, and
        // the three getters below read from it.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("access_token", "tok")
                .putExtra("user_id", "42").putStringArrayListExtra("permissions", new ArrayList<>(Arrays.asList("email"))));
        assertEquals("zarzillaSDK.fb_login_cb('Logged_in');", answers().get(0));
        assertEquals("tok", AppActivity.fb_AccessToken());
        assertEquals("42", AppActivity.fb_userID());
        // Permissions come back in Java's list format: [email].
        assertEquals("[email]", AppActivity.fb_permissions());

        assertEquals("ok", AppActivity.fb_req("{\"url\":\"/me\",\"tag\":\"me\"}"));
        // The request's tag is echoed as the callback's first argument, and the response here is
        // null.
        assertEquals("zarzillaSDK.fb_api_cb(\"me\",null);", answers().get(1));
        // A request without its tag is refused
        assertEquals("error", AppActivity.fb_req("{\"url\":\"/me\"}"));

        assertEquals("ok", AppActivity.fb_share("https://game.example/"));
        assertEquals("https://game.example/", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        // After logout, a cancelled login answers Cancelled and leaves no current access token.
        assertEquals(1, AppActivity.fb_logout());
        AppActivity.fb_login("[]");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("zarzillaSDK.fb_login_cb('Cancelled');", answers().get(2));
        assertNull(com.facebook.AccessToken.getCurrentAccessToken());
    }

    @Test
    public void sharingAndOpeningUrls() {
        AppActivity activity = start(null);
        assertEquals("ok", AppActivity.shareViaWhatsApp("hello"));
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        // The share intent targets the messaging app's package directly instead of going through a
        // chooser.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("hello", whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("ok", AppActivity.shareViaEmail("mail body"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Email goes through a chooser, and the text passed in ends up as the subject of the
        // wrapped intent.
        assertEquals("mail body", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_SUBJECT));

        assertEquals("ok", AppActivity.shareViaSMS("sms body"));
        assertEquals("sms body", shadowOf(activity).getNextStartedActivity().getStringExtra("sms_body"));

        assertEquals("ok", AppActivity.open_url("https://game.example/help"));
        assertEquals(Uri.parse("https://game.example/help"), shadowOf(activity).getNextStartedActivity().getData());

        // With no app to take them, the scripts are told so
        shadowOf(app).checkActivities(true);
        assertEquals("error", AppActivity.shareViaWhatsApp("hello"));
        assertEquals("error", AppActivity.open_url("https://game.example/help"));
    }

    @Test
    public void vibrates() {
        AppActivity activity = start(null);
        assertEquals(1, AppActivity.vibrator(250));
        // The shadow records the requested vibration length in milliseconds.
        assertEquals(250, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
