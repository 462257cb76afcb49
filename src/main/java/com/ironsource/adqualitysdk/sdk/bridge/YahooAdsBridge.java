/*
 * Exposes a fixed set of Yahoo Ads SDK lookups to the FunctionBridge base class under string
 * names, and resolves Yahoo SDK classes by name. createFunctions builds a map from decoded names
 * to NativeFunction objects. Each function casts its list arguments and calls a package-private
 * call* wrapper, which calls a private getter that reads one property from the Yahoo object.
 * lookupClass turns a name into one of the Yahoo SDK classes, or null, by hash and then exact
 * match against decoded names, and computeName reports the SDK version. Every wrapper and getter
 * steps the two static counters guardIndex and guardSeed, so all calls through this class share
 * that state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances hold only the name passed to FunctionBridge; the string table, key and counters are
 * static, so every instance reads and moves the same values.
 */
public final class YahooAdsBridge extends FunctionBridge {
    // Counters stepped on every call; their parity drives the guard branches.
    private static int guardIndex = 0;
    private static int guardSeed = 1;
    /**
     * Encoded characters that decodeString indexes by offset plus position; every offset and
     * length passed to decodeString must together stay within its 1004 entries.
     */
    private static char[] stringTable;
    /**
     * Multiplied by each character's position inside decodeString, so the same table character
     * decodes differently at different positions; the product is taken in long arithmetic and may
     * wrap before the cast to char.
     */
    private static long xorKey;

    static {
        // Fills the table and key once, when the class is loaded. Any failure, including the
        // checked UnsupportedEncodingException that getBytes declares, goes through rethrow so the
        // initializer can throw it without declaring it; the JVM then reports it as an initializer
        // error and the class cannot be used.
        try {
            char[] chars = new char[1004];
            // ISO-8859-1 turns each character into one byte, and asCharBuffer reads those bytes
            // back as big-endian two-byte chars before exactly 1004 of them are copied into the
            // array.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1004);
            stringTable = chars;
            xorKey = 2630313502411860414L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Passes the bridge name straight to FunctionBridge; the static table and key are already set
     * by the class initializer by the time any instance exists.
     */
    public YahooAdsBridge(String str) {
        super(str);
    }

    /**
     * Reads the site ID from the global YASAds state. Both branches make the same call, so the
     * counters only decide what happens after it. Example: with guardIndex at 0, step is 1,
     * guardSeed becomes 1, and the odd branch simply keeps the ID.
     */
    private static String siteId() {
        int step = guardIndex + 1;
        guardSeed = step % 128;
        String siteId;
        if (step % 2 == 0) {
            siteId = YASAds.getSiteId();
            int trap = 89 / 0;
        } else {
            siteId = YASAds.getSiteId();
        }
        // The second step reads guardIndex again, not the guardSeed just written, so it only
        // overwrites guardSeed; with guardIndex at 0 it becomes 7, and 7 is odd, so the ID is
        // returned directly.
        int nextStep = guardIndex + 7;
        guardSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return siteId;
    }

    /**
     * Fetches the SDKInfo object from YASAds, the same source computeName reads its version from.
     * The step adds the odd number 85 to guardIndex, so the branch taken flips with the parity of
     * guardIndex: an even guardIndex gives an odd step and the plain path.
     */
    private static SDKInfo sdkInfo() {
        int step = guardIndex + 85;
        guardSeed = step % 128;
        SDKInfo sdkInfo;
        if (step % 2 == 0) {
            sdkInfo = YASAds.getSDKInfo();
            int trap = 84 / 0;
        } else {
            sdkInfo = YASAds.getSDKInfo();
        }
        return sdkInfo;
    }

    /**
     * Reads the placement ID that an InterstitialAd carries. The first counter write happens
     * before the getter, so a null ad fails with NullPointerException after guardSeed has already
     * moved.
     */
    private static String interstitialPlacementId(InterstitialAd interstitialAd) {
        int step = guardIndex + 67;
        guardSeed = step % 128;
        String placementId = interstitialAd.getPlacementId();
        int nextStep = guardIndex + 59;
        guardSeed = nextStep % 128;
        return placementId;
    }

    /**
     * Returns the metadata map held by an AdContent. getMetadata's result is stored in a raw Map
     * and returned as Map<String, Object>, so the key and value types are not checked at this
     * point.
     */
    private static Map<String, Object> metadataOf(AdContent adContent) {
        int step = guardSeed + 51;
        guardIndex = step % 128;
        Map metadata = adContent.getMetadata();
        // This getter steps guardIndex from guardSeed, the reverse of siteId. Example: guardSeed 1
        // gives step 52 and nextStep 114, so guardIndex ends at 114.
        int nextStep = guardSeed + 113;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 40 / 0;
        }
        return metadata;
    }

    /**
     * Reads the demand source name from a CreativeInfo. The parity test is taken before the getter
     * runs, so the branch depends only on the counter value at entry and not on anything the
     * getter does.
     */
    private static String demandSourceOf(CreativeInfo creativeInfo) {
        int step = guardSeed + 85;
        guardIndex = step % 128;
        boolean trap = step % 2 != 0;
        String demandSource = creativeInfo.getDemandSource();
        if (trap) {
            int length = ((Object[]) null).length;
        }
        return demandSource;
    }

    /**
     * Returns the raw content string of an AdContent, which callContentText hands back unchanged
     * as the function result.
     */
    private static String contentText(AdContent adContent) {
        int step = guardSeed + 105;
        guardIndex = step % 128;
        String content = adContent.getContent();
        // nextStep reads the guardIndex written just above, so the two updates chain. Example:
        // guardSeed 1 gives guardIndex 106, then 106 + 75 = 181 and guardSeed becomes 181 % 128 =
        // 53.
        int nextStep = guardIndex + 75;
        guardSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 46 / 0;
        }
        return content;
    }

    /**
     * Reads the creative ID from a CreativeInfo; callCreativeIdOf is its only caller in this
     * class.
     */
    private static String creativeIdOf(CreativeInfo creativeInfo) {
        int step = guardIndex + 7;
        guardSeed = step % 128;
        boolean trap = step % 2 == 0;
        String creativeId = creativeInfo.getCreativeId();
        if (trap) {
            int length = ((Object[]) null).length;
        }
        return creativeId;
    }

    /**
     * Reads the placement ID of an inline ad view. The parity is folded into a char marker before
     * the call and tested after it, so the early return happens only when step is even and marker
     * is a space.
     */
    private static String inlinePlacementId(InlineAdView inlineAdView) {
        int step = guardSeed + 81;
        guardIndex = step % 128;
        char marker = step % 2 != 0 ? '.' : ' ';
        String placementId = inlineAdView.getPlacementId();
        if (marker == ' ') {
            return placementId;
        }
        int length = ((Object[]) null).length;
        return placementId;
    }

    /**
     * Takes the AdContent held by a VAST interstitial adapter; callAdContentOfVast wraps it, and
     * the matching named function casts its first argument to InterstitialVASTAdapter.
     */
    private static AdContent adContentOfVast(InterstitialVASTAdapter interstitialVASTAdapter) {
        int step = guardSeed + 47;
        guardIndex = step % 128;
        boolean trap = step % 2 != 0;
        AdContent adContent = interstitialVASTAdapter.getAdContent();
        if (trap) {
            ((YahooAdsBridge) null).superHashCode();
        }
        int nextStep = guardSeed + 59;
        guardIndex = nextStep % 128;
        return adContent;
    }

    /**
     * Returns the AdSession attached to an interstitial ad. The first update moves guardSeed from
     * guardIndex, and the second moves guardIndex from that new guardSeed, so one call changes
     * both counters.
     */
    private static AdSession sessionOfInterstitial(InterstitialAd interstitialAd) {
        int step = guardIndex + 113;
        guardSeed = step % 128;
        AdSession adSession = interstitialAd.getAdSession();
        int nextStep = guardSeed + 19;
        guardIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return adSession;
        }
        int length = ((Object[]) null).length;
        return adSession;
    }

    /**
     * Reads CreativeInfo from any YASPlacement. The result has the type that the creative ID and
     * demand source functions accept as their first argument, so a caller can pass it on to them.
     */
    private static CreativeInfo creativeInfoOf(YASPlacement yasPlacement) {
        int step = guardIndex + 3;
        guardSeed = step % 128;
        CreativeInfo creativeInfo = yasPlacement.getCreativeInfo();
        // Both updates read guardIndex, and nothing tests their parity here, so the getter always
        // returns its value.
        int nextStep = guardIndex + 105;
        guardSeed = nextStep % 128;
        return creativeInfo;
    }

    /**
     * Counterpart of adContentOfVast for the web interstitial adapter; each adapter type has its
     * own getter, wrapper and named function.
     */
    private static AdContent adContentOfWeb(InterstitialWebAdapter interstitialWebAdapter) {
        int step = guardSeed + 49;
        guardIndex = step % 128;
        boolean trap = step % 2 != 0;
        AdContent adContent = interstitialWebAdapter.getAdContent();
        if (trap) {
            int length = ((Object[]) null).length;
        }
        return adContent;
    }

    /**
     * The one operation here with a side effect: it installs the listener on the VAST controller
     * and returns nothing. The parity is taken before the call, so the listener is set before
     * either branch is reached.
     */
    private static void setVastListener(VASTController vastController, VASTController.VASTControllerListener vastControllerListener) {
        int step = guardIndex + 35;
        guardSeed = step % 128;
        boolean trap = step % 2 == 0;
        vastController.setListener(vastControllerListener);
        if (trap) {
            int result = 74 / 0;
        }
    }

    /**
     * Returns the AdSession of an inline ad view, the inline counterpart of sessionOfInterstitial.
     * Its second step reads the guardIndex just written, so the two updates chain as in
     * contentText.
     */
    private static AdSession sessionOfInline(InlineAdView inlineAdView) {
        int step = guardSeed + 51;
        guardIndex = step % 128;
        AdSession adSession = inlineAdView.getAdSession();
        int nextStep = guardIndex + 59;
        guardSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 37 / 0;
        }
        return adSession;
    }

    /**
     * Package-private entry for the site ID function. It only steps guardIndex around the call to
     * siteId and returns the ID unchanged.
     */
    static String callSiteId() {
        int step = guardSeed + 63;
        guardIndex = step % 128;
        String siteId = siteId();
        int nextStep = guardSeed + 93;
        guardIndex = nextStep % 128;
        return siteId;
    }

    /**
     * Entry for the content text function. The parity flag comes from guardIndex before
     * contentText runs, so the inner getter's own counter updates cannot change which branch this
     * wrapper takes.
     */
    static String callContentText(AdContent adContent) {
        int step = guardIndex + 3;
        guardSeed = step % 128;
        boolean trap = step % 2 == 0;
        String content = contentText(adContent);
        if (trap) {
            ((YahooAdsBridge) null).superHashCode();
        }
        return content;
    }

    /**
     * Entry for the creative ID function; it steps guardSeed from guardIndex and then lets
     * creativeIdOf step guardSeed again, so the inner value is the one left behind.
     */
    static String callCreativeIdOf(CreativeInfo creativeInfo) {
        int step = guardIndex + 121;
        guardSeed = step % 128;
        boolean trap = step % 2 == 0;
        String creativeId = creativeIdOf(creativeInfo);
        if (trap) {
            int length = ((Object[]) null).length;
        }
        return creativeId;
    }

    /**
     * Entry for the listener function and the only wrapper with no return value; the named
     * function built in createFunctions returns null for it.
     */
    static void callSetVastListener(VASTController vastController, VASTController.VASTControllerListener vastControllerListener) {
        int step = guardIndex + 69;
        guardSeed = step % 128;
        setVastListener(vastController, vastControllerListener);
        int nextStep = guardIndex + 123;
        guardSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Entry for the VAST adapter content function. Its two parity tests read different counters,
     * guardIndex first and then guardSeed, so each call can take a different mix of branches.
     */
    static AdContent callAdContentOfVast(InterstitialVASTAdapter interstitialVASTAdapter) {
        int step = guardIndex + 57;
        guardSeed = step % 128;
        boolean trap = step % 2 == 0;
        AdContent adContent = adContentOfVast(interstitialVASTAdapter);
        if (trap) {
            int length = ((Object[]) null).length;
        }
        int nextStep = guardSeed + 61;
        guardIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return adContent;
        }
        ((YahooAdsBridge) null).superHashCode();
        return adContent;
    }

    /**
     * Entry for the web adapter content function. Neither of its counter steps is tested here, so
     * it returns whatever adContentOfWeb returns.
     */
    static AdContent callAdContentOfWeb(InterstitialWebAdapter interstitialWebAdapter) {
        int step = guardIndex + 121;
        guardSeed = step % 128;
        AdContent adContent = adContentOfWeb(interstitialWebAdapter);
        int nextStep = guardIndex + 59;
        guardSeed = nextStep % 128;
        return adContent;
    }

    /**
     * Entry for the interstitial session function; it moves guardIndex from guardSeed both before
     * and after the inner call, and the later write replaces the earlier one.
     */
    static AdSession callSessionOfInterstitial(InterstitialAd interstitialAd) {
        int step = guardSeed + 47;
        guardIndex = step % 128;
        boolean trap = step % 2 != 0;
        AdSession adSession = sessionOfInterstitial(interstitialAd);
        if (trap) {
            ((YahooAdsBridge) null).superHashCode();
        }
        int nextStep = guardSeed + 15;
        guardIndex = nextStep % 128;
        return adSession;
    }

    /**
     * Entry for the inline placement ID function. Its parity test reads nextStep, which is built
     * from the guardSeed that inlinePlacementId left unchanged and this wrapper set before the
     * call.
     */
    static String callInlinePlacementId(InlineAdView inlineAdView) {
        int step = guardIndex + 9;
        guardSeed = step % 128;
        String placementId = inlinePlacementId(inlineAdView);
        int nextStep = guardSeed + 31;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 10 / 0;
        }
        return placementId;
    }

    /**
     * Entry for the metadata function; it returns the map as a raw Map, so the function result
     * carries no generic type to later code.
     */
    static Map callMetadataOf(AdContent adContent) {
        int step = guardIndex + 93;
        guardSeed = step % 128;
        boolean trap = step % 2 == 0;
        Map<String, Object> metadata = metadataOf(adContent);
        if (trap) {
            int length = ((Object[]) null).length;
        }
        return metadata;
    }

    /**
     * Entry for the creative info function, taking any YASPlacement and returning its CreativeInfo
     * for use by the creative ID and demand source functions.
     */
    static CreativeInfo callCreativeInfoOf(YASPlacement yasPlacement) {
        int step = guardIndex + 77;
        guardSeed = step % 128;
        boolean trap = step % 2 == 0;
        CreativeInfo creativeInfo = creativeInfoOf(yasPlacement);
        if (trap) {
            ((YahooAdsBridge) null).superHashCode();
        }
        return creativeInfo;
    }

    /**
     * Entry for the SDK info function. Example: guardSeed 1 gives guardIndex 84, then nextStep 169
     * is odd and the early return is taken.
     */
    static SDKInfo callSdkInfo() {
        int step = guardSeed + 83;
        guardIndex = step % 128;
        SDKInfo sdkInfo = sdkInfo();
        int nextStep = guardIndex + 85;
        guardSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return sdkInfo;
        }
        ((YahooAdsBridge) null).superHashCode();
        return sdkInfo;
    }

    /**
     * Entry for the demand source function; it moves guardIndex from guardSeed twice and tests
     * only the second value.
     */
    static String callDemandSourceOf(CreativeInfo creativeInfo) {
        int step = guardSeed + 59;
        guardIndex = step % 128;
        String demandSource = demandSourceOf(creativeInfo);
        int nextStep = guardSeed + 69;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return demandSource;
    }

    /**
     * Entry for the inline session function. No parity test appears in this wrapper, so its result
     * is always the value sessionOfInline returned.
     */
    static AdSession callSessionOfInline(InlineAdView inlineAdView) {
        int step = guardSeed + 77;
        guardIndex = step % 128;
        AdSession adSession = sessionOfInline(inlineAdView);
        int nextStep = guardSeed + 21;
        guardIndex = nextStep % 128;
        return adSession;
    }

    /**
     * Entry for the interstitial placement ID function. The parity flag is fixed before the inner
     * call, so interstitialPlacementId's counter steps do not affect this wrapper's branch.
     */
    static String callInterstitialPlacementId(InterstitialAd interstitialAd) {
        int step = guardSeed + 69;
        guardIndex = step % 128;
        boolean trap = step % 2 != 0;
        String placementId = interstitialPlacementId(interstitialAd);
        if (trap) {
            int result = 11 / 0;
        }
        return placementId;
    }

    /**
     * Builds the table of named functions the base class exposes. Each of the fourteen entries
     * pairs a name decoded from the string table with an anonymous NativeFunction. Each invoke
     * casts positional arguments from the list and delegates to one call* wrapper, and no entry
     * uses the EventCallback argument. A new HashMap is built on every call, and if two decoded
     * names were equal the later put would replace the earlier entry.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge
    final Map<String, FunctionBridge.NativeFunction> createFunctions() {
        HashMap hashMap = new HashMap();
        // Each name's key, length and offset for decodeString are built from platform calls
        // combined with fixed numbers, and intern makes equal names share one String instance;
        // this first entry takes no arguments and ignores the list.
        hashMap.put(decodeString((char) View.MeasureSpec.getMode(0), 8 - ((int) (MotionEvent.axisFromString("") >> 32)), 749 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                return YahooAdsBridge.callSiteId();
            }
        });
        hashMap.put(decodeString((char) (TextUtils.indexOf("", "") + 0), 9 + ((int) (ViewConfiguration.getScrollFriction() == 0.0f ? 0L : ViewConfiguration.getScrollFriction() > 0.0f ? 1L : -1L)), 758 - Color.green(0)).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                // Takes no arguments and returns the SDKInfo object itself rather than any single
                // field of it.
                return YahooAdsBridge.callSdkInfo();
            }
        });
        hashMap.put(decodeString((char) (3934 + KeyEvent.normalizeMetaState(0)), 25 + ((int) (ViewConfiguration.getScrollFriction() == 0.0f ? 0L : ViewConfiguration.getScrollFriction() > 0.0f ? 1L : -1L)), 768 + (KeyEvent.getMaxKeyCode() >> 16)).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                // list.get(0) must hold an InterstitialAd. An empty list throws
                // IndexOutOfBoundsException and a different type throws ClassCastException before
                // the wrapper runs; the same holds for every entry that reads an argument.
                return YahooAdsBridge.callInterstitialPlacementId((InterstitialAd) list.get(0));
            }
        });
        hashMap.put(decodeString((char) (49066 - TextUtils.lastIndexOf("", '0', 0)), View.getDefaultSize(0, 0) + 24, 795 - ((int) (AudioTrack.getMaxVolume() == 0.0f ? 0L : AudioTrack.getMaxVolume() > 0.0f ? 1L : -1L))).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                return YahooAdsBridge.callSessionOfInterstitial((InterstitialAd) list.get(0));
            }
        });
        float pointLength = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 29870), 20 - (android.os.Process.myPid() >> 22), (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 818).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                // Expects an InlineAdView at index 0, the same argument shape as the inline
                // session function registered next.
                return YahooAdsBridge.callInlinePlacementId((InlineAdView) list.get(0));
            }
        });
        float originLength = PointF.length(0.0F, 0.0F);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        hashMap.put(decodeString((char) (KeyEvent.keyCodeFromString("") + 4246), (originLength > 0.0F ? 1 : originLength == 0.0F ? 0 : -1) + 18, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 838).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                return YahooAdsBridge.callSessionOfInline((InlineAdView) list.get(0));
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeString((char) (5210 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), TextUtils.getOffsetAfter("", 0) + 15, AndroidCharacter.getMirror('0') + 808).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                // Accepts any YASPlacement, so both inline and interstitial placements can supply
                // their CreativeInfo through this one function.
                return YahooAdsBridge.callCreativeInfoOf((YASPlacement) list.get(0));
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        hashMap.put(decodeString((char) (TextUtils.indexOf("", "", 0) + 34295), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13, 870 - ((int) ExpandableListView.getPackedPositionChild(0L))).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                // Expects the CreativeInfo produced by the creative info function; extra list
                // elements beyond index 0 are ignored.
                return YahooAdsBridge.callCreativeIdOf((CreativeInfo) list.get(0));
            }
        });
        hashMap.put(decodeString((char) (40526 - TextUtils.lastIndexOf("", '0', 0)), Color.blue(0) + 15, 884 - KeyEvent.keyCodeFromString("")).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                return YahooAdsBridge.callDemandSourceOf((CreativeInfo) list.get(0));
            }
        });
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 32, 899 + TextUtils.indexOf("", "", 0, 0)).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                // The web and VAST adapter functions are separate entries because each casts to
                // its own adapter type; passing the wrong adapter fails the cast.
                return YahooAdsBridge.callAdContentOfWeb((InterstitialWebAdapter) list.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        hashMap.put(decodeString((char) (46300 - TextUtils.getOffsetAfter("", 0)), 28 + Color.red(0), 929 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                return YahooAdsBridge.callAdContentOfVast((InterstitialVASTAdapter) list.get(0));
            }
        });
        hashMap.put(decodeString((char) (1 + ((byte) KeyEvent.getModifierMetaStateMask())), 10 - (ViewConfiguration.getPressedStateDuration() >> 16), 958 - ((android.os.Process.getThreadPriority(0) + 20) >> 6)).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                // Takes an AdContent, such as one returned by either adapter content function, and
                // returns its content string.
                return YahooAdsBridge.callContentText((AdContent) list.get(0));
            }
        });
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        hashMap.put(decodeString((char) (60918 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 11 - (ViewConfiguration.getLongPressTimeout() >> 16), 968 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                // Takes an AdContent and returns its metadata map as produced by callMetadataOf.
                return YahooAdsBridge.callMetadataOf((AdContent) list.get(0));
            }
        });
        hashMap.put(decodeString((char) View.MeasureSpec.getMode(0), 24 + ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), 979 - View.combineMeasuredStates(0, 0)).intern(), new FunctionBridge.NativeFunction() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge.NativeFunction
            public final Object invoke(List<Object> list, EventCallback eventCallback) {
                // The only entry with two arguments: index 0 is the VASTController and index 1 its
                // listener. It returns null because setting a listener yields no value, and a list
                // shorter than two fails before the listener is set.
                YahooAdsBridge.callSetVastListener((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
                return null;
            }
        });
        // This counter step runs after all entries are added and has no effect on the returned
        // map.
        int step = guardIndex + 123;
        guardSeed = step % 128;
        return hashMap;
    }

    /**
     * Resolves a class name to one Yahoo SDK class in two passes. The first switch narrows by
     * String.hashCode and then confirms with equals against a decoded name, because different
     * strings can share a hash; on success it records an index in match. The second switch maps
     * that index to a class, with some index pairs sharing one class, so two names can resolve to
     * the same type. str must not be null, since hashCode is called on it first.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge
    final Class lookupClass(String str) {
        int hashCode = str.hashCode();
        // Starts at -1 so that a name with no matching case, or a hash match whose equals test
        // fails, falls to the default branch and returns null.
        int match = -1;
        switch (hashCode) {
            case -1985702360: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) (TextUtils.indexOf("", '0') + 1), 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), KeyEvent.keyCodeFromString("") + 44).intern())) {
                    match = 2;
                }
                break;
            }
            case -1930600868:
                if (str.equals(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 1), 65 - AndroidCharacter.getMirror('0'), ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 625).intern())) {
                    match = 29;
                }
                break;
            case -1863073574: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35826), 12 - View.MeasureSpec.getMode(0), 488 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
                    match = 20;
                }
                break;
            }
            case -1684405659:
                if (str.equals(decodeString((char) (61973 - (android.os.Process.myTid() >> 22)), 6 + View.MeasureSpec.getSize(0), 474 + (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    match = 18;
                }
                break;
            case -1628275736:
                if (str.equals(decodeString((char) (15084 - ((byte) KeyEvent.getModifierMetaStateMask())), 7 - Color.green(0), 480 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    match = 19;
                }
                break;
            case -1275452944:
                if (str.equals(decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 53807), 13 + Gravity.getAbsoluteGravity(0, 0), 678 - TextUtils.indexOf("", "")).intern())) {
                    // In this case and a few others the index chosen on a match depends on the
                    // parity of a counter at that moment, so the result for the same name is tied
                    // to the counter state.
                    int step = guardIndex + 1;
                    guardSeed = step % 128;
                    match = step % 2 == 0 ? 37 : 32;
                }
                break;
            case -1205394009:
                if (str.equals(decodeString((char) (Color.red(0) + 53214), 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 291 - TextUtils.indexOf("", "")).intern())) {
                    int step = guardIndex + 87;
                    guardSeed = step % 128;
                    match = 10;
                }
                break;
            case -1041559633:
                if (str.equals(decodeString((char) (43 - Gravity.getAbsoluteGravity(0, 0)), 15 + TextUtils.getCapsMode("", 0, 0), 721 - View.MeasureSpec.getSize(0)).intern())) {
                    match = 35;
                }
                break;
            case -934975289:
                if (str.equals(decodeString((char) (Color.alpha(0) + 62571), 71 - AndroidCharacter.getMirror('0'), 515 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    int step = guardIndex + 63;
                    guardSeed = step % 128;
                    match = step % 2 == 0 ? 28 : 22;
                }
                break;
            case -744650788: {
                float minVolume = AudioTrack.getMinVolume();
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 23, View.resolveSize(0, 0) + 656).intern())) {
                    match = 31;
                }
                break;
            }
            case -716864842: {
                float complexToFloat = TypedValue.complexToFloat(0);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34040), (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 10, 553 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    match = 24;
                }
                break;
            }
            case -709745342:
                if (str.equals(decodeString((char) View.MeasureSpec.getSize(0), AndroidCharacter.getMirror('0') - 15, 10 - TextUtils.lastIndexOf("", '0')).intern())) {
                    match = 1;
                }
                break;
            case -550936197: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString((char) (28169 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 12 - (ViewConfiguration.getFadingEdgeLength() >> 16), View.MeasureSpec.getMode(0) + 111).intern())) {
                    int step = guardIndex + 25;
                    guardSeed = step % 128;
                    match = 4;
                }
                break;
            }
            case -498709917:
                if (str.equals(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 22, -16776793 - Color.rgb(0, 0, 0)).intern())) {
                    match = 16;
                }
                break;
            case -305273429: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 50 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 123 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    match = 5;
                }
                break;
            }
            case -127691628: {
                float maxVolume = AudioTrack.getMaxVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decodeString((char) (16812 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), (android.os.Process.myPid() >> 22) + 29, 445 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    match = 17;
                }
                break;
            }
            case -94572171:
                if (str.equals(decodeString((char) (TextUtils.indexOf("", "") + 3534), 40 + (ViewConfiguration.getFadingEdgeLength() >> 16), 308 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    match = 11;
                }
                break;
            case 19250561: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41110), 11 - ExpandableListView.getPackedPositionChild(0L), 236 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    match = 8;
                }
                break;
            }
            case 60535239: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString((char) (View.resolveSize(0, 0) + 36354), android.os.Process.getGidForName("") + 23, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 579).intern())) {
                    match = 27;
                }
                break;
            }
            case 250475836: {
                float complexToFloat = TypedValue.complexToFloat(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (ViewConfiguration.getScrollBarSize() >> 8) + 42, 249 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    int step = guardIndex + 117;
                    guardSeed = step % 128;
                    match = step % 2 == 0 ? 87 : 9;
                }
                break;
            }
            case 282975770:
                if (str.equals(decodeString((char) (TextUtils.getOffsetBefore("", 0) + 56751), Color.blue(0) + 52, AndroidCharacter.getMirror('0') + 11).intern())) {
                    match = 3;
                }
                break;
            case 316592339: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 9 + TextUtils.getTrimmedLength(""), 562 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    match = 25;
                }
                break;
            }
            case 320151695:
                if (str.equals(decodeString((char) ((android.os.Process.getThreadPriority(0) + 20) >> 6), 13 - TextUtils.lastIndexOf("", '0'), 409 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    match = 15;
                }
                break;
            case 562184145:
                if (str.equals(decodeString((char) (Drawable.resolveOpacity(0, 0) + 48846), 43 - Color.alpha(0), 193 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    match = 7;
                }
                break;
            case 658170611:
                if (str.equals(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 35586), TextUtils.lastIndexOf("", '0', 0, 0) + 16, 538 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    match = 23;
                }
                break;
            case 791823967:
                if (str.equals(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), -16777195 - Color.rgb(0, 0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 173).intern())) {
                    int step = guardIndex + 47;
                    guardSeed = step % 128;
                    match = 6;
                }
                break;
            case 1082677956:
                if (str.equals(decodeString((char) (View.combineMeasuredStates(0, 0) + 28921), ImageFormat.getBitsPerPixel(0) + 22, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 691).intern())) {
                    match = 33;
                }
                break;
            case 1229221076:
                if (str.equals(decodeString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 31591), 12 - TextUtils.lastIndexOf("", '0', 0, 0), 736 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    int step = guardSeed + 113;
                    guardIndex = step % 128;
                    match = step % 2 != 0 ? 25 : 36;
                }
                break;
            case 1327838359: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), 23 - TextUtils.getCapsMode("", 0, 0), 603 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
                    match = 28;
                }
                break;
            }
            case 1376601446: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 35 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 16777578 + Color.rgb(0, 0, 0)).intern())) {
                    int step = guardSeed + 41;
                    guardIndex = step % 128;
                    match = 13;
                }
                break;
            }
            case 1580628368: {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decodeString((char) View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 17, (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 499).intern())) {
                    match = 21;
                }
                break;
            }
            case 1629516599: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), 9 + Gravity.getAbsoluteGravity(0, 0), 571 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    match = 26;
                }
                break;
            }
            case 1715070728: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 14 - (ViewConfiguration.getWindowTouchSlop() >> 8), 642 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    match = 30;
                }
                break;
            }
            case 1790335218: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString((char) (38060 - View.getDefaultSize(0, 0)), TextUtils.indexOf("", "", 0) + 9, 713 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
                    int step = guardSeed + 13;
                    guardIndex = step % 128;
                    match = step % 2 != 0 ? 124 : 34;
                }
                break;
            }
            case 1836825076: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 48042), 14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 349).intern())) {
                    match = 12;
                }
                break;
            }
            case 1942105373: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeString((char) (20336 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 397 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    match = 14;
                }
                break;
            }
            case 2105422458:
                if (str.equals(decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63361), TextUtils.getOffsetBefore("", 0) + 11, ViewConfiguration.getDoubleTapTimeout() >> 16).intern())) {
                    int step = guardSeed + 85;
                    guardIndex = step % 128;
                    match = 0;
                }
                break;
            default:
                break;
        }
        // Example: a name whose hash is -709745342 and which equals its decoded string sets match
        // to 1, which lands here on YASActivity.class, the same class as index 0.
        switch (match) {
            case 0:
            case 1:
                return YASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return YASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return YASAdsWebView.class;
            // From index 14 on, each index maps to exactly one class until 36, so these names
            // resolve one-to-one.
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            case 20:
                return YASPlacement.class;
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            case 32:
                return WebController.class;
            case 33:
                return WebController.WebControllerListener.class;
            case 34:
                return Waterfall.class;
            case 35:
                return WaterfallResult.class;
            case 36:
                return VASTVideoView.class;
            // Any index not listed, including -1, yields null, which is the result for names this
            // bridge does not know.
            default:
                return null;
        }
    }

    /**
     * Supplies the bridge's computed name from the Yahoo SDK version string. It calls
     * YASAds.getSDKInfo() directly rather than through sdkInfo, so that method's counter steps are
     * not taken here.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.FunctionBridge
    final String computeName() {
        int step = guardIndex + 11;
        guardSeed = step % 128;
        String version = YASAds.getSDKInfo().version;
        int nextStep = guardSeed + 39;
        guardIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return version;
    }

    // Decodes a run of the string table by XOR with the key and each character's position.
    private static String decodeString(char key, int length, int offset) {
        // The loop counter is the static SharedState.index, so the lock keeps two threads decoding
        // at once from advancing the same index and mixing their output.
        synchronized (SharedState.lock) {
            int size = length;
            char[] chars = new char[size];
            // Resetting the shared index to zero under the lock is what makes each decode start at
            // the first character of its run.
            SharedState.index = 0;
            while (SharedState.index < size) {
                // Each output char is key XOR (position times xorKey) XOR table[offset +
                // position], computed in long and cut to 16 bits by the cast. Example: at position
                // 0 the product is 0, so the first char is just key XOR table[offset].
                chars[SharedState.index] = (char) (((long) key) ^ ((((long) SharedState.index) * xorKey) ^ ((long) stringTable[offset + SharedState.index])));
                SharedState.index++;
            }
            // Returns a fresh String on each call; createFunctions and lookupClass intern it, so
            // repeated decodes of the same name share one instance.
            return new String(chars);
        }
    }

    /**
     * Throws any Throwable as unchecked: the cast to T is erased, so a checked exception passes
     * through without a throws clause. It never returns normally; the RuntimeException return type
     * only lets callers write throw rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass hashCode for this instance, skipping any hashCode defined in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
