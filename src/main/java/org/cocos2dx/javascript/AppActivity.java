/*
 * Bridges a Cocos2d-x JavaScript game to Android services: rewarded video ads, Play in-app
 * billing, Facebook login, share and Graph calls, share intents, vibration and device facts.
 * Script-facing static methods either return a value straight away or start asynchronous work.
 * Their results go back to script as JavaScript source run on the GL thread through
 * Cocos2dxJavascriptJavaBridge.evalString. onCreate fills the static state these methods read,
 * such as the context, billing client, preferences, referrer, deep link and advertising id. Most
 * helpers assume onCreate has already run, and the lifecycle callbacks forward to SDKWrapper,
 * IronSource and CAAgent.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.WindowManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.cocos.analytics.CAAgent;
import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Almost every field is static and onCreate assigns sContext = this, so a newer instance of this
 * activity replaces the context and clients that all the static helpers use.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Created in onCreate and fed every activity result in onActivityResult, which is how the
     * login callback registered in onCreate receives its outcome.
     */
    CallbackManager mCallbackManager;
    /**
     * Built only when no referrer has been stored and this activity is the task root; its
     * connection is ended once setup reports any response code.
     */
    InstallReferrerClient referrerClient;
    /**
     * Stays null until the first iap_Products response arrives; iap_Purchase can only launch a
     * flow for a SKU found in this list.
     */
    public static List<SkuDetails> mskuDetailsList;
    /**
     * Built and connected in onCreate; the billing helpers below all go through this one client.
     */
    public static BillingClient mBillingClient;
    static public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * JSON array text put together by iap_history and handed to script as a quoted string.
     */
    public static String PurchaseHistory = "";
    /**
     * The activity set at the start of onCreate; helpers cast it to Activity or ask it for system
     * services, so they depend on onCreate having run.
     */
    private static Context sContext;
    /**
     * True only after setup reports OK, and false again after a disconnect; only iap_history
     * checks it.
     */
    public static boolean mBillingClient_valid = false;
    /**
     * Assigned in onCreate only on the task-root path; vibrator uses it.
     */
    public static Vibrator vib;
    /**
     * Stays empty until the background lookup in onCreate finishes, then holds the id or a failure
     * label.
     */
    public static String str_adid = "";
    public static String str_Token = "";
    /**
     * A null read from preferences means the referrer was never requested; it is set to empty
     * before the request so only the first launch queries it.
     */
    public static String str_referrer = "";
    /**
     * Holds the latest of the intent data URI, a Facebook deferred link prefixed with "fb", or a
     * Firebase dynamic link, and is persisted under the same key.
     */
    public static String str_deeplink = "";
    /**
     * Read from the "google.message_id" extra of the launch or new intent, and empty when that key
     * is absent.
     */
    public static String str_message_id = "";
    /**
     * The private "myPref" file that stores user_id, str_referrer and str_deeplink between
     * launches.
     */
    public static SharedPreferences sharedPref;

    /**
     * Shows the named placement; open, reward, close and failure events come back through the
     * listener set in ironsource_init.
     */
    public static void ironsource_showRewardedVideo(String str) {
        IronSource.showRewardedVideo(str);
    }

    /**
     * U+2028 and U+2029 are legal inside JSON strings but count as line terminators in older
     * JavaScript source, so they are rewritten as the six-character escapes before any text is
     * spliced into evalString code.
     */
    private static String escapeLineSeparators(String json) {
        return json.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * JSONObject.quote adds the surrounding double quotes and escapes quotes, backslashes and
     * control characters, so free text becomes one JS string literal; for example, say "hi"
     * becomes "say \"hi\"".
     */
    private static String jsString(String value) {
        return escapeLineSeparators(JSONObject.quote(value));
    }

    /**
     * Only a value that parses as a JSON object or array is re-serialised and returned; null,
     * numbers, bare strings and malformed text all become the JS literal null.
     */
    private static String jsonLiteral(String raw) {
        if (raw == null) {
            return "null";
        }
        try {
            // nextValue reads only the first value, so trailing text is dropped; for example,
            // {"a":1}xyz yields {"a":1}.
            Object value = new JSONTokener(raw).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return escapeLineSeparators(value.toString());
            }
        } catch (JSONException e) {
        }
        // Reached for malformed input and for any parsed value that is not an object or array.
        return "null";
    }

    /**
     * Builds a four-key object (PlacementId, PlacementName, RewardAmount, RewardName) whose text
     * is spliced into callback script as an object literal; a JSONException yields an empty object
     * instead.
     */
    public static String ironsource_placement(Placement placement){
        try {
            JSONObject obj = new JSONObject();
            obj.put("PlacementId",placement.getPlacementId());
            obj.put("PlacementName",placement.getPlacementName());
            obj.put("RewardAmount",placement.getRewardAmount());
            obj.put("RewardName",placement.getRewardName());
            return obj.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static String ironsource_getRewardedVideoPlacementInfo(String str) {
        Placement placement = IronSource.getRewardedVideoPlacementInfo(str);
        // An unknown placement gives null, which is reported to script as an empty object.
        if (placement == null) return "{}";
        return ironsource_placement(placement);
    }

    public static boolean ironsource_isRewardedVideoPlacementCapped(String str) {
        return IronSource.isRewardedVideoPlacementCapped(str);
    }

    public static boolean ironsource_isRewardedVideoAvailable() {
        return IronSource.isRewardedVideoAvailable();
    }
    /**
     * Registers one listener whose callbacks each queue zarzillaSDK.ironsrc_api_cb with the event
     * name and, for some events, a second argument. The SDK is then initialised for rewarded video
     * only. It needs sContext to be the activity, so it must be called after onCreate.
     */
    public static void ironsource_init(){
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {
                 eval("zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdOpened');");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                eval("zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdClosed');");
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                // The boolean is written as the bare literal true or false.
                eval("zarzillaSDK.ironsrc_api_cb('onRewardedVideoAvailabilityChanged'," + (available ? "true":"false") + ");");
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                eval("zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdRewarded'," + ironsource_placement(placement) + ");");
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                // The error message is free text, so it is quoted through jsString rather than
                // concatenated as is.
                eval("zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdShowFailed'," + jsString(ironSourceError.getErrorMessage()) + ");");
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
                eval("zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdClicked'," + ironsource_placement(placement) + ");");
            }

            @Override
            public void onRewardedVideoAdStarted() {
                eval("zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdStarted');");
            }

            @Override
            public void onRewardedVideoAdEnded() {
                eval("zarzillaSDK.ironsrc_api_cb('onRewardedVideoAdEnded');");
            }
        });
        IronSource.init((Activity)sContext, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO);
	}
    /**
     * Queues the script onto the GL surface thread where the bridge evaluates it; SDK callbacks
     * arriving on other threads go through this or an identical inline runnable.
     */
    public static void eval(final String txt) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(txt);
            }
        });
    }
    /**
     * Sends one id to IronSource, Crashlytics and Firebase Analytics and saves it under "user_id"
     * so onCreate restores it on the next launch; commit writes synchronously, and the method
     * always returns 1.
     */
    public static int crashlytics_id(String id) {
        IronSource.setUserId(id);
        Crashlytics.setUserIdentifier(id);
        mFirebaseAnalytics.setUserId(id);
        sharedPref.edit().putString("user_id",id).commit();
        return 1;
    }

    /**
     * Returns an empty string if called before the background lookup in onCreate has finished.
     */
    public static String get_adid() {
        return str_adid;
    }

    /**
     * From API 21 it reads the capacity property directly, and returns -1 if BatteryManager is
     * unavailable. Older versions read the sticky battery intent and compute level / scale * 100;
     * for example, level 45 with scale 50 gives 90.
     */
    public static int getBatteryPercentage() {
        int retdata = -1;
        double fpercent = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager bm = (BatteryManager) sContext.getSystemService(BATTERY_SERVICE);
            if (bm == null)
                return retdata;
            retdata = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } else {
            IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registering a null receiver only returns the current sticky battery intent; nothing
            // stays registered.
            Intent batteryStatus = sContext.registerReceiver(null, iFilter);
            double level = batteryStatus != null ? (double) batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
            double scale = batteryStatus != null ? (double) batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
            fpercent = (level / scale) * 100.0;
            // The cast truncates; for example, level 2 with scale 3 gives 66.666… and returns 66.
            retdata = (int) fpercent;
        }
        return retdata;
    }

    public static String get_message_id() {
        return str_message_id;
    }
    public static String get_deeplink() {
        return str_deeplink;
    }
    /**
     * Returns 1 only when an active network exists and its type is Wi-Fi; no network, mobile data
     * or any other type gives 0.
     */
    public static int is_wifi(){
        ConnectivityManager connManager = (ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
        if(activeNetwork != null) {
            // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
        }
        return 0;
    }
    public static String get_model(){
        return Build.MODEL;
    }
    public static String get_manufacturer(){
        return Build.MANUFACTURER;
    }
    public static String get_carrierName(){
        TelephonyManager manager = (TelephonyManager)sContext.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }
    public static String get_referrer(){
        return str_referrer;
    }
    /**
     * Fetches the token again on each call and caches it; FirebaseInstanceId returns null until a
     * token has been generated.
     */
    public static String get_Token(){
        str_Token = FirebaseInstanceId.getInstance().getToken();
        return str_Token;
    }

    /**
     * Does nothing while the billing client is not connected, but returns 1 either way; the list
     * arrives later through a PurchaseHistory(...) script call.
     */
    public static int iap_history() {
        if(mBillingClient_valid){
            mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,new PurchaseHistoryResponseListener(){
                @Override
                public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> list) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                        if (list != null) {
                            String jsontext = "[";
                            // The bound i <= 10 lets indices 0 through 10 through, so at most 11
                            // records are sent; for example, 30 records yield 11.
                            for(int i =0;i < list.size() && i <= 10;i++){
                                if(i >0)jsontext+=",";
                                jsontext+=list.get(i).getOriginalJson();
                                // Every record included in the text is also passed to
                                // handlePurchase, which consumes its token.
                                handlePurchase(list.get(i).getPurchaseToken());
                            }
                            jsontext+="]";
                            PurchaseHistory = jsontext;
                            // The runnable reads the static PurchaseHistory when it runs, not the
                            // value at the moment it was queued.
                            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                                @Override
                                public void run() {
                                    // The array is passed as a quoted string, so script receives
                                    // text and must parse it itself.
                                    Cocos2dxJavascriptJavaBridge.evalString("PurchaseHistory(" + jsString(PurchaseHistory) + ");");
                                }
                            });
                        }
                    }
                }
            });
        }
        return 1;
    }
    /**
     * Queries details for a fixed list of in-app SKUs without checking mBillingClient_valid. The
     * response is cached for iap_Purchase and sent to iap_Products_cb as an array of each SKU's
     * original JSON.
     */
    public static int iap_Products(){
        List<String> skuList = new ArrayList<>();
        skuList.add("cp01");
        skuList.add("cp02");
        skuList.add("cp03");
        skuList.add("cp04");
        skuList.add("cp05");
        skuList.add("cp06");
        skuList.add("cp07");
        skuList.add("cp08");
        skuList.add("cp10");
        skuList.add("cp11");
        skuList.add("cp12");
        skuList.add("extra_wheel01");
        skuList.add("special_offer_350");
        skuList.add("special_offer_350_pc");
        skuList.add("heart_eyes_premium_emote");
        skuList.add("star_eyes_premium_emote");
        skuList.add("gin_daily_offer_1.99");
        skuList.add("gin_daily_offer_4.99");
        skuList.add("gin_daily_offer_9.99");
        skuList.add("gin_daily_offer_12.99");
        skuList.add("gin_daily_offer_14.99");
        skuList.add("gin_daily_offer_19.99");
        skuList.add("gin_special_offer_0.99");
        skuList.add("gin_special_offer_1.99");
        skuList.add("gin_special_offer_4.99");
        skuList.add("gin_special_offer_9.99");
        skuList.add("gin_special_offer_12.99");
        skuList.add("gin_special_offer_14.99");
        skuList.add("gin_special_offer_19.99");
        skuList.add("gin_special_offer_29.99");
        skuList.add("gin_special_offer_49.99");
        skuList.add("gin_welcome_offer_0.99");
        skuList.add("gin_welcome_offer_1.99");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult,List<SkuDetails> skuDetailsList) {
                        mskuDetailsList = skuDetailsList;
                        JSONArray arr = new JSONArray();
                        for(int i =0;i < skuDetailsList.size();i++) {
                            try {
                                // An entry whose JSON fails to parse is skipped, so the array can
                                // be shorter than the list returned.
                                arr.put(new JSONObject(skuDetailsList.get(i).getOriginalJson()));
                            } catch (JSONException e) {
                            }
                        }
                        // Unlike the purchase history, the array is spliced in as a literal, so
                        // script receives objects directly.
                        final String finalJ = escapeLineSeparators(arr.toString());
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("iap_Products_cb(" + finalJ + ");");
                            }
                        });
                    }
                });
        return 1;
    }
    /**
     * If SKU details are not loaded yet, it starts iap_Products and returns 0, so script has to
     * call again after iap_Products_cb. Otherwise it launches the flow for the matching SKU and
     * returns the launch response code. An unmatched id also returns 0, and the purchase outcome
     * arrives through the listener built in onCreate.
     */
    public static int iap_Purchase(String productid) {
        BillingResult billingResult = null;
        if (mskuDetailsList == null)iap_Products();
        else {
            for (SkuDetails skuDetails : mskuDetailsList) {
                if (skuDetails.getSku().equals(productid)) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build();
                    billingResult = mBillingClient.launchBillingFlow((Activity) sContext, billingFlowParams);
                    return billingResult.getResponseCode();
                }
            }
        }
        return 0;
    }

    /**
     * Consumes the purchase so the same item can be bought again; the consume result is ignored.
     */
    public static void handlePurchase(String token) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(token)
                .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
            }
        };
        mBillingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Expects a JSON array of permission strings. On a parse error, the permissions collected so
     * far (possibly none) are still requested. The login outcome reaches zarzillaSDK.fb_login_cb
     * through the callback registered in onCreate.
     */
    public static String fb_login(String permissions) {
        List<String> permissionNeeds = new ArrayList<String>();
        try {
            JSONArray jsonarr = new JSONArray(permissions);
            for (int i=0; i < jsonarr.length(); i++) {
                permissionNeeds.add(jsonarr.getString(i));
            }
        } catch(JSONException e) {
        }

        LoginManager.getInstance().logInWithReadPermissions((Activity)sContext, permissionNeeds);
        return "ok";
    }
    /**
     * Reads the session that the Facebook SDK stores after a successful login.
     */
    public static String fb_AccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken.getToken();
    }
    public static String fb_userID() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken.getUserId();
    }
    public static String fb_permissions() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Returns the permission set's toString form, for example [email, public_profile].
        return accessToken.getPermissions().toString();
    }
    public static int fb_logout() {
        LoginManager.getInstance().logOut();
        return 1;
    }
    public static String fb_share(String url) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        // Shows the dialog and returns "ok" right away; the share outcome is not reported.
        ShareDialog.show((Activity) sContext, content);
        return "ok";
    }

    /**
     * Expects JSON with "url" (the Graph path) and "tag", and returns "error" if either is
     * missing. Otherwise it sends an async GET with the current token and no parameters, then
     * returns "ok", which only means the request was queued. The reply reaches
     * zarzillaSDK.fb_api_cb as the tag plus an object, array or null.
     */
    public static String fb_req(String params) {
        String url ;
        final String finalTag;
        try {
            JSONObject obj = new JSONObject(params);
            url = obj.getString("url");
            finalTag = obj.getString("tag");
        } catch (JSONException e) {
            return "error";
        }
        Bundle fbparams = new Bundle();
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                url,
                fbparams,
                HttpMethod.GET,
                new GraphRequest.Callback() {
                    public void onCompleted(GraphResponse response) {
                        // A missing or non-JSON raw body is turned into the literal null by
                        // jsonLiteral.
                        final String res = jsonLiteral(response.getRawResponse());
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("zarzillaSDK.fb_api_cb(" + jsString(finalTag) + ","+res+");");
                            }
                        });
                    }
                });
        request.executeAsync();
        return "ok";
    }
    /**
     * The intent is restricted to the WhatsApp package, so it fails with ActivityNotFoundException
     * when that app is absent and returns "error".
     */
    public static String shareViaWhatsApp(String message) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            sContext.startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            return "error";
        }
        return "ok";
    }
    /**
     * A chooser lets any ACTION_SEND handler take the message, which is used as both subject and
     * body; any exception yields "error".
     */
    public static String shareViaEmail(String message) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, message);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            sContext.startActivity(Intent.createChooser(emailIntent, "Share"));
        } catch (Exception e) {
            return "error";
        }
        return "ok";
    }
    /**
     * Any exception from starting the SMS view yields "error" instead of propagating.
     */
    public static String shareViaSMS(String message) {
        try {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.putExtra("sms_body", message);
            smsIntent.setType("vnd.android-dir/mms-sms");
            sContext.startActivity(smsIntent);
        } catch (Exception e) {
            return "error";
        }
        return "ok";
    }
    /**
     * Opens the URI with whatever app handles ACTION_VIEW for it, and returns "error" if none can
     * be started.
     */
    public static String open_url(String url){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            sContext.startActivity(intent);
        }catch (Exception e){
            return "error";
        }
        return "ok";

    }
    /**
     * API 26 and later use a one-shot effect at default amplitude, and older versions use the
     * duration-only call; it always returns 1.
     */
    public static int vibrator(int durationMS){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vib.vibrate(VibrationEffect.createOneShot(durationMS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vib.vibrate(durationMS);
        }
        return 1;
    }
    /**
     * Sets up the shared state in an order that matters. sContext, analytics and preferences come
     * first because later steps and every bridge helper use them. Then stored ids and links are
     * restored, intent data applied, and the billing, Facebook, ad-id and referrer lookups
     * started. Most of these finish asynchronously and write into the static fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        FirebaseApp.initializeApp(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(sContext);
        sharedPref = getSharedPreferences("myPref", MODE_PRIVATE);

        // Empty when no id has been saved yet, and it is still passed on to Crashlytics and
        // Analytics.
        String user_id = sharedPref.getString("user_id","");
        Crashlytics.setUserIdentifier(user_id);
        mFirebaseAnalytics.setUserId(user_id);

        // Reading with a null default lets the task-root path tell "never requested" apart from
        // "requested, empty".
        str_referrer = sharedPref.getString("str_referrer",null);
        str_deeplink = sharedPref.getString("str_deeplink","");

        // Data on the launch intent overrides the stored deep link and is persisted at once.
        String dataString = this.getIntent().getDataString();
        if (dataString != null) {
            str_deeplink = dataString;
            sharedPref.edit().putString("str_deeplink",str_deeplink).commit();
        }
        // Fetch the advertising id off the main thread
        Thread td = new Thread(new Runnable() {
            public void run() {
                // The ad-id call blocks, so it runs on its own thread; str_adid stays empty until
                // this finishes, and a null info leaves the text "null".
                AdvertisingIdClient.Info info = null;
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(sContext);
                } catch (IOException e) {
                    str_adid = "IOException";
                } catch (GooglePlayServicesNotAvailableException e) {
                    str_adid = "GooglePlayServicesNotAvailableException";
                } catch (Exception e) {
                    str_adid = "GooglePlayServicesException";
                }
                if (info == null) {
                    str_adid = "null";
                } else
                try {
                    str_adid = info.getId();
                } catch(NullPointerException e){
                    str_adid =  "NullPointerException";
                }
            }
        });
        // The thread is not joined; onCreate continues while the lookup runs.
        td.start();
        Intent actIntent = this.getIntent();
        if (actIntent!=null) {
            Bundle extrasBundle = actIntent.getExtras();
            if (extrasBundle!=null) {
                str_message_id = extrasBundle.getString("google.message_id", "");
                Log.d("koko", "Bundle Contains:onNewIntent message_id="+str_message_id);
            }
        }
        // Pending purchases are enabled. When a result is OK with a purchase list, each purchase
        // is consumed and script gets 'Success'. A user cancel gives 'CANCELED', and every other
        // case gives 'ERROR', including OK with a null list.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase.getPurchaseToken());
                    }
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("iap_Purchase_cb_android('Success');");
                        }
                    });
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("iap_Purchase_cb_android('CANCELED');");
                        }
                    });
                } else {
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("iap_Purchase_cb_android('ERROR');");
                        }
                    });
                }
            }
        }).build();
        // The connection is asynchronous, so mBillingClient_valid is still false right after this
        // call.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    mBillingClient_valid = true;
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                mBillingClient_valid = false;
            }
        });

        mCallbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {

                    public void onSuccess(LoginResult loginResult) {
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("zarzillaSDK.fb_login_cb('Logged_in');");
                            }
                        });
                    }

                    public void onCancel() {
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("zarzillaSDK.fb_login_cb('Cancelled');");
                            }
                        });
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("zarzillaSDK.fb_login_cb('Error');");
                            }
                        });
                    }
                });
        AppLinkData.fetchDeferredAppLinkData(this,
                new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        if (appLinkData != null) {
                            str_deeplink = "fb"+appLinkData.getTargetUri().toString();
                            sharedPref.edit().putString("str_deeplink",str_deeplink).commit();
                        }
                    }
                });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        IronSource.setUserId(user_id);
        // When another activity already roots the task, setup stops here, skipping the vibrator,
        // referrer, dynamic link, SDKWrapper init and CAAgent steps.
        if (!isTaskRoot()) {
            return;
        }
        vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        // Storing an empty string before connecting means later launches skip the request even if
        // this one fails.
        if(str_referrer == null){
            str_referrer = "";
            sharedPref.edit().putString("str_referrer",str_referrer).commit();
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            // Connection established.
                            try {
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                if(response!= null) {
                                    String refferal = response.getInstallReferrer();
                                    if (refferal != null) {
                                        str_referrer = refferal;
                                        sharedPref.edit().putString("str_referrer",str_referrer).commit();
                                    }
                                }
                            } catch (RemoteException remoteException) {
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            // API not available on the current Play Store app.
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            // Connection couldn't be established.
                            break;
                    }
                    // The connection is closed after any response code, including unlisted ones.
                    referrerClient.endConnection();
                }
                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        }
        // The listeners are bound to this activity, so the Tasks API drops them when it stops;
        // null link data leaves the deep link unchanged.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            str_deeplink = deepLink.toString();
                            sharedPref.edit().putString("str_deeplink",str_deeplink).commit();
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });

        SDKWrapper.getInstance().init(this);

        CAAgent.enableDebug(false);
    }

    /**
     * Builds the GL view with an RGB565 colour buffer, no alpha, a 16-bit depth buffer and an
     * 8-bit stencil buffer, and hands it to SDKWrapper.
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Request a stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView);

        return glSurfaceView;
    }

    /**
     * CAAgent is resumed only once it has been initialised, while IronSource and SDKWrapper are
     * always notified.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
        SDKWrapper.getInstance().onResume();
        if (CAAgent.isInited()) {
            CAAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
        SDKWrapper.getInstance().onPause();
        if (CAAgent.isInited()) {
            CAAgent.onPause(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
        if (CAAgent.isInited()) {
            CAAgent.onDestroy();
        }

    }

    /**
     * The Facebook callback manager gets the result first, so login outcomes reach the callback
     * registered in onCreate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Repeats onCreate's deep link and message id handling for intents delivered to the running
     * activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if(intent!=null) {
            String dataString = intent.getDataString();
            if (dataString != null) {
                str_deeplink = dataString;
                sharedPref.edit().putString("str_deeplink",str_deeplink).commit();
            }
            Bundle extrasBundle = intent.getExtras();
            if (extrasBundle!=null) {
                str_message_id = extrasBundle.getString("google.message_id", "");
                Log.d("koko", "Bundle Contains:onNewIntent message_id=" + str_message_id);
            }
        }
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * SDKWrapper is notified before the default start handling, whereas onStop and onRestart
     * notify it afterwards.
     */
    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

}
