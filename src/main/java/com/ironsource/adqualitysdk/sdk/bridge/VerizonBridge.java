/*
 * Exposes getters of the ad SDK's objects (placement ids, ad sessions, creative info, ad content
 * and its metadata) as named NativeFunction entries, and resolves names to the SDK's activity,
 * view, adapter and listener classes. createFunctions maps each name rebuilt by decodeString to an
 * anonymous NativeFunction; its invoke casts the list arguments and calls one private static
 * helper, and that helper calls one SDK method. lookupClass turns a name into a Class through a
 * hash-code switch confirmed by equals, and computeName reads a BuildConfig field through the
 * secondary registry. Every name is rebuilt from the static char table and xorKey, so the static
 * initializer must finish before any of these run. Many methods also step the two shared counters
 * cursorA and cursorB.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final bridge registered under the name given to its constructor; all of its state is static, so
 * every instance shares the char table, the key and both counters.
 */
public final class VerizonBridge extends FunctionBridge {
    /**
     * Shared step counter paired with cursorB: every write stores one field's value plus an odd
     * constant, modulo 128, into the other field. Both start non-negative, so each stays in
     * 0..127. Example: with cursorA at 0, the site-id function computes 0 + 93 and stores 93 in
     * cursorB.
     */
    private static int cursorA = 0;
    /**
     * Starts at 1 while cursorA starts at 0, so the first parity tests in the two directions
     * differ.
     */
    private static int cursorB = 1;
    /**
     * Holds 1001 chars, filled once by the static initializer; decodeString reads a slice of it
     * given by an offset and a length.
     */
    private static char[] charTable;
    /**
     * Long mask that decodeString multiplies by each char's index before the xor.
     */
    private static long xorKey;

    static {
        // Encoding the literal as ISO-8859-1 maps each char to one byte, and asCharBuffer joins
        // each pair of bytes into one char in ByteBuffer's default big-endian order. Any Throwable
        // here is rethrown unchanged, so class initialization fails and no method of the class can
        // run without the table.
        try {
            char[] table = new char[1001];
            ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                    .asCharBuffer()
                    .get(table, 0, 1001);
            xorKey = -152336075771555326L;
            // The field is assigned only after the copy has completed, so it never refers to a
            // partly filled array.
            charTable = table;
        } catch (Throwable t) {
            // rethrow lets a checked exception leave the initializer without a throws clause; the
            // leading throw only tells the compiler that this block cannot complete normally.
            throw rethrow(t);
        }
    }

    /**
     * The name is passed unchanged to FunctionBridge; this class keeps no per-instance fields.
     */
    public VerizonBridge(String name) {
        super(name);
    }

    @Override
    final Map<String, NativeFunction> createFunctions() {
        Map<String, NativeFunction> functions = new HashMap<>();
        // The decodeString arguments come from platform calls whose results are fixed for these
        // inputs. For example, View.resolveSizeAndState(0, 0, 0) is 0, so the length passed is 9.
        // intern() returns the canonical String instance for the key.
        functions.put(decodeString((char) (android.graphics.Color.red(0) + 34894), android.view.View.resolveSizeAndState(0, 0, 0) + 9, 756 - (android.view.ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // This function takes no arguments and ignores the list; its value comes from the
                // static VASAds.getSiteId through siteId().
                int i = cursorA + 93;
                cursorB = i % 128;
                if (i % 2 == 0) {
                    String siteId = siteId();
                    try {
                        int i2 = 38 / 0;
                        return siteId;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return siteId();
            }
        });
        // TextUtils.getTrimmedLength of a zero-length input is 0, so this key is decoded with
        // length 26.
        functions.put(decodeString((char) android.view.View.getDefaultSize(0, 0), 26 - android.text.TextUtils.getTrimmedLength(""), 765 - android.text.TextUtils.indexOf("", "", 0, 0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be an InterstitialAd; the function returns whatever placement id
                // interstitialPlacementId reads from it.
                InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
                int i = cursorB + 115;
                cursorA = i % 128;
                String interstitialPlacementId = interstitialPlacementId(interstitialAd);
                int i3 = cursorB + 121;
                cursorA = i3 % 128;
                return interstitialPlacementId;
            }
        });
        functions.put(decodeString((char) android.view.View.getDefaultSize(0, 0), (android.view.ViewConfiguration.getTapTimeout() >> 16) + 24, android.text.AndroidCharacter.getMirror('0') + 743).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be an InterstitialAd; the function returns the AdSession that
                // interstitialSession obtains from it.
                InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
                int i = cursorB + 33;
                cursorA = i % 128;
                boolean z = i % 2 != 0;
                AdSession interstitialSession = interstitialSession(interstitialAd);
                if (z) {
                    try {
                        int i2 = 79 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i3 = cursorA + 61;
                cursorB = i3 % 128;
                if (i3 % 2 == 0) {
                    try {
                        int i4 = 98 / 0;
                        return interstitialSession;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                return interstitialSession;
            }
        });
        // Color.green(0) is 0, so the char argument for this key is 0.
        functions.put(decodeString((char) android.graphics.Color.green(0), 19 - android.text.TextUtils.lastIndexOf("", '0', 0, 0), 815 - android.view.View.resolveSizeAndState(0, 0, 0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be an InlineAdView; the function returns the placement id read by
                // inlinePlacementId.
                InlineAdView inlineAdView = (InlineAdView) list.get(0);
                int i = cursorA + 5;
                cursorB = i % 128;
                boolean z = i % 2 == 0;
                String inlinePlacementId = inlinePlacementId(inlineAdView);
                if (z) {
                    try {
                        ((VerizonBridge) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i3 = cursorB + 21;
                cursorA = i3 % 128;
                return inlinePlacementId;
            }
        });
        // The time is sampled once, so both comparisons below see the same value.
        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below 0, so the nested test yields 1 and the offset is 835.
        // Drawable.resolveOpacity(0, 0) returns 0, so c is 22745. getScrollDefaultDelay() >> 16 is
        // 0 for any delay under 65536, which gives length 18.
        functions.put(decodeString((char) (android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 22745), (android.view.ViewConfiguration.getScrollDefaultDelay() >> 16) + 18, 834 + (currentThreadTimeMillis >= -1 ? currentThreadTimeMillis == -1 ? 0 : 1 : -1)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be an InlineAdView; the function returns the AdSession that
                // inlineAdSession reads from it.
                InlineAdView inlineAdView = (InlineAdView) list.get(0);
                int i = cursorA + 17;
                cursorB = i % 128;
                boolean z = i % 2 == 0;
                AdSession inlineAdSession = inlineAdSession(inlineAdView);
                if (z) {
                    try {
                        ((VerizonBridge) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i3 = cursorA + 37;
                cursorB = i3 % 128;
                if (i3 % 2 == 0) {
                    try {
                        ((VerizonBridge) null).superHashCode();
                        return inlineAdSession;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                return inlineAdSession;
            }
        });
        // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so c for this key is 0.
        functions.put(decodeString((char) android.view.View.MeasureSpec.makeMeasureSpec(0, 0), android.text.TextUtils.getOffsetBefore("", 0) + 15, 853 - android.view.Gravity.getAbsoluteGravity(0, 0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be a VASPlacement. The CreativeInfo it returns is the argument
                // type taken by the creative-id and demand-source functions, so a caller can chain
                // them.
                VASPlacement vASPlacement = (VASPlacement) list.get(0);
                int i = cursorB + 1;
                cursorA = i % 128;
                boolean z = i % 2 != 0;
                CreativeInfo placementCreativeInfo = placementCreativeInfo(vASPlacement);
                if (z) {
                    try {
                        int i2 = 97 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i3 = cursorA + 31;
                cursorB = i3 % 128;
                if (i3 % 2 == 0) {
                    try {
                        int i4 = 4 / 0;
                        return placementCreativeInfo;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                return placementCreativeInfo;
            }
        });
        // AudioTrack.getMaxVolume() is positive, so the sign test gives 1 and the offset is 868.
        float maxVolume = android.media.AudioTrack.getMaxVolume();
        functions.put(decodeString((char) (android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 1), 12 - android.text.TextUtils.lastIndexOf("", '0', 0, 0), 869 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be a CreativeInfo, such as one returned by the placement
                // creative-info function; the function returns its creative id.
                CreativeInfo creativeInfo = (CreativeInfo) list.get(0);
                int i = cursorA + 99;
                cursorB = i % 128;
                String creativeIdOf = creativeIdOf(creativeInfo);
                int i3 = cursorA + 61;
                cursorB = i3 % 128;
                if (i3 % 2 == 0) {
                    try {
                        ((VerizonBridge) null).superHashCode();
                        return creativeIdOf;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return creativeIdOf;
            }
        });
        // View.MeasureSpec.getMode(0) is 0, so c is 48850.
        functions.put(decodeString((char) (48850 - android.view.View.MeasureSpec.getMode(0)), (android.view.ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15, (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16) + 881).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be a CreativeInfo; the function returns the demand source read by
                // demandSourceOf.
                CreativeInfo creativeInfo = (CreativeInfo) list.get(0);
                int i = cursorA + 67;
                cursorB = i % 128;
                boolean z = i % 2 == 0;
                String demandSourceOf = demandSourceOf(creativeInfo);
                if (z) {
                    try {
                        ((VerizonBridge) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return demandSourceOf;
            }
        });
        // Friction is sampled twice and elapsed realtime once, and each sample feeds a sign test.
        // With positive values, c is 53676, the length 31 and the offset 896.
        float scrollFriction = android.view.ViewConfiguration.getScrollFriction();
        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
        float scrollFriction1 = android.view.ViewConfiguration.getScrollFriction();
        functions.put(decodeString((char) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 53675), (elapsedRealtime >= 0 ? elapsedRealtime == 0 ? 0 : 1 : -1) + 30, 895 + (scrollFriction1 > 0.0f ? 1 : scrollFriction1 == 0.0f ? 0 : -1)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be an InterstitialWebAdapter. The AdContent it returns is the
                // argument type of the content and metadata functions.
                InterstitialWebAdapter interstitialWebAdapter = (InterstitialWebAdapter) list.get(0);
                int i = cursorA + 95;
                cursorB = i % 128;
                AdContent webAdContent = webAdContent(interstitialWebAdapter);
                int i3 = cursorB + 117;
                cursorA = i3 % 128;
                if (i3 % 2 != 0) {
                    try {
                        int i4 = 18 / 0;
                        return webAdContent;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return webAdContent;
            }
        });
        // AudioTrack.getMinVolume() is 0.0f, so the sign test gives 0 and c is 0.
        float minVolume = android.media.AudioTrack.getMinVolume();
        functions.put(decodeString((char) (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), android.text.TextUtils.indexOf("", '0', 0) + 29, 926 - android.text.TextUtils.lastIndexOf("", '0')).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be an InterstitialVASTAdapter; like the web variant, this
                // function yields an AdContent for the content and metadata functions.
                InterstitialVASTAdapter interstitialVASTAdapter = (InterstitialVASTAdapter) list.get(0);
                int i = cursorB + 109;
                cursorA = i % 128;
                boolean z = i % 2 != 0;
                AdContent vastAdContent = vastAdContent(interstitialVASTAdapter);
                if (z) {
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return vastAdContent;
            }
        });
        // For a positive process CPU time the sign test gives 1, so c is 50986.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        functions.put(decodeString((char) (50987 - (elapsedCpuTime >= 0 ? elapsedCpuTime == 0 ? 0 : 1 : -1)), (android.view.ViewConfiguration.getTouchSlop() >> 8) + 10, 955 - android.view.View.resolveSizeAndState(0, 0, 0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be an AdContent; the function returns the content string that
                // contentOf reads.
                AdContent adContent = (AdContent) list.get(0);
                int i = cursorB + 37;
                cursorA = i % 128;
                boolean z = i % 2 != 0;
                String contentOf = contentOf(adContent);
                if (z) {
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i2 = cursorA + 119;
                cursorB = i2 % 128;
                if (i2 % 2 == 0) {
                    try {
                        Object[] objArr2 = null;
                        int length2 = objArr2.length;
                        return contentOf;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                return contentOf;
            }
        });
        // Color.blue(0) is 0, so the offset for this key is 965.
        functions.put(decodeString((char) (12690 - (android.view.ViewConfiguration.getKeyRepeatTimeout() >> 16)), (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11, 965 - android.graphics.Color.blue(0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Element 0 must be an AdContent; the function returns the map that getMetadata
                // gives back, without changing it.
                AdContent adContent = (AdContent) list.get(0);
                int i = cursorB + 107;
                cursorA = i % 128;
                Map<String, Object> metadataOf = metadataOf(adContent);
                int i3 = cursorA + 15;
                cursorB = i3 % 128;
                return metadataOf;
            }
        });
        // This is the only entry that changes SDK state instead of reading it.
        functions.put(decodeString((char) (android.view.ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 25 - (android.os.Process.myTid() >> 22), 977 + android.text.TextUtils.lastIndexOf("", '0', 0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // This function needs two elements: element 0 a VASTController and element 1 the
                // listener to install on it. It returns null because it only performs the
                // installation.
                VASTController vASTController = (VASTController) list.get(0);
                VASTController.VASTControllerListener vASTControllerListener = (VASTController.VASTControllerListener) list.get(1);
                int i = cursorB + 33;
                cursorA = i % 128;
                attachListener(vASTController, vASTControllerListener);
                int i3 = cursorB + 41;
                cursorA = i3 % 128;
                return null;
            }
        });
        // A final counter step before the new map is handed to the caller; this class keeps no
        // reference to the map.
        int i = cursorB + 75;
        cursorA = i % 128;
        return functions;
    }

    @Override
    final Class lookupClass(String str) {
        // Holds either a case label of the second switch or the no-match value 65535.
        char c;
        switch (str.hashCode()) {
            case -1985702360:
                if (str.equals(decodeString((char) (android.text.AndroidCharacter.getMirror('0') + 53841), (android.view.ViewConfiguration.getKeyRepeatDelay() >> 16) + 15, android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 59).intern())) {
                    c = 2;
                    break;
                }
                // The hash matched but the text did not, so this takes the same no-match value as
                // an unknown hash.
                c = 65535;
                break;
            case -1886126167:
                if (str.equals(decodeString((char) android.widget.ExpandableListView.getPackedPositionGroup(0), 44 - (android.view.ViewConfiguration.getScrollDefaultDelay() >> 16), (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16) + 269).intern())) {
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            case -1770293112:
                if (str.equals(decodeString((char) (android.view.ViewConfiguration.getDoubleTapTimeout() >> 16), (android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6, (android.view.ViewConfiguration.getWindowTouchSlop() >> 8) + 500).intern())) {
                    c = 18;
                    break;
                }
                c = 65535;
                break;
            case -1695562663: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeString((char) (39323 + (elapsedCpuTime >= 0 ? elapsedCpuTime == 0 ? 0 : 1 : -1)), 17 - android.text.TextUtils.indexOf("", ""), 632 - android.view.Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    c = 27;
                    break;
                }
                c = 65535;
                break;
            }
            case -1577933199: {
                // A packed child position puts the child type in bit 63, so this long is negative
                // and the sign test gives -1. The offset is therefore 374 - 1 = 373.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so c is 30587;
                // Color.argb(0, 0, 0, 0) is 0, so the length is 13.
                if (str.equals(decodeString((char) (30586 - android.graphics.ImageFormat.getBitsPerPixel(0)), android.graphics.Color.argb(0, 0, 0, 0) + 13, (packedPositionForChild >= 0 ? packedPositionForChild == 0 ? 0 : 1 : -1) + 374).intern())) {
                    // Counter steps inside a case run only after the name has been confirmed by
                    // equals.
                    int i = cursorB + 15;
                    cursorA = i % 128;
                    c = '\f';
                    break;
                }
                c = 65535;
                break;
            }
            case -1275452944:
                if (str.equals(decodeString((char) android.view.View.resolveSizeAndState(0, 0, 0), 13 - (android.os.Process.myTid() >> 22), 685 - android.graphics.Color.blue(0)).intern())) {
                    int i2 = cursorA + 105;
                    cursorB = i2 % 128;
                    c = 30;
                    break;
                }
                c = 65535;
                break;
            case -1247968508:
                if (str.equals(decodeString((char) (57734 - android.text.TextUtils.lastIndexOf("", '0', 0)), 45 - (android.os.Process.myPid() >> 22), android.view.KeyEvent.keyCodeFromString("") + 212).intern())) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case -1093658057:
                if (str.equals(decodeString((char) (android.view.View.resolveSizeAndState(0, 0, 0) + 53077), android.view.Gravity.getAbsoluteGravity(0, 0) + 11, (android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12).intern())) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -1041559633:
                if (str.equals(decodeString((char) (63117 + (android.view.ViewConfiguration.getJumpTapTimeout() >> 16)), (android.view.ViewConfiguration.getScrollBarSize() >> 8) + 15, android.graphics.ImageFormat.getBitsPerPixel(0) + 729).intern())) {
                    c = '!';
                    break;
                }
                c = 65535;
                break;
            case -934975289: {
                float length = android.graphics.PointF.length(0.0f, 0.0f);
                if (str.equals(decodeString((char) (android.os.Process.myTid() >> 22), 23 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 523 + android.text.TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    int i4 = cursorB + 11;
                    cursorA = i4 % 128;
                    c = i4 % 2 != 0 ? (char) 124 : 20;
                    break;
                }
                c = 65535;
                break;
            }
            case -832601017:
                if (str.equals(decodeString((char) android.graphics.Color.green(0), 54 - android.graphics.drawable.Drawable.resolveOpacity(0, 0), 73 + (android.view.ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    int i5 = cursorB + 47;
                    cursorA = i5 % 128;
                    c = i5 % 2 != 0 ? (char) 5 : 3;
                    break;
                }
                c = 65535;
                break;
            case -744650788: {
                float scrollFriction = android.view.ViewConfiguration.getScrollFriction();
                // Thread priorities lie in -20..19, so priority + 20 falls in 0..39, which shifts
                // right by 6 to 0 and gives length 22.
                if (str.equals(decodeString((char) (33616 + android.widget.ExpandableListView.getPackedPositionGroup(0)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22, 664 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)).intern())) {
                    c = 29;
                    break;
                }
                c = 65535;
                break;
            }
            case -716864842:
                if (str.equals(decodeString((char) (android.view.View.MeasureSpec.makeMeasureSpec(0, 0) + 54858), 9 - (android.view.ViewConfiguration.getPressedStateDuration() >> 16), 560 - android.view.Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    c = 22;
                    break;
                }
                c = 65535;
                break;
            case -679258090:
                if (str.equals(decodeString((char) (android.graphics.Color.alpha(0) + 35564), android.text.TextUtils.getOffsetAfter("", 0) + 37, 386 - android.text.TextUtils.getOffsetBefore("", 0)).intern())) {
                    c = '\r';
                    break;
                }
                c = 65535;
                break;
            case -550936197: {
                float minVolume = android.media.AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) (56941 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)), 12 - android.graphics.Color.blue(0), 127 + android.text.TextUtils.getOffsetBefore("", 0)).intern())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            }
            case -498709917:
                if (str.equals(decodeString((char) android.text.TextUtils.indexOf("", "", 0, 0), 23 + android.text.TextUtils.lastIndexOf("", '0', 0, 0), 450 + android.view.MotionEvent.axisFromString("")).intern())) {
                    c = 16;
                    break;
                }
                c = 65535;
                break;
            case -127691628:
                if (str.equals(decodeString((char) android.widget.ExpandableListView.getPackedPositionGroup(0), 29 + android.text.TextUtils.getOffsetBefore("", 0), 471 - android.widget.ExpandableListView.getPackedPositionType(0)).intern())) {
                    c = 17;
                    break;
                }
                c = 65535;
                break;
            case 19250561:
                if (str.equals(decodeString((char) (4918 + android.graphics.ImageFormat.getBitsPerPixel(0)), 12 - (android.view.ViewConfiguration.getMaximumFlingVelocity() >> 16), 257 + android.view.View.resolveSize(0, 0)).intern())) {
                    c = '\b';
                    break;
                }
                c = 65535;
                break;
            case 60535239:
                if (str.equals(decodeString((char) (34826 + android.text.TextUtils.getOffsetAfter("", 0)), 21 - android.widget.ExpandableListView.getPackedPositionChild(0), 587 + (android.os.Process.myPid() >> 22)).intern())) {
                    int i6 = cursorA + 109;
                    cursorB = i6 % 128;
                    c = 25;
                    break;
                }
                c = 65535;
                break;
            case 316592339:
                if (str.equals(decodeString((char) (android.view.ViewConfiguration.getLongPressTimeout() >> 16), 9 - (android.view.ViewConfiguration.getScrollDefaultDelay() >> 16), 569 + android.view.KeyEvent.getDeadChar(0, 0)).intern())) {
                    c = 23;
                    break;
                }
                c = 65535;
                break;
            case 320151695:
                if (str.equals(decodeString((char) (52238 - android.widget.ExpandableListView.getPackedPositionType(0)), (android.view.ViewConfiguration.getPressedStateDuration() >> 16) + 14, 435 + android.widget.ExpandableListView.getPackedPositionType(0)).intern())) {
                    int i7 = cursorA + 33;
                    cursorB = i7 % 128;
                    c = i7 % 2 != 0 ? (char) 15 : 'H';
                    break;
                }
                c = 65535;
                break;
            case 658170611: {
                long zoomControlsTimeout = android.view.ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString((char) (22882 + android.text.TextUtils.indexOf("", "", 0, 0)), 15 - (android.view.ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 546 - (zoomControlsTimeout >= 0 ? zoomControlsTimeout == 0 ? 0 : 1 : -1)).intern())) {
                    c = 21;
                    break;
                }
                c = 65535;
                break;
            }
            case 791823967:
                if (str.equals(decodeString((char) (63928 + android.text.TextUtils.indexOf("", '0', 0, 0)), 21 + (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16), 191 + android.text.TextUtils.getOffsetAfter("", 0)).intern())) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 904737560: {
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeString((char) ((uptimeMillis >= 0 ? uptimeMillis == 0 ? 0 : 1 : -1) - 1), 53 - (elapsedCpuTime >= 0 ? elapsedCpuTime == 0 ? 0 : 1 : -1), 139 - android.widget.ExpandableListView.getPackedPositionType(0)).intern())) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            }
            case 1082677956: {
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString((char) ((currentThreadTimeMillis >= -1 ? currentThreadTimeMillis == -1 ? 0 : 1 : -1) + 57821), 20 - android.text.TextUtils.lastIndexOf("", '0'), 698 - android.view.View.combineMeasuredStates(0, 0)).intern())) {
                    c = 31;
                    break;
                }
                c = 65535;
                break;
            }
            case 1229221076:
                if (str.equals(decodeString((char) (40931 - android.view.View.combineMeasuredStates(0, 0)), 13 - (android.view.ViewConfiguration.getKeyRepeatTimeout() >> 16), 743 + android.text.TextUtils.getCapsMode("", 0, 0)).intern())) {
                    int i8 = cursorA + 33;
                    cursorB = i8 % 128;
                    c = '\"';
                    break;
                }
                c = 65535;
                break;
            case 1327838359:
                if (str.equals(decodeString((char) (160 + android.view.View.getDefaultSize(0, 0)), 23 - android.graphics.Color.red(0), 609 + (android.view.ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    c = 26;
                    break;
                }
                c = 65535;
                break;
            case 1379339461: {
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString((char) (63339 - (currentThreadTimeMillis >= -1 ? currentThreadTimeMillis == -1 ? 0 : 1 : -1)), 42 - (android.view.ViewConfiguration.getScrollBarSize() >> 8), 330 - android.text.TextUtils.indexOf("", '0', 0)).intern())) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            }
            case 1580628368:
                if (str.equals(decodeString((char) android.view.View.resolveSizeAndState(0, 0, 0), android.graphics.Color.red(0) + 16, 505 - android.text.TextUtils.indexOf("", '0')).intern())) {
                    c = 19;
                    break;
                }
                c = 65535;
                break;
            case 1629516599:
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the offset is
                // 16777794 - 16777216 = 578.
                if (str.equals(decodeString((char) (31082 + android.text.TextUtils.indexOf("", '0', 0, 0)), 9 - (android.view.KeyEvent.getMaxKeyCode() >> 16), android.graphics.Color.rgb(0, 0, 0) + 16777794).intern())) {
                    c = 24;
                    break;
                }
                c = 65535;
                break;
            case 1715070728: {
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString((char) (1 - (currentThreadTimeMillis >= -1 ? currentThreadTimeMillis == -1 ? 0 : 1 : -1)), 14 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0), 649 - (android.view.ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    c = 28;
                    break;
                }
                c = 65535;
                break;
            }
            case 1785823050:
                // Subtracting Color.rgb(0, 0, 0) (-16777216) from -16776903 gives an offset of
                // 313.
                if (str.equals(decodeString((char) (19851 + android.view.View.combineMeasuredStates(0, 0)), 18 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0), -16776903 - android.graphics.Color.rgb(0, 0, 0)).intern())) {
                    int i9 = cursorB + 115;
                    cursorA = i9 % 128;
                    c = i9 % 2 != 0 ? (char) 66 : '\n';
                    break;
                }
                c = 65535;
                break;
            case 1790335218:
                if (str.equals(decodeString((char) (36714 - (android.view.ViewConfiguration.getJumpTapTimeout() >> 16)), 9 - android.view.View.combineMeasuredStates(0, 0), 719 + (android.view.KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    c = ' ';
                    break;
                }
                c = 65535;
                break;
            case 1942105373: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The packed child position is negative here as well, so the offset is 422 - (-1)
                // = 423.
                if (str.equals(decodeString((char) (65039 + android.text.TextUtils.indexOf("", '0', 0, 0)), 11 - ((byte) android.view.KeyEvent.getModifierMetaStateMask()), 422 - (packedPositionForChild >= 0 ? packedPositionForChild == 0 ? 0 : 1 : -1)).intern())) {
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            }
            case 2112693234:
                if (str.equals(decodeString((char) (5658 - (android.view.ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 35 - (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16), 23 + (android.view.ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                // Any hash not listed here is an unknown name and leads to a null return below.
                c = 65535;
                break;
        }
        // Second stage: each case label picks one SDK class, and any selector without a case
        // returns null.
        switch (c) {
            case 0:
            case 1:
                // Two different names resolve to the same activity class; the same pairing holds
                // for each case pair down to selector 13.
                return VASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            // Selectors 8 and 9 both return InlineAdView, so two different names resolve to the
            // same view class.
            case '\b':
            case '\t':
                return InlineAdView.class;
            case '\n':
            case 11:
                return VASAdsMRAIDWebView.class;
            case '\f':
            case '\r':
                return VASAdsWebView.class;
            // From selector 14 on, each selector maps to its own class.
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case ' ':
                return Waterfall.class;
            case '!': {
                Class<WaterfallResult> cls = WaterfallResult.class;
                // Counter step before WaterfallResult.class is returned.
                int i = cursorA + 35;
                cursorB = i % 128;
                if (i % 2 == 0) {
                    try {
                        int i2 = 7 / 0;
                        return cls;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return cls;
            }
            case '\"':
                return VASTVideoView.class;
            // Reached for the no-match value 65535 and for any other selector without a case.
            default:
                return null;
        }
    }

    @Override
    public final String computeName() {
        char c;
        // Example: with cursorB at 0, i is 57, which is odd, so c becomes 'X', cursorA is set to
        // 57 and the first branch runs.
        int i = cursorB + 57;
        cursorA = i % 128;
        if (i % 2 != 0) {
            c = 'X';
        } else {
            c = 0;
        }
        try {
            if (c != 0) {
                // The registry is fetched from the SdkComponents singleton on every call; nothing
                // is cached here.
                ConfigStore2 secondaryRegistry = SdkComponents.getInstance().getSecondaryRegistry();
                Class<BuildConfig> cls = BuildConfig.class;
                char c2 = (char) (View.MeasureSpec.getMode(1) * 44883);
                int gidForName = 119 >>> android.os.Process.getGidForName("");
                return secondaryRegistry.getFieldValue(cls, decodeString(c2, gidForName, android.graphics.Color.argb(1, 1, 1, 0)).intern());
            }
            ConfigStore2 secondaryRegistry2 = SdkComponents.getInstance().getSecondaryRegistry();
            Class<BuildConfig> cls2 = BuildConfig.class;
            String decodeString = decodeString((char) (44883 - View.MeasureSpec.getMode(0)), android.os.Process.getGidForName("") + 13, android.graphics.Color.argb(0, 0, 0, 0));
            return secondaryRegistry2.getFieldValue(cls2, decodeString.intern());
        } catch (Throwable th) {
            return null;
        }
    }

    // Rebuilds a string of length i from the char table at offset i2, xor-ing each char with its index times the key and with c.
    private static String decodeString(char c, int i, int i2) {
        // SharedState.index is a static loop counter, so without the lock two concurrent decodes
        // would overwrite each other's position.
        synchronized (SharedState.lock) {
            char[] cArr = new char[i];
            for (SharedState.index = 0; SharedState.index < i; SharedState.index = SharedState.index + 1) {
                // The shared counter is copied into a local, and the xor below uses that copy.
                int index = SharedState.index;
                // index * xorKey is a long product that may wrap. Xoring it with the table char
                // and with c gives a long, and the cast keeps its low 16 bits. At index 0 the
                // product is 0, so the first char is just charTable[i2] ^ c. The slice needs i2 +
                // i <= 1001, or the read throws ArrayIndexOutOfBoundsException.
                cArr[index] = (char) (charTable[i2 + index] ^ index * xorKey ^ c);
            }
            return new String(cArr);
        }
    }

    /**
     * Returns creativeInfo.getCreativeId(); a null argument throws NullPointerException at that
     * call. Both counter writes are computed from the unchanged cursorA, so cursorB ends at
     * (cursorA + 69) % 128, for example 69 when cursorA is 0.
     */
    private static String creativeIdOf(CreativeInfo creativeInfo) {
        int i = cursorA + 57;
        cursorB = i % 128;
        String creativeId = creativeInfo.getCreativeId();
        int i3 = cursorA + 69;
        cursorB = i3 % 128;
        return creativeId;
    }

    /**
     * Returns interstitialAd.getPlacementId() after setting cursorA to (cursorB + 49) % 128.
     */
    private static String interstitialPlacementId(InterstitialAd interstitialAd) {
        int i = cursorB + 49;
        cursorA = i % 128;
        boolean z = i % 2 != 0;
        String placementId = interstitialAd.getPlacementId();
        if (z) {
            try {
                int i2 = 0 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return placementId;
    }

    /**
     * Returns the adapter's AdContent. Both writes to cursorB are computed from cursorA, so
     * cursorB ends at (cursorA + 55) % 128.
     */
    private static AdContent webAdContent(InterstitialWebAdapter interstitialWebAdapter) {
        int i = cursorA + 7;
        cursorB = i % 128;
        boolean z = i % 2 == 0;
        AdContent adContent = interstitialWebAdapter.getAdContent();
        if (z) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = cursorA + 55;
        cursorB = i2 % 128;
        if (i2 % 2 != 0) {
            return adContent;
        }
        try {
            int i3 = 29 / 0;
            return adContent;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Returns the AdSession held by the inline view. cursorA is written twice from cursorB and
     * ends at (cursorB + 39) % 128.
     */
    private static AdSession inlineAdSession(InlineAdView inlineAdView) {
        int i = cursorB + 125;
        cursorA = i % 128;
        boolean z = i % 2 != 0;
        AdSession adSession = inlineAdView.getAdSession();
        if (z) {
            try {
                ((VerizonBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = cursorB + 39;
        cursorA = i2 % 128;
        return adSession;
    }

    /**
     * Installs the listener through VASTController.setListener and returns nothing; the listener
     * is set before the second counter step.
     */
    private static void attachListener(VASTController vASTController, VASTController.VASTControllerListener vASTControllerListener) {
        int i = cursorA + 81;
        cursorB = i % 128;
        vASTController.setListener(vASTControllerListener);
        int i2 = cursorA + 23;
        cursorB = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 36 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns adContent.getMetadata(); cursorB ends at (cursorA + 27) % 128 because both writes
     * are computed from cursorA.
     */
    private static Map<String, Object> metadataOf(AdContent adContent) {
        int i = cursorA + 75;
        cursorB = i % 128;
        Map<String, Object> metadata = adContent.getMetadata();
        int i2 = cursorA + 27;
        cursorB = i2 % 128;
        if (i2 % 2 != 0) {
            return metadata;
        }
        try {
            ((VerizonBridge) null).superHashCode();
            return metadata;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The two counter writes chain: cursorA is set from cursorB + 113, then cursorB from the new
     * cursorA + 97. Example: cursorB 0 gives cursorA 113, then cursorB (113 + 97) % 128 = 82.
     */
    private static AdContent vastAdContent(InterstitialVASTAdapter interstitialVASTAdapter) {
        int i = cursorB + 113;
        cursorA = i % 128;
        AdContent adContent = interstitialVASTAdapter.getAdContent();
        int i3 = cursorA + 97;
        cursorB = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                ((VerizonBridge) null).superHashCode();
                return adContent;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adContent;
    }

    /**
     * Returns the placement's CreativeInfo. cursorA is written twice from cursorB and ends at
     * (cursorB + 73) % 128.
     */
    private static CreativeInfo placementCreativeInfo(VASPlacement vASPlacement) {
        int i = cursorB + 111;
        cursorA = i % 128;
        boolean z = i % 2 != 0;
        CreativeInfo creativeInfo = vASPlacement.getCreativeInfo();
        if (z) {
            try {
                ((VerizonBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = cursorB + 73;
        cursorA = i2 % 128;
        if (i2 % 2 == 0) {
            return creativeInfo;
        }
        try {
            ((VerizonBridge) null).superHashCode();
            return creativeInfo;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Reads the static VASAds.getSiteId(), so no ad object is needed. The counters chain: with
     * cursorA at 0, cursorB becomes 121, then cursorA becomes (121 + 41) % 128 = 34.
     */
    private static String siteId() {
        int i = cursorA + 121;
        cursorB = i % 128;
        String siteId = VASAds.getSiteId();
        int i3 = cursorB + 41;
        cursorA = i3 % 128;
        if (i3 % 2 == 0) {
            return siteId;
        }
        try {
            ((VerizonBridge) null).superHashCode();
            return siteId;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns adContent.getContent() after setting cursorB to (cursorA + 19) % 128.
     */
    private static String contentOf(AdContent adContent) {
        int i = cursorA + 19;
        cursorB = i % 128;
        boolean z = i % 2 == 0;
        String content = adContent.getContent();
        if (z) {
            try {
                ((VerizonBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return content;
    }

    /**
     * Returns interstitialAd.getAdSession() after setting cursorA to (cursorB + 7) % 128.
     */
    private static AdSession interstitialSession(InterstitialAd interstitialAd) {
        int i = cursorB + 7;
        cursorA = i % 128;
        boolean z = i % 2 != 0;
        AdSession adSession = interstitialAd.getAdSession();
        if (z) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adSession;
    }

    /**
     * Returns creativeInfo.getDemandSource(). Both writes come from cursorA, so cursorB ends at
     * (cursorA + 125) % 128.
     */
    private static String demandSourceOf(CreativeInfo creativeInfo) {
        int i = cursorA + 81;
        cursorB = i % 128;
        boolean z = i % 2 == 0;
        String demandSource = creativeInfo.getDemandSource();
        if (z) {
            try {
                int i1 = 22 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = cursorA + 125;
        cursorB = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                ((VerizonBridge) null).superHashCode();
                return demandSource;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return demandSource;
    }

    /**
     * Returns inlineAdView.getPlacementId() after setting cursorA to (cursorB + 59) % 128.
     */
    private static String inlinePlacementId(InlineAdView inlineAdView) {
        int i = cursorB + 59;
        cursorA = i % 128;
        boolean z = i % 2 != 0;
        String placementId = inlineAdView.getPlacementId();
        if (z) {
            try {
                int i2 = 26 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return placementId;
    }

    /**
     * The unchecked cast to the inferred type T lets a checked Throwable leave a method that
     * declares only T. The RuntimeException return type lets callers write throw rethrow(t). The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass hashCode; being private, it can be reached only from inside this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
