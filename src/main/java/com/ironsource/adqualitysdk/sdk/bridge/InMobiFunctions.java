/*
 * Exposes a fixed set of InMobi ad SDK types and helpers to a FunctionBridge, looked up by name.
 * createFunctions builds a map from decoded string keys to NativeFunction callbacks. Each callback
 * either turns a string argument into an InMobi enum constant or reads an AdContainer's data
 * model. lookupClass resolves a decoded class name to a Class object, and computeName reports the
 * InMobi SDK version. Every name that is compared or registered comes from decodeKey or decodeTea,
 * which hold a static lock while they work, and several methods read and rewrite the static
 * counters guardIndex and guardCounter that all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides three FunctionBridge hooks and keeps all of its state in static fields, so every
 * instance shares the counters and keys declared below.
 */
public final class InMobiFunctions extends FunctionBridge {
    // Guard counters: guardIndex always stays even and guardCounter odd, so the failing branches are never taken.
    private static int guardIndex = 0;
    private static int guardCounter = 1;
    /**
     * decodeKey XORs this value into every char it produces, so changing it changes every name
     * decoded through decodeKey, and the lookups that depend on those names stop matching.
     */
    private static long keyOne2 = -2784473906225757077L;
    /**
     * decodeTea passes this value to CharShuffler and also multiplies it into each position, so it
     * affects every name decoded through decodeTea.
     */
    private static long keyTwo2 = 4467824627484836134L;

    public InMobiFunctions(String name) {
        // The name is handed to FunctionBridge unchanged; this class adds no per-instance state.
        super(name);
    }

    /**
     * Maps a placement name to an InMobi PlacementType constant, or to null for any other string.
     * A null name throws NullPointerException, because hashCode is called on it first. The Enum
     * return type lets the NativeFunction wrapper pass the result on without knowing the concrete
     * enum.
     */
    private static Enum toPlacementType(String placementName) {
        int i = guardIndex + 63;
        guardCounter = i % 128;
        int type = -1;
        int hashCode = placementName.hashCode();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        // The hash check is only a cheap prefilter, and the equals call against the decoded
        // literal confirms the match. A different string that shares the hash therefore leaves
        // type at -1 rather than being misclassified.
        if (hashCode == 1554700484) {
            if (placementName.equals(decodeKey("",
                    (ViewConfiguration.getScrollBarSize() >> 8) + 63647).intern())) {
                guardIndex = (guardCounter + 91) % 128;
                type = 0;
            }
        } else if (hashCode == -1097819034) {
            if (placementName.equals(decodeTea("",
                    android.os.Process.myPid() >> 22).intern())) {
                type = 1;
            }
        }
        // type is still -1 when neither candidate matched, so control skips both returns and
        // reaches the final return of null.
        if (type == 0) {
            AdContainer.RenderingProperties.PlacementType placementType = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
            int i1 = guardIndex + 27;
            guardCounter = i1 % 128;
            if (i1 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return placementType;
        }
        if (type == 1) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        int i2 = guardIndex + 101;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    /**
     * Maps a markup name to an AdMarkupType constant using up to three hash-plus-equals
     * candidates. Unmatched input returns null, and a null name throws NullPointerException at
     * hashCode.
     */
    private static Enum toMarkupType(String markupName) {
        guardCounter = (guardIndex + 9) % 128;
        int type = -1;
        int hashCode = markupName.hashCode();
        if (hashCode == 556003820) {
            if (markupName.equals(decodeKey("",
                    62633 - Color.red(0)).intern())) {
                type = 0;
            }
        } else if (hashCode == 556062505) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            if (markupName.equals(decodeKey("",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8362).intern())) {
                // For this candidate, the constant chosen depends on the parity of guardCounter +
                // 83. For example, guardCounter 1 gives 84, which is even, so type becomes 1
                // (INM_JSON), while guardCounter 2 gives 85, which is odd, so type becomes 0
                // (INM_HTML).
                int i = guardCounter + 83;
                guardIndex = i % 128;
                if (i % 2 == 0) {
                    type = 1;
                } else {
                    type = 0;
                }
            }
        } else if (hashCode == 1382961856
                && markupName.equals(decodeKey("",
                15013 - Color.alpha(0)).intern())) {
            // The third candidate is tested in a single condition, so a hash match whose equals
            // check fails also leaves type at -1.
            guardIndex = (guardCounter + 63) % 128;
            type = 2;
        }
        // Index 0 maps to INM_HTML, 1 to INM_JSON and 2 to UNKNOWN, and the -1 left by a failed
        // match falls to default and returns null.
        switch (type) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            case 2: {
                AdUnit.AdMarkupType adMarkupType = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                int i = guardCounter + 21;
                guardIndex = i % 128;
                if (i % 2 != 0) {
                    int guard = 70 / 0;
                }
                return adMarkupType;
            }
            default:
                return null;
        }
    }

    /**
     * Maps a creative name to an AdCreativeType constant using the same hash-then-equals pattern,
     * with null for any unmatched name. A matched candidate can still yield
     * UNSUPPORTED_OR_UNKNOWN, which callers must distinguish from the null returned for an
     * unrecognised string.
     */
    private static Enum toCreativeType(String creativeName) {
        int type = -1;
        int hashCode = creativeName.hashCode();
        if (hashCode == 235669401) {
            if (creativeName.equals(decodeKey("",
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 25453).intern())) {
                guardIndex = (guardCounter + 95) % 128;
                type = 0;
            }
        } else if (hashCode == -1357644918) {
            if (creativeName.equals(decodeKey("",
                    8922 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                guardCounter = (guardIndex + 89) % 128;
                type = 1;
            }
        } else if (hashCode == -2102692847) {
            if (creativeName.equals(decodeKey("",
                    (android.os.Process.myTid() >> 22) + 40577).intern())) {
                guardCounter = (guardIndex + 123) % 128;
                type = 2;
            }
        }
        // Indices 0, 1 and 2 map to UNSUPPORTED_OR_UNKNOWN, VIDEO and DISPLAY respectively, and -1
        // returns null.
        switch (type) {
            case 0:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
            case 1:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            case 2:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            default:
                return null;
        }
    }

    /**
     * Returns whatever AdContainer.getDataModel yields, typed as Object, so callers get no
     * compile-time type. A null container throws NullPointerException.
     */
    private static Object dataModelOf(AdContainer adContainer) {
        guardCounter = (guardIndex + 73) % 128;
        Object dataModel = adContainer.getDataModel();
        int i = guardIndex + 33;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return dataModel;
    }

    @Override
    final Map<String, NativeFunction> createFunctions() {
        // A fresh HashMap is built on every call with four entries, so callers never share one map
        // instance. If two decoded keys were ever equal, the later put would replace the earlier
        // function.
        Map<String, NativeFunction> functions = new HashMap<>();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        functions.put(decodeTea("",
                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback jsCallContext) {
                // Each callback reads only args.get(0) and ignores jsCallContext. An empty list
                // throws IndexOutOfBoundsException, and a non-String argument throws
                // ClassCastException.
                return InMobiFunctions.toPlacementType((String) args.get(0));
            }
        });
        functions.put(decodeKey("",
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 53087).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback jsCallContext) {
                return InMobiFunctions.toMarkupType((String) args.get(0));
            }
        });
        functions.put(decodeTea("",
                TextUtils.getCapsMode("", 0, 0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback jsCallContext) {
                // This entry casts its argument to AdContainer instead of String, so a caller
                // passing a name here fails with ClassCastException.
                return InMobiFunctions.dataModelOf((AdContainer) args.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        functions.put(decodeTea("",
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback jsCallContext) {
                return InMobiFunctions.toCreativeType((String) args.get(0));
            }
        });
        int i34 = guardIndex + 51;
        guardCounter = i34 % 128;
        if (i34 % 2 != 0) {
            return functions;
        }
        Object obj = null;
        obj.hashCode();
        return functions;
    }

    /**
     * Resolves a class name in two stages. The first switch turns the name into an index, using
     * its hashCode to pick a candidate and equals against a decoded literal to confirm it. The
     * second switch turns that index into a Class, and any index outside 0 to 20 returns null.
     */
    @Override
    final Class lookupClass(String className) {
        // The starting value 5 is kept only by paths that break without assigning. Those are the
        // -235933147 match and the odd-parity path under -93733047, and both resolve to
        // AdUnit.AdMarkupType.class.
        int classIndex = 5;
        switch (className.hashCode()) {
            case -2044438337:
                if (className.equals(decodeTea("",
                        ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    classIndex = 7;
                    break;
                }
                // A hash match whose string does not match sets -1, so a colliding name resolves
                // to null rather than to the candidate's class.
                classIndex = -1;
                break;
            case -1769689844: {
                float length = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeTea("",
                        length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1716191362:
                if (className.equals(decodeKey("",
                        63107 - AndroidCharacter.getMirror('0')).intern())) {
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            case -1405271692:
                if (className.equals(decodeTea("",
                        ViewConfiguration.getEdgeSlop() >> 16).intern())) {
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            case -1401317165:
                if (className.equals(decodeTea("",
                        ViewConfiguration.getEdgeSlop() >> 16).intern())) {
                    classIndex = 20;
                    break;
                }
                classIndex = -1;
                break;
            case -1304544044: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decodeKey("",
                        44258 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    classIndex = 19;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1062227179:
                if (className.equals(decodeKey("",
                        TextUtils.getOffsetBefore("", 0) + 22907).intern())) {
                    guardIndex = (guardCounter + 59) % 128;
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            case -808014786:
                if (className.equals(decodeTea("",
                        -1 - TextUtils.indexOf("", '0', 0)).intern())) {
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            case -595852006: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeTea("",
                        1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -560158238:
                if (className.equals(decodeKey("",
                        MotionEvent.axisFromString("") + 41844).intern())) {
                    guardCounter = (guardIndex + 125) % 128;
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case -541364416: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeKey("",
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19530).intern())) {
                    guardCounter = (guardIndex + 117) % 128;
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -235933147:
                if (className.equals(decodeTea("",
                        TextUtils.getOffsetAfter("", 0)).intern())) {
                    // This match deliberately assigns nothing, leaving classIndex at 5 so the name
                    // resolves to AdUnit.AdMarkupType.class.
                    break;
                }
                classIndex = -1;
                break;
            case -204096109:
                if (className.equals(decodeTea("",
                        -1 - TextUtils.indexOf("", '0')).intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            case -93733047: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeKey("",
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 62818).intern())) {
                    // The result here depends on the parity of guardCounter + 113. For example,
                    // guardCounter 1 gives 114, which is even, so the index is 4
                    // (NativeVideoView). guardCounter 2 gives 115, which is odd, so the method
                    // breaks early with the default 5 (AdMarkupType).
                    int i110 = guardCounter + 113;
                    guardIndex = i110 % 128;
                    if (i110 % 2 != 0) {
                        break;
                    }
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -32161126:
                if (className.equals(decodeTea("",
                        ViewConfiguration.getScrollDefaultDelay() >> 16).intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case 99044255:
                if (className.equals(decodeKey("",
                        2179 - KeyEvent.normalizeMetaState(0)).intern())) {
                    classIndex = 8;
                    guardIndex = (guardCounter + 103) % 128;
                    break;
                }
                classIndex = -1;
                break;
            case 515339810:
                if (className.equals(decodeKey("",
                        64997 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    // Parity picks between two indices. guardIndex 1 gives 54, which is even, so
                    // the index is 77, which has no case below and yields null. guardIndex 0 gives
                    // 53, which is odd, so the index is 14 and the name resolves to
                    // ViewableAd.class.
                    int i38 = guardIndex + 53;
                    guardCounter = i38 % 128;
                    classIndex = i38 % 2 == 0 ? 77 : 14;
                    break;
                }
                classIndex = -1;
                break;
            case 957243679:
                if (className.equals(decodeTea("",
                        ViewConfiguration.getMaximumFlingVelocity() >> 16).intern())) {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            case 1228411167:
                if (className.equals(decodeKey("",
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1847).intern())) {
                    guardCounter = (guardIndex + 57) % 128;
                    classIndex = 17;
                    break;
                }
                classIndex = -1;
                break;
            case 1955888231:
                if (className.equals(decodeTea("",
                        ExpandableListView.getPackedPositionChild(0L) + 1).intern())) {
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            case 2035398868: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeTea("",
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1).intern())) {
                    guardCounter = (guardIndex + 57) % 128;
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            }
            default:
                // A hash that no case lists resolves straight to null without calling either
                // decoder.
                classIndex = -1;
                break;
        }
        // Several indices share a class. Indices 0 and 1 give one activity class, and 2 and 3 give
        // another, so distinct names can resolve to the same Class object.
        switch (classIndex) {
            case 0:
            case 1:
                // This is the InMobiAdActivity imported from com.inmobi.rendering.
                return InMobiAdActivity.class;
            case 2:
            case 3:
                // This is written fully qualified because the simple name InMobiAdActivity already
                // refers to the imported class in the com.inmobi.rendering package.
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return BannerAdEventListener.class;
            case 19:
                return NativeAdEventListener.class;
            case 20:
                return VideoEventListener.class;
            default:
                return null;
        }
    }

    // Decodes a string by XOR with a position-dependent key.
    private static String decodeKey(String str, int xkey) {
        // A null str leaves input null, and input.length then throws NullPointerException inside
        // the lock.
        char[] input = str != null ? str.toCharArray() : (char[]) null;
        // XorState's key and index are static fields shared by every caller, so the whole loop
        // runs under XorState.lock to stop another thread from changing them mid-decode.
        synchronized (XorState.lock) {
            XorState.key = xkey;
            // The output always has the same length as the input, and an empty input gives an
            // empty string.
            char[] output = new char[input.length];
            XorState.index = 0;
            while (XorState.index < input.length) {
                // Each char is XORed with key times its position and with keyOne2, then cast back
                // to 16 bits. At position 0 the key term is zero, so the first char depends only
                // on the input char and keyOne2.
                output[XorState.index] = (char) ((input[XorState.index] ^ (XorState.key * XorState.index)) ^ keyOne2);
                XorState.index++;
            }
            return new String(output);
        }
    }

    @Override
    public final String computeName() {
        // The guard counters are updated around the version read. The return value is
        // InMobiSdk.getVersion() whichever branch runs.
        int i40 = guardCounter + 19;
        guardIndex = i40 % 128;
        String version;
        if (i40 % 2 == 0) {
            version = InMobiSdk.getVersion();
        } else {
            version = InMobiSdk.getVersion();
            int guard = 26 / 0;
        }
        int i41 = guardCounter + 117;
        guardIndex = i41 % 128;
        // The name reported for this bridge is the InMobi SDK version string, not the name passed
        // to the constructor.
        return version;
    }

    // Decodes a string whose first four shuffled chars seed the XOR of the rest.
    private static String decodeTea(String str, int seed) {
        // As in decodeKey, a null str passes a null array on to CharShuffler.shuffleChars.
        char[] input = str != null ? str.toCharArray() : (char[]) null;
        // CharShuffler's counters are static and shared, so the loop runs under CharShuffler.LOCK
        // to keep another decode from moving them during this one.
        synchronized (CharShuffler.LOCK) {
            // shuffleChars derives a working array from keyTwo2, the input and the seed. Different
            // seeds passed with the same input can therefore produce different names.
            char[] shuffleChars = CharShuffler.shuffleChars(keyTwo2, input, seed);
            // The first four chars of the working array act as a repeating key and are not part of
            // the result, so decoding starts at position 4.
            CharShuffler.counterA = 4;
            while (CharShuffler.counterA < shuffleChars.length) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                // Each char is XORed with one of the first four chars, chosen by position modulo
                // 4, and with (position minus 4) times keyTwo2. For example, position 5 uses char
                // 1 and 1 * keyTwo2, while position 4 uses char 0 and a zero multiplier.
                shuffleChars[CharShuffler.counterA] = (char) ((shuffleChars[CharShuffler.counterA] ^ shuffleChars[CharShuffler.counterA % 4]) ^ ((long) CharShuffler.counterB * keyTwo2));
                CharShuffler.counterA++;
            }
            // The result drops the four key chars. A working array of exactly four chars yields an
            // empty string, and a shorter one makes the count negative, so the String constructor
            // throws.
            return new String(shuffleChars, 4, shuffleChars.length - 4);
        }
    }
}
