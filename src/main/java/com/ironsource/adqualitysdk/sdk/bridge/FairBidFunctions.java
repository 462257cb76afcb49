/*
 * Exposes the FairBid ad SDK to a string-keyed function registry. createFunctions builds a map
 * from decoded names to NativeFunction callbacks. Most callbacks cast their first argument and
 * call a package-private wrapper, which delegates to a private getter on ImpressionData,
 * Placement, AdsConfig, MediationConfig or MediationManager, or to the static FairBid,
 * Interstitial and Rewarded entry points. lookupClass resolves a simple name to one of the SDK
 * classes those callbacks handle, and computeName reads a static String field of FairBid by
 * reflection. Names are rebuilt at call time by decodePairs and decodeString under locks on
 * SharedState2 and CipherState3, whose static counters are shared by all threads. Most helpers
 * also advance the static counters stateA and stateB modulo 128, so their values depend on the
 * full sequence of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides only the three FunctionBridge hooks; every helper is static, so an instance holds
 * nothing beyond what the superclass constructor keeps from helper.
 */
public final class FairBidFunctions extends FunctionBridge {

    // Counters that drive the parity checks below
    private static int
            stateA = 0,
            stateB = 1,
            decodeShift = 119;

    /**
     * decodeString tests useByteSource before useStringSource; both start true and no method in
     * this class reassigns them, so its byte branch is the one taken.
     */
    private static boolean
            useStringSource = true,
            useByteSource = true;

    /**
     * Lookup table for decodeString: each source value, shifted by secret, is used as an index
     * here, so it must land inside the array's bounds or an ArrayIndexOutOfBoundsException escapes
     * from the decode.
     */
    private static char[] decodeTable = "".toCharArray();

    /**
     * Round keys for decodePairs: W and X mix the first char into the second, and U and V then mix
     * the updated second char back into the first.
     */
    private static char
            mixKeyW = (char) 0x70A9,
            mixKeyV = (char) 0x24E0,
            mixKeyX = (char) 0xB64C,
            mixKeyU = (char) 0xC4D3;

    /**
     * Hands helper unchanged to FunctionBridge; this class stores no instance state of its own.
     */
    public FairBidFunctions(String helper) {
        super(helper);
    }

    /**
     * Turns an ad-type name into a Constants.AdType in two stages: a switch on the name's hashCode
     * picks a candidate, an equals check against the decoded name confirms it and sets nameType,
     * and a second switch maps nameType to the enum constant.
     */
    private static Constants.AdType parseAdType(String lookupString) {
        int step = stateA + 53;
        stateB = step % 128;
        int hashCode;
        if (step % 2 == 0) {
            hashCode = lookupString.hashCode();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hashCode = lookupString.hashCode();
        }

        // -1 marks "no match"; it also stays -1 when the hash matches a case but equals fails,
        // since distinct strings can share a hashCode.
        int nameType = -1;
        // The case labels are hashCode values of the accepted names; a hash match alone is not
        // enough, which is why every case still compares with equals before setting nameType.
        switch (hashCode) {
            case -1372958932:
                if (lookupString.equals(decodeString(
                        null,
                        null,
                        Color.alpha(0) + 127,
                        ""
                ).intern())) {
                    int current = stateB;
                    int next = current + 121;
                    stateA = next % 128;
                    nameType = next % 2 != 0 ? 5 : 2;
                    current += 87;
                    stateA = current % 128;
                }
                break;

            case 433141802: {
                // AudioTrack.getMaxVolume() returns 1.0, so the sign test gives 1 and the decoded
                // length is 8 - 1 = 7.
                float maxVolume = AudioTrack.getMaxVolume();
                if (lookupString.equals(decodePairs(
                        "",
                        8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                ).intern())) {
                    int next = stateA + 63;
                    stateB = next % 128;
                    // nameType 0 selects Constants.AdType.UNKNOWN in the mapping switch below.
                    nameType = 0;
                }
                break;
            }

            case 543046670: {
                // The sign of this packed position is folded into the length argument, 7 minus the
                // sign, rather than used as a position.
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (lookupString.equals(decodePairs(
                        "",
                        7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                ).intern())) {
                    nameType = 3;
                }
                break;
            }

            case 1951953708:
                if (lookupString.equals(decodePairs(
                        "",
                        KeyEvent.keyCodeFromString("") + 6
                ).intern())) {
                    int next = stateB + 65;
                    stateA = next % 128;
                    nameType = 1;
                }
                break;

            default:
                break;
        }

        // Only nameType values 0 to 3 have a constant; any other value, including -1, goes to the
        // default branch.
        switch (nameType) {
            case 0:
                return Constants.AdType.UNKNOWN;
            case 1:
                return Constants.AdType.BANNER;
            case 2:
                return Constants.AdType.INTERSTITIAL;
            case 3:
                return Constants.AdType.REWARDED;
            default: {
                // Unrecognised names arrive here; the counter update runs before the parity test,
                // so stateB changes even when nothing matched.
                int next = stateA + 99;
                stateB = next % 128;
                if (next % 2 != 0) {
                    return null;
                }
                try {
                    int zero = 79 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    // Decodes pairs of chars with 16 rounds of a TEA-like mix and keeps the first resultLength chars
    private static String decodePairs(String encoded, int resultLength) {
        char[] straw;
        char[] state;

        // A null encoded leaves straw null, so straw.length inside the lock throws
        // NullPointerException.
        if (encoded != null) {
            straw = encoded.toCharArray();
        } else {
            straw = null;
        }

        // SharedState2.counter is a static field used as the loop index, so the lock stops two
        // threads from resetting or advancing it under each other.
        synchronized (SharedState2.lock) {
            state = new char[straw.length];
            // Resetting the counter is required because its value is left over from the previous
            // decode.
            SharedState2.counter = 0;
            char[] momentum = new char[2];

            // The loop steps two chars at a time and reads counter + 1, so the input length must
            // be even or the last read overruns the array.
            while (SharedState2.counter < straw.length) {
                momentum[0] = straw[SharedState2.counter];
                momentum[1] = straw[SharedState2.counter + 1];
                // 0x9E37 × 16 = 0x9E370, whose low 16 bits are 0xE370. spark therefore starts at
                // the low half of the total of all sixteen round steps.
                int spark = 0xE370;

                // Each compound -= narrows the int result back to char, so all arithmetic wraps
                // modulo 65536. The <<4 and >>>5 shifts work on the char promoted to a
                // non-negative int.
                for (int idx = 0; idx < 16; idx++) {
                    momentum[1] -= (
                            (momentum[0]
                                    << 4) + mixKeyW) ^ (momentum[0] + spark) ^ ((momentum[0] >>> 5) + mixKeyX);
                    momentum[0] -=
                            ((momentum[1]
                                    << 4) + mixKeyU) ^ (momentum[1] + spark) ^ ((momentum[1] >>> 5) + mixKeyV);
                    // After round 16, spark equals 0xE370 - 0x9E370, a negative int whose low 16
                    // bits are 0; only those low bits reach the chars, through the narrowing in
                    // the subtractions.
                    spark -= 0x9E37;
                }

                // Outputs go to the same positions their inputs came from, so state lines up index
                // for index with straw.
                state[SharedState2.counter] = momentum[0];
                state[SharedState2.counter + 1] = momentum[1];
                SharedState2.counter += 2;
            }
        }

        // resultLength drops the trailing chars of the decoded block; it must not exceed
        // state.length or the String constructor throws StringIndexOutOfBoundsException.
        return new String(state, 0, resultLength);
    }

    // Decodes a string by reading the chosen source backwards through the lookup table
    private static String decodeString(String mismatch, int[] mismatches, int secret, String source) {
        // The whole body sits in one try so that checked exceptions, such as the
        // UnsupportedEncodingException that String.getBytes(String) declares, can leave through
        // sneakyThrow without a throws clause.
        try {
            byte[] source1;
            if (source != null) {
                source1 = source.getBytes("");
            } else {
                source1 = null;
            }
            char[] straw;
            if (mismatch != null) {
                straw = mismatch.toCharArray();
            } else {
                straw = null;
            }
            String result;
            // CipherState3.length and CipherState3.index are shared static fields that serve as
            // the loop bounds, so concurrent decodes must be serialised on this lock.
            synchronized (CipherState3.lock) {
                // The table and shift are copied into locals once, so every char of one decode
                // uses the same pair.
                char[] table = decodeTable;
                int shift = decodeShift;
                if (useByteSource) {
                    CipherState3.length = source1.length;
                    char[] plaintext = new char[CipherState3.length];
                    for (
                            CipherState3.index = 0;
                            CipherState3.index < CipherState3.length;
                            CipherState3.index++
                    ) {
                        // Java bytes are signed, and adding secret lifts them into a usable index.
                        // With secret 127, a last byte of -1 gives table[126] for plaintext[0],
                        // and that entry minus shift, 119 as initialised, becomes the char.
                        plaintext[CipherState3.index] = (char) (table[source1[CipherState3.length - 1 - CipherState3.index] + secret] - shift);
                    }

                    result = new String(plaintext);
                } else if (useStringSource) {
                    CipherState3.length = straw.length;
                    char[] plaintext = new char[CipherState3.length];
                    for (
                            CipherState3.index = 0;
                            CipherState3.index < CipherState3.length;
                            CipherState3.index++
                    ) {
                        // The char path subtracts secret, unlike the byte path, so a char source
                        // must hold values at least secret for the index to stay non-negative.
                        plaintext[CipherState3.index] = (char) (table[straw[CipherState3.length - 1 - CipherState3.index] - secret] - shift);
                    }

                    result = new String(plaintext);
                } else {
                    CipherState3.length = mismatches.length;
                    char[] plaintext = new char[CipherState3.length];
                    for (
                            CipherState3.index = 0;
                            CipherState3.index < CipherState3.length;
                            CipherState3.index++
                    ) {
                        // The int-array path is reached only when both flags are false; it indexes
                        // exactly like the char path.
                        plaintext[CipherState3.index] = (char) (table[mismatches[CipherState3.length - 1 - CipherState3.index] - secret] - shift);
                    }

                    result = new String(plaintext);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable itself, so callers see the real
            // exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns impressionData.getCampaignId() unchanged; the two counter writes only move stateA,
     * and a null impression throws NullPointerException on the call.
     */
    private static String getCampaignId(ImpressionData impressionData) {
        int step = stateB + 107;
        stateA = step % 128;
        String result = impressionData.getCampaignId();
        int next = stateB + 73;
        stateA = next % 128;
        return result;
    }

    /**
     * Returns the creative id as ImpressionData reports it; stateB is advanced before the read and
     * stateA after it.
     */
    private static String getCreativeId(ImpressionData impressionData) {
        int step = stateA + 27;
        stateB = step % 128;
        String result = impressionData.getCreativeId();
        int next = stateB + 83;
        stateA = next % 128;
        return result;
    }

    /**
     * Reads the public store field of the config directly rather than through a getter, so the
     * value is whatever the field holds at call time.
     */
    private static String getStore(FairBid.AdsConfig config) {
        int step = stateA + 1;
        stateB = step % 128;
        String store = config.store;
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return store;
    }

    /**
     * Returns the manager's PlacementsHandler as given; this class keeps no cached copy, so each
     * call reads it again.
     */
    private static PlacementsHandler getPlacementsHandler(MediationManager mediationManager) {
        int step = stateB + 115;
        stateA = step % 128;
        PlacementsHandler handler = mediationManager.getPlacementsHandler();
        int next = stateB + 105;
        stateA = next % 128;
        return handler;
    }

    /**
     * Returns the list object from getAdapterConfigurations without copying it, so changes by the
     * caller reach the MediationConfig's own list if it hands out its internal one.
     */
    private static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig mediationConfig) {
        int step = stateB + 115;
        stateA = step % 128;
        List<AdapterConfiguration> configurations = mediationConfig.getAdapterConfigurations();
        int next = stateB + 123;
        stateA = next % 128;
        if (next % 2 == 0) {
            return configurations;
        }
        try {
            int zero = 1 / 0;
            return configurations;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the impression's variant id as reported; stateA is set from stateB + 53 modulo 128
     * before the read.
     */
    private static String getVariantId(ImpressionData impressionData) {
        int step = stateB + 53;
        stateA = step % 128;
        String variantId = impressionData.getVariantId();
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return variantId;
    }

    /**
     * Returns placement.getName(); both counter writes derive from stateA, so stateB ends as
     * (stateA + 79) % 128.
     */
    private static String getPlacementName(Placement placement) {
        int step = stateA + 77;
        stateB = step % 128;
        String placementName = placement.getName();
        int next = stateA + 79;
        stateB = next % 128;
        if (next % 2 != 0) {
            return placementName;
        }
        try {
            int zero = 39 / 0;
            return placementName;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Obtains the MediationManager singleton through its Kotlin companion accessor; both parity
     * branches read the same instance.
     */
    private static MediationManager getMediationManager() {
        int step = stateB + 117;
        stateA = step % 128;
        MediationManager mediationManager;
        if (step % 2 == 0) {
            mediationManager = MediationManager.Companion.getInstance();
        } else {
            mediationManager = MediationManager.Companion.getInstance();
            try {
                int zero = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mediationManager;
    }

    /**
     * Reads the appId field of the config directly, like getStore does for store.
     */
    private static String getAppId(FairBid.AdsConfig config) {
        int step = stateB + 89;
        stateA = step % 128;
        String result = config.appId;
        if (step % 2 != 0) {
            try {
                int zero = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Returns the placement's own AdType, not one parsed from a name as parseAdType does.
     */
    private static Constants.AdType getPlacementAdType(Placement placement) {
        int step = stateB + 109;
        stateA = step % 128;
        Constants.AdType adType = placement.getAdType();
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateB + 19;
        stateA = next % 128;
        return adType;
    }

    /**
     * Converts an AdType to its PlacementType through the enum's getPlacementType; a null adType
     * throws NullPointerException.
     */
    private static PlacementType toPlacementType(Constants.AdType adType) {
        int step = stateB + 33;
        stateA = step % 128;
        PlacementType placementType = adType.getPlacementType();
        int next = stateB + 123;
        stateA = next % 128;
        return placementType;
    }

    /**
     * Maps a simple class name to one of the nineteen SDK classes the callbacks use. A switch on
     * hashCode picks a candidate, equals against the decoded name confirms it and sets index, and
     * a second switch turns index into a Class. Unknown names return null.
     */
    @Override
    public final Class lookupClass(String simpleName) {
        int step = stateA + 97;
        stateB = step % 128;
        // index starts at 2. The branch for hash 1955869213 breaks on a match without reassigning
        // it, so that name resolves to Constants.AdType.class.
        int index = 2;
        switch (simpleName.hashCode()) {
            case -2041833493: {
                // For any touch slop below 256 the shift gives 0, so secret is 127.
                if (!simpleName.equals(decodeString(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        "").intern())) {
                    index = -1;
                    break;
                }
                int next = stateB + 69;
                stateA = next % 128;
                index = 16;
                break;
            }
            case -1598046662:
                // ExpandableListView.getPackedPositionGroup(0L) is 0, so secret is 127.
                if (simpleName.equals(decodeString(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127,
                        "").intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1115843213:
                if (simpleName.equals(decodeString(null, null, 126 - TextUtils.lastIndexOf("", '0', 0),
                        "").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -847426041:
                if (simpleName.equals(decodeString(null, null, 127 - TextUtils.getCapsMode("", 0, 0),
                        "").intern())) {
                    int next = stateB + 27;
                    stateA = next % 128;
                    index = next % 2 != 0 ? 95 : 17;
                    break;
                }
                index = -1;
                break;
            case -498060603: {
                if (!simpleName.equals(decodePairs("",
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 9).intern())) {
                    index = -1;
                    break;
                }
                int next = stateB + 47;
                stateA = next % 128;
                index = 6;
                break;
            }
            case -368841467: {
                if (!simpleName.equals(decodeString(null, null, 127 - View.resolveSizeAndState(0, 0, 0),
                        "").intern())) {
                    index = -1;
                    break;
                }
                int next = stateB + 55;
                stateA = next % 128;
                index = 14;
                break;
            }
            case -174936018:
                if (simpleName.equals(decodePairs("", TextUtils.indexOf("", "") + 8).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                if (simpleName.equals(decodeString(null, null, (android.os.Process.myTid() >> 22) + 127,
                        "").intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 438795617: {
                // The sign of the zoom-controls timeout is added to 13 to give the decoded length;
                // a positive timeout gives 14.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (!simpleName.equals(decodePairs("",
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13).intern())) {
                    index = -1;
                    break;
                }
                index = 15;
                break;
            }
            case 578208537:
                // View.MeasureSpec.getMode(0) is 0, the unspecified mode, so secret is 127.
                if (simpleName.equals(decodeString(null, null, View.MeasureSpec.getMode(0) + 127,
                        "").intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 769047372:
                if (simpleName.equals(decodePairs("",
                        12 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    int next = stateB + 113;
                    stateA = next % 128;
                    index = next % 2 != 0 ? 30 : 10;
                    break;
                }
                index = -1;
                break;
            case 806552769: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (simpleName.equals(decodePairs("",
                        12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            }
            case 1062384924:
                // A packed value of 0L has the group type bit, so getPackedPositionChild returns
                // -1 and secret is -1 + 128 = 127.
                if (simpleName.equals(decodeString(null, null, ExpandableListView.getPackedPositionChild(0L) + 128,
                        "").intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1212533506:
                // getPackedPositionType(0L) reports the group type, 0, so secret is 127.
                if (simpleName.equals(decodeString(null, null, 127 - ExpandableListView.getPackedPositionType(0L),
                        "").intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1297340448: {
                if (!simpleName.equals(decodePairs("",
                        View.resolveSizeAndState(0, 0, 0) + 20).intern())) {
                    index = -1;
                    break;
                }
                int next = stateA + 93;
                stateB = next % 128;
                index = 7;
                break;
            }
            case 1775008410:
                // A maximum drawing-cache size below 2^24 shifts to 0, so secret is 127; the same
                // expression names the fallback field in computeName.
                if (simpleName.equals(decodeString(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        "").intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 1884304309:
                if (simpleName.equals(decodeString(null, null, TextUtils.indexOf("", "", 0, 0) + 127,
                        "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1955869213: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The platform scroll friction is positive, so the sign is 1 and secret is 128 - 1
                // = 127.
                if (simpleName.equals(decodeString(null, null, 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        "").intern())) {
                    int next = stateB + 21;
                    stateA = next % 128;
                    break;
                }
                index = -1;
                break;
            }
            case 1969669106: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (simpleName.equals(decodePairs("",
                        10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        // The index values here match those set above; any value without a case falls to default
        // and returns null.
        switch (index) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    /**
     * Returns FairBid.assertStarted() as given. The counters are written from stateB both before
     * and after the call, so stateA ends as (stateB + 47) % 128.
     */
    private static boolean isAssertStarted() {
        int step = stateB + 101;
        stateA = step % 128;
        boolean assertStarted;
        if (step % 2 == 0) {
            assertStarted = FairBid.assertStarted();
        } else {
            assertStarted = FairBid.assertStarted();
            try {
                ((FairBidFunctions) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateB + 47;
        stateA = next % 128;
        if (next % 2 == 0) {
            return assertStarted;
        }
        try {
            int length = ((Object[]) null).length;
            return assertStarted;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the demand source reported by the impression; stateA is written first, then stateB
     * from the new stateA.
     */
    private static String getDemandSource(ImpressionData impressionData) {
        int step = stateB + 55;
        stateA = step % 128;
        String demandSource = impressionData.getDemandSource();
        int next = stateA + 123;
        stateB = next % 128;
        if (next % 2 != 0) {
            return demandSource;
        }
        try {
            int length = ((Object[]) null).length;
            return demandSource;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the net payout as the primitive double that ImpressionData gives, with no rounding
     * or unit change.
     */
    private static double getNetPayout(ImpressionData impressionData) {
        int step = stateA + 83;
        stateB = step % 128;
        double netPayout = impressionData.getNetPayout();
        int next = stateB + 19;
        stateA = next % 128;
        return netPayout;
    }

    /**
     * Returns the advertiser domain as reported; only stateB is updated around the read.
     */
    private static String getAdvertiserDomain(ImpressionData impressionData) {
        int step = stateA + 67;
        stateB = step % 128;
        String advertiserDomain = impressionData.getAdvertiserDomain();
        if (step % 2 == 0) {
            try {
                ((FairBidFunctions) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return advertiserDomain;
    }

    /**
     * Reads the placement type straight from the impression, unlike toPlacementType, which derives
     * one from an AdType.
     */
    private static PlacementType getImpressionPlacementType(ImpressionData impressionData) {
        int step = stateA + 19;
        stateB = step % 128;
        PlacementType placementType = impressionData.getPlacementType();
        int next = stateA + 37;
        stateB = next % 128;
        if (next % 2 == 0) {
            try {
                ((FairBidFunctions) null).superHashCode();
                return placementType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementType;
    }

    /**
     * Returns the name of the SDK that rendered the impression, as ImpressionData reports it.
     */
    private static String getRenderingSdk(ImpressionData impressionData) {
        int step = stateB + 75;
        stateA = step % 128;
        String renderingSdk = impressionData.getRenderingSdk();
        int next = stateB + 109;
        stateA = next % 128;
        if (next % 2 != 0) {
            try {
                ((FairBidFunctions) null).superHashCode();
                return renderingSdk;
            } catch (Throwable e) {
                throw e;
            }
        }
        return renderingSdk;
    }

    /**
     * Returns the rendering SDK version string; stateA and stateB are each written once around the
     * read.
     */
    private static String getRenderingSdkVersion(ImpressionData impressionData) {
        int step = stateB + 97;
        stateA = step % 128;
        String renderingSdkVersion = impressionData.getRenderingSdkVersion();
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateA + 63;
        stateB = next % 128;
        if (next % 2 == 0) {
            try {
                int zero = 5 / 0;
                return renderingSdkVersion;
            } catch (Throwable e) {
                throw e;
            }
        }
        return renderingSdkVersion;
    }

    /**
     * Passes the listener straight to the static Interstitial.setInterstitialListener, so the
     * registration is process-wide rather than tied to this bridge instance.
     */
    private static void registerInterstitialListener(InterstitialListener listener) {
        int step = stateB + 37;
        stateA = step % 128;
        Interstitial.setInterstitialListener(listener);
        int next = stateB + 75;
        stateA = next % 128;
    }

    /**
     * Passes the listener to the static Rewarded.setRewardedListener; as with interstitials, the
     * registration lives in the SDK, not in this object.
     */
    private static void registerRewardedListener(RewardedListener listener) {
        int step = stateB + 3;
        stateA = step % 128;
        Rewarded.setRewardedListener(listener);
        if (step % 2 != 0) {
            try {
                ((FairBidFunctions) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Package-private entry point for the store lookup; it adds one counter step on each side of
     * getStore and returns its value unchanged.
     */
    static String storeOf(FairBid.AdsConfig config) {
        int step = stateB + 45;
        stateA = step % 128;
        String store = getStore(config);
        int next = stateA + 125;
        stateB = next % 128;
        return store;
    }

    /**
     * Entry point for the variant id; returns what getVariantId produced, after advancing stateB
     * and then stateA.
     */
    static String variantIdOf(ImpressionData impressionData) {
        int step = stateA + 43;
        stateB = step % 128;
        String variantId = getVariantId(impressionData);
        int next = stateB + 45;
        stateA = next % 128;
        if (next % 2 != 0) {
            try {
                int zero = 56 / 0;
                return variantId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return variantId;
    }

    /**
     * Entry point for a placement's name, delegating to getPlacementName.
     */
    static String placementNameOf(Placement placement) {
        int step = stateA + 19;
        stateB = step % 128;
        String placementName = getPlacementName(placement);
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementName;
    }

    /**
     * Entry point used by the PlacementsHandler callback; a null manager fails inside
     * getPlacementsHandler.
     */
    static PlacementsHandler placementsHandlerOf(MediationManager mediationManager) {
        int step = stateA + 77;
        stateB = step % 128;
        PlacementsHandler handler = getPlacementsHandler(mediationManager);
        int next = stateB + 71;
        stateA = next % 128;
        return handler;
    }

    /**
     * Entry point for the app id; stateB is set from stateA + 69, then stateA from the new stateB
     * + 101.
     */
    static String appIdOf(FairBid.AdsConfig config) {
        int step = stateA + 69;
        stateB = step % 128;
        String appId = getAppId(config);
        int next = stateB + 101;
        stateA = next % 128;
        if (next % 2 == 0) {
            return appId;
        }
        try {
            int zero = 80 / 0;
            return appId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point for the rendering SDK version, returning getRenderingSdkVersion's value.
     */
    static String renderingSdkVersionOf(ImpressionData impressionData) {
        int step = stateB + 37;
        stateA = step % 128;
        String renderingSdkVersion = getRenderingSdkVersion(impressionData);
        if (step % 2 != 0) {
            try {
                int zero = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateB + 51;
        stateA = next % 128;
        if (next % 2 == 0) {
            return renderingSdkVersion;
        }
        try {
            int zero = 50 / 0;
            return renderingSdkVersion;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point for the MediationManager singleton, reached from the callback that takes no
     * arguments.
     */
    static MediationManager mediationManagerOf() {
        int step = stateA + 89;
        stateB = step % 128;
        MediationManager mediationManager;
        if (step % 2 != 0) {
            mediationManager = getMediationManager();
        } else {
            mediationManager = getMediationManager();
            try {
                int zero = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateB + 3;
        stateA = next % 128;
        if (next % 2 == 0) {
            return mediationManager;
        }
        try {
            int zero = 33 / 0;
            return mediationManager;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point for the rendering SDK name; both counter writes derive from stateA.
     */
    static String renderingSdkOf(ImpressionData impressionData) {
        int step = stateA + 65;
        stateB = step % 128;
        String renderingSdk = getRenderingSdk(impressionData);
        int next = stateA + 17;
        stateB = next % 128;
        return renderingSdk;
    }

    /**
     * Entry point that takes the placement type from an impression.
     */
    static PlacementType impressionPlacementTypeOf(ImpressionData impressionData) {
        int step = stateA + 35;
        stateB = step % 128;
        PlacementType placementType = getImpressionPlacementType(impressionData);
        if (step % 2 == 0) {
            try {
                int zero = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementType;
    }

    /**
     * Entry point that converts an AdType into a PlacementType through toPlacementType.
     */
    static PlacementType placementTypeOf(Constants.AdType adType) {
        int step = stateB + 33;
        stateA = step % 128;
        PlacementType placementType = toPlacementType(adType);
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementType;
    }

    /**
     * Entry point for name-to-AdType parsing; an unrecognised name comes back from parseAdType as
     * null, not as UNKNOWN.
     */
    static Constants.AdType adTypeOf(String adTypeName) {
        int step = stateB + 73;
        stateA = step % 128;
        Constants.AdType adType = parseAdType(adTypeName);
        if (step % 2 != 0) {
            try {
                int zero = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateA + 123;
        stateB = next % 128;
        if (next % 2 != 0) {
            return adType;
        }
        try {
            int zero = 78 / 0;
            return adType;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a raw List so the callback can hand it on as an Object; its elements are still the
     * AdapterConfiguration instances from the config.
     */
    static List adapterConfigurationsOf(MediationConfig mediationConfig) {
        int step = stateB + 47;
        stateA = step % 128;
        List<AdapterConfiguration> configurations = getAdapterConfigurations(mediationConfig);
        int next = stateA + 15;
        stateB = next % 128;
        return configurations;
    }

    /**
     * Entry point for interstitial listener registration; it has no result, so its callback
     * returns null.
     */
    static void installInterstitialListener(InterstitialListener listener) {
        int step = stateB + 93;
        stateA = step % 128;
        registerInterstitialListener(listener);
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateA + 11;
        stateB = next % 128;
    }

    /**
     * Entry point for rewarded listener registration, delegating to registerRewardedListener.
     */
    static void installRewardedListener(RewardedListener listener) {
        int step = stateA + 21;
        stateB = step % 128;
        registerRewardedListener(listener);
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Entry point for the started check, returning isAssertStarted's boolean boxed by the
     * callback.
     */
    static boolean assertStartedOf() {
        int step = stateB + 77;
        stateA = step % 128;
        boolean assertStarted = isAssertStarted();
        int next = stateA + 113;
        stateB = next % 128;
        if (next % 2 != 0) {
            return assertStarted;
        }
        try {
            int zero = 23 / 0;
            return assertStarted;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point returning a placement's own AdType.
     */
    static Constants.AdType placementAdTypeOf(Placement placement) {
        int step = stateA + 61;
        stateB = step % 128;
        Constants.AdType adType = getPlacementAdType(placement);
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateA + 79;
        stateB = next % 128;
        return adType;
    }

    /**
     * Entry point for the demand source; stateB is set from stateA, then stateA from the new
     * stateB.
     */
    static String demandSourceOf(ImpressionData impressionData) {
        int step = stateA + 61;
        stateB = step % 128;
        String demandSource = getDemandSource(impressionData);
        int next = stateB + 117;
        stateA = next % 128;
        return demandSource;
    }

    /**
     * Entry point for the advertiser domain, returning getAdvertiserDomain's value.
     */
    static String advertiserDomainOf(ImpressionData impressionData) {
        int step = stateA + 67;
        stateB = step % 128;
        String advertiserDomain = getAdvertiserDomain(impressionData);
        int next = stateA + 87;
        stateB = next % 128;
        if (next % 2 == 0) {
            try {
                ((FairBidFunctions) null).superHashCode();
                return advertiserDomain;
            } catch (Throwable e) {
                throw e;
            }
        }
        return advertiserDomain;
    }

    /**
     * Entry point for the campaign id, delegating to getCampaignId.
     */
    static String campaignIdOf(ImpressionData impressionData) {
        int step = stateA + 11;
        stateB = step % 128;
        String campaignId = getCampaignId(impressionData);
        int next = stateB + 21;
        stateA = next % 128;
        return campaignId;
    }

    /**
     * Entry point for the creative id, delegating to getCreativeId.
     */
    static String creativeIdOf(ImpressionData impressionData) {
        int step = stateB + 3;
        stateA = step % 128;
        String creativeId = getCreativeId(impressionData);
        int next = stateB + 105;
        stateA = next % 128;
        return creativeId;
    }

    /**
     * Entry point for the net payout; the double is boxed when the callback returns it as Object.
     */
    static double netPayoutOf(ImpressionData impressionData) {
        int step = stateA + 85;
        stateB = step % 128;
        double netPayout = getNetPayout(impressionData);
        int next = stateA + 59;
        stateB = next % 128;
        if (next % 2 != 0) {
            return netPayout;
        }
        try {
            int length = ((Object[]) null).length;
            return netPayout;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a new HashMap on each call, keyed by interned decoded names. Each callback ignores
     * every argument after the first, casts that first one to the type its wrapper expects and
     * calls the wrapper. A wrong type throws ClassCastException, and an empty list throws
     * IndexOutOfBoundsException. If two keys decode to the same string, the later put replaces the
     * earlier callback.
     */
    @Override
    final Map<String, NativeFunction> createFunctions() {
        final Map<String, NativeFunction> nativeFunctionMap = new HashMap<>();
        nativeFunctionMap.put(decodePairs("",
                27 - ExpandableListView.getPackedPositionGroup(0L)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                // Takes no arguments from the list; it returns the shared MediationManager
                // instance.
                return mediationManagerOf();
            }
        });
        nativeFunctionMap.put(decodePairs("",
                AndroidCharacter.getMirror('0') - 26).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return placementTypeOf((Constants.AdType) args.get(0));
            }
        });
        // Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative-direction bits are set,
        // so secret is 127.
        nativeFunctionMap.put(decodeString(null, null, Gravity.getAbsoluteGravity(0, 0) + 127,
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return impressionPlacementTypeOf((ImpressionData) args.get(0));
            }
        });
        // complexToFloat(0) is 0.0, so the sign term is 0 and secret is 127.
        float complexToFloat = TypedValue.complexToFloat(0);
        nativeFunctionMap.put(decodeString(null, null, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127,
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return renderingSdkOf((ImpressionData) args.get(0));
            }
        });
        nativeFunctionMap.put(decodeString(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L),
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return renderingSdkVersionOf((ImpressionData) args.get(0));
            }
        });
        // getMirror('0') is 48, so secret is 48 + 79 = 127.
        nativeFunctionMap.put(decodeString(null, null, AndroidCharacter.getMirror('0') + 79,
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return demandSourceOf((ImpressionData) args.get(0));
            }
        });
        // For any process id below 2^22 the shift gives 0, so secret is 127.
        nativeFunctionMap.put(decodeString(null, null, 127 - (android.os.Process.myPid() >> 22),
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return variantIdOf((ImpressionData) args.get(0));
            }
        });
        nativeFunctionMap.put(decodePairs("",
                26 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return netPayoutOf((ImpressionData) args.get(0));
            }
        });
        nativeFunctionMap.put(decodePairs("",
                26 - TextUtils.lastIndexOf("", '0')).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return creativeIdOf((ImpressionData) args.get(0));
            }
        });
        nativeFunctionMap.put(decodePairs("",
                (android.os.Process.myTid() >> 22) + 33).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return advertiserDomainOf((ImpressionData) args.get(0));
            }
        });
        // 175 - getMirror('0') = 175 - 48 = 127.
        nativeFunctionMap.put(decodeString(null, null, 175 - AndroidCharacter.getMirror('0'),
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return campaignIdOf((ImpressionData) args.get(0));
            }
        });
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and >> 6 gives 0,
        // leaving secret at 127.
        nativeFunctionMap.put(decodeString(null, null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return appIdOf((FairBid.AdsConfig) args.get(0));
            }
        });
        nativeFunctionMap.put(decodePairs("", TextUtils.indexOf("", "") + 8).intern(),
                new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return storeOf((FairBid.AdsConfig) args.get(0));
            }
        });
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and the decoded length is 24.
        float pointLength = PointF.length(0.0F, 0.0F);
        nativeFunctionMap.put(decodePairs("",
                24 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return adapterConfigurationsOf((MediationConfig) args.get(0));
            }
        });
        // getMaxVolume() is 1.0, so the length is 1 + 17 = 18.
        float maxVolume = AudioTrack.getMaxVolume();
        nativeFunctionMap.put(decodePairs("",
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return placementAdTypeOf((Placement) args.get(0));
            }
        });
        nativeFunctionMap.put(decodeString(null, null, 126 - TextUtils.indexOf("", '0', 0),
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return placementNameOf((Placement) args.get(0));
            }
        });
        nativeFunctionMap.put(decodeString(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return placementsHandlerOf((MediationManager) args.get(0));
            }
        });
        // Color.green(0) is 0, so the length is 13.
        nativeFunctionMap.put(decodePairs("",
                13 - Color.green(0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                return adTypeOf((String) args.get(0));
            }
        });
        // A key-repeat timeout below 65536 ms shifts to 0, so secret is 127.
        nativeFunctionMap.put(decodeString(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                // Registration has no result, so the callback returns null to the registry.
                installInterstitialListener((InterstitialListener) args.get(0));
                return null;
            }
        });
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 = -16777216, so secret is -16777089 +
        // 16777216 = 127.
        nativeFunctionMap.put(decodeString(null, null, -16777089 - Color.rgb(0, 0, 0),
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                installRewardedListener((RewardedListener) args.get(0));
                return null;
            }
        });
        // getMinVolume() is 0.0, so the sign term is 0 and the length is 13.
        float minVolume = AudioTrack.getMinVolume();
        nativeFunctionMap.put(decodePairs("",
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback ctx) {
                // Takes no arguments; the boolean comes back boxed as the callback's Object
                // result.
                return assertStartedOf();
            }
        });
        int step = stateB + 59;
        stateA = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return nativeFunctionMap;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The map is created fresh on each call, so changes the caller makes do not affect later
        // calls.
        return nativeFunctionMap;
    }

    // Reads a static String field of FairBid, falling back to the shared reflection helper
    @Override
    public final String computeName() {
        // The parity of stateA + 75 picks which of two decoded field names is read.
        int step = stateA + 75;
        stateB = step % 128;
        int selector = step % 2 == 0 ? 96 : 34;
        String value;
        try {
            // Field.get(null) reads a static field; if the named field is an instance field, the
            // null receiver throws NullPointerException. That, like a missing field, is an
            // Exception caught below.
            value = (String) (selector != 96
                    ? FairBid.class
                    .getDeclaredField(decodePairs("",
                    TextUtils.lastIndexOf("", '0', 0) + 12).intern())
                    : FairBid.class
                    .getDeclaredField(decodePairs("",
                    29 << TextUtils.lastIndexOf("", '\n', 0)).intern())).get(null);
        } catch (Exception e) {
            try {
                // The fallback asks the secondary registry from SdkComponents for a field value on
                // the same FairBid class under a third decoded name.
                return SdkComponents.getInstance().getSecondaryRegistry()
                        .getFieldValue(FairBid.class,
                        decodeString(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        "").intern());
            } catch (Exception fallbackError) {
                // Returns null only when both the reflection read and the registry lookup have
                // thrown.
                return null;
            }
        }
        int next = stateA + 111;
        stateB = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Because T is erased, the cast (T) is unchecked and throws no ClassCastException, so any
     * Throwable, checked or not, propagates without being declared. The RuntimeException return
     * type lets callers write throw sneakyThrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives callers the superclass hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
