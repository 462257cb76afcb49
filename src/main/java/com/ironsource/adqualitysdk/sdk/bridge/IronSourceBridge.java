/*
 * Exposes a few IronSource mediation SDK operations and class lookups to a script layer by name,
 * through the FunctionBridge base. createFunctions builds a map from decoded name strings to
 * NativeFunction callbacks. These callbacks read placement names and impression data, and add or
 * remove impression-data listeners. lookupClass maps a requested name to an SDK class object, and
 * computeName reports the SDK version. Every name is produced at run time by one of two private
 * string decoders, which keep their working index and key in shared static state guarded by locks.
 * Two static counters are rewritten by createFunctions, computeName and some lookupClass branches,
 * and they pick between alternative results in a few of them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The constructor passes its string straight to FunctionBridge; all helpers, decoders and counters
 * here are static, so every instance shares them.
 */
public final class IronSourceBridge extends FunctionBridge {

    // Branch counters: the odd one always stays odd and the even one even,
    // so the guarded failure paths below are never taken.
    private static int oddCounter = 1;
    /**
     * Folded into the final XOR mask in cipherDecode together with seedInt and seedChar; none of
     * the three is written in this class, so that mask term is the same for every character and
     * every call.
     */
    private static long seedLong;
    private static char seedChar = '\u906e';
    /**
     * Only its low 16 bits reach the output in xorDecode, because the XOR result is narrowed to
     * char.
     */
    private static long xorSeed = -1749836709033338827L;
    /**
     * Stays even while oddCounter is odd: every write adds an odd number to oddCounter and reduces
     * modulo 128, and both steps preserve parity.
     */
    private static int evenCounter = 0;
    /**
     * Defaults to 0 and is only read, as part of cipherDecode's seed mask.
     */
    private static int seedInt;

    public IronSourceBridge(String str) {
        super(str);
    }

    /**
     * Decodes text by XORing each character with its index times k and with xorSeed, keeping the
     * low 16 bits; the output has the input's length. For k = 3, the character at index 2 is XORed
     * with 6 before the seed term. text must be non-null, since arr.length is read
     * unconditionally.
     */
    private static String xorDecode(String text, int k) {
        char[] arr = text != null ? text.toCharArray() : null;
        // XorState.key and XorState.index are shared statics, so the whole loop runs under
        // XorState.lock to stop concurrent decodes from overwriting each other's position.
        synchronized (XorState.lock) {
            XorState.key = k;
            char[] result = new char[arr.length];
            int i = 0;
            XorState.index = 0;
            while (true) {
                // i and pos both hold the current index; reading it back from XorState each pass
                // is what advances the loop after the body stores pos + 1.
                i = XorState.index;
                if (i >= arr.length) break;

                int mix = XorState.key;
                int pos = XorState.index;
                // The int result is narrowed to char, so the long seed contributes only its low 16
                // bits.
                char code = (char) (int) (arr[pos] ^ (i * mix) ^ xorSeed);
                result[pos] = code;
                XorState.index = pos + 1;
            }
            return new String(result);
        }
    }

    /**
     * Decodes x2 into a string of the same length using a four-slot running state. That state is
     * seeded from data, with its first character XORed with k, and from text, with its third
     * character shifted by mode. Both data and text need at least four characters, because slots 0
     * to 3 of each working array are read and written.
     */
    private static String cipherDecode(String text, char k, String x2, int mode, String data) {
        char[] dataArr = data != null ? data.toCharArray() : null;
        char[] keyArr = x2 != null ? x2.toCharArray() : null;
        char[] saltArr = text != null ? text.toCharArray() : null;

        synchronized (CipherState.lock) {
            // Works on copies so the slot updates below stay local to this call.
            char[] base = (char[]) dataArr.clone();
            char[] extra = (char[]) saltArr.clone();
            base[0] = (char) (base[0] ^ k);
            extra[2] = (char) (extra[2] + mode);
            char[] out = new char[keyArr.length];
            int idx = 0;
            CipherState.index = 0;
            while (true) {
                idx = CipherState.index;
                if (idx >= keyArr.length) break;

                // Each step reads base slot idx % 4 and extra slot (idx + 2) % 4, then overwrites
                // slot (idx + 3) % 4 of both. At idx 0 it reads base[0] and extra[2] and writes
                // slot 3. At idx 1 it reads base[1] and extra[3] and writes slot 0.
                int first = (idx + 2) % 4;
                int second = (idx + 3) % 4;
                // The sum is taken modulo 65535 in int arithmetic, so mixed lies in 0..65534 and
                // fits a char without loss.
                char mixed = (char) ((base[idx % 4] * 32718 + extra[first]) % 65535);
                CipherState.charKey = mixed;
                // This must run before base[second] is replaced, because it reads that slot's old
                // value; swapping the two lines changes every later character.
                extra[second] = (char) ((base[second] * 32718 + extra[first]) / 65535);
                base[second] = mixed;

                int sequ = CipherState.index;
                // The output character is the input character XORed with the value just stored in
                // base[second] and with the low bits of the combined seeds.
                out[sequ] = (char) (int) (keyArr[sequ]
                        ^ (base[second]
                        ^ (int) (seedLong
                        ^ (long) seedInt
                        ^ (long) seedChar)));
                CipherState.index = sequ + 1;
            }
            return new String(out);
        }
    }

    /**
     * Registers the listener in IronSource's static impression-data registry, and removeListener
     * undoes it; both are private and reached only through callbacks built in createFunctions.
     */
    private static void addListener(ImpressionDataListener listener) {
        IronSource.addImpressionDataListener(listener);

    }

    /**
     * Returns the impression's full data as a JSON object; a null param throws
     * NullPointerException.
     */
    private static JSONObject allDataOf(ImpressionData param) {return param.getAllData();}

    private static String bannerPlacementName(IronSourceBannerLayout layout) {
        return layout.getPlacementName();

    }

    private static void removeListener(ImpressionDataListener listener) {
        IronSource.removeImpressionDataListener(listener);

    }

    /**
     * Unlike the banner and impression helpers, this one accepts null and returns null for it.
     */
    private static String placementName(Placement placement){
        if (placement == null) {
            return null;
        }
        return placement.getPlacementName();
    }

    @Override
    final Map<String, NativeFunction> createFunctions() {
        // Each entry maps a decoded, interned function name to a callback that casts the first
        // argument to its expected SDK type. An empty argument list raises
        // IndexOutOfBoundsException, and an argument of the wrong type raises ClassCastException.
        HashMap<String, NativeFunction> map = new HashMap<>();

        // The key character and mode given to cipherDecode come from platform calls, so each name
        // is recomputed every time createFunctions runs.
        map.put(cipherDecode("",
                (char) (Color.rgb(0, 0, 0) + 16806016),
                "",
                View.MeasureSpec.getMode(0),
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                return placementName((Placement) list.get(0));
            }
        });
        // Banner layouts report their own placement name; a null layout throws
        // NullPointerException here, unlike the Placement callback.
        map.put(xorDecode("",
                20681 - (android.os.Process.myTid() >> 22)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                return bannerPlacementName((IronSourceBannerLayout) list.get(0));
            }
        });
        map.put(xorDecode("",
                30781 - Gravity.getAbsoluteGravity(0, 0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                return allDataOf((ImpressionData) list.get(0));
            }
        });
        // The sign of this float, as -1, 0 or 1, is folded into the mode argument below.
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(cipherDecode("",
                (char) (ViewConfiguration.getTouchSlop() >> 8),
                "",
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1748116451,
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                addListener((ImpressionDataListener) list.get(0));
                // Registration yields no value, so the callback returns null to its caller; the
                // removal callback does the same.
                return null;
            }
        });
        map.put(cipherDecode("",
                (char) (Color.rgb(0, 0, 0) + 16835877),
                "",
                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1,
                "").intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                removeListener((ImpressionDataListener) list.get(0));
                return null;
            }
        });
        // With oddCounter odd, this stores an even value: from the initial 1, next is 122, and
        // evenCounter becomes 122.
        int next = oddCounter + 121;
        evenCounter = next % 128;
        return map;
    }

    /**
     * Resolves a name to an SDK class in two stages. The first switch filters by String.hashCode,
     * confirms the match with equals against a decoded name, and sets a selector c; the second
     * switch turns c into a Class. c starts at 65535, which no case handles, so an unknown name,
     * or a colliding hash that fails equals, returns null. A null cls throws NullPointerException.
     * Several selectors share a class, so more than one name can resolve to the same activity,
     * banner layout or DTBAdView.
     */
    @Override
    public final Class lookupClass(String cls) {
        char c = 65535;

        switch (cls.hashCode()) {
            case -1879025222:
                if (cls.equals(cipherDecode("",
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        "",
                        1999818087 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        "").intern())) {
                    // evenCounter is even, so step and the new oddCounter are odd; from
                    // evenCounter 0, this gives 103.
                    int step = evenCounter + 103;
                    oddCounter = step % 128;
                    c = 19;
                }
                break;
            case -1704786309:
                if (cls.equals(xorDecode("",
                        Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 55008).intern())) {
                    c = 4;
                }
                break;
            case -1678289205:
                if (cls.equals(cipherDecode("",
                        (char) Gravity.getAbsoluteGravity(0, 0),
                        "",
                        ViewConfiguration.getScrollDefaultDelay() >> 16,
                        "").intern())) {
                    // An odd increment added to the odd oddCounter keeps evenCounter even; from
                    // 103, step is 124.
                    int step = oddCounter + 21;
                    evenCounter = step % 128;
                    c = 3;
                }
                break;
            case -1627944928:
                if (cls.equals(xorDecode("",
                        49463 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    c = 11;
                }
                break;
            case -1474736959:
                if (cls.equals(xorDecode("",
                        Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 17490).intern())) {
                    c = 15;
                }
                break;
            case -1406023077:
                if (cls.equals(cipherDecode("",
                        (char) TextUtils.indexOf("", ""),
                        "",
                        ViewConfiguration.getFadingEdgeLength() >> 16,
                        "").intern())) {
                    c = 5;
                }
                break;
            case -1323215337:
                if (cls.equals(xorDecode("",
                        8819 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    c = 10;
                }
                break;
            case -1276273849:
                if (cls.equals(xorDecode("",
                        KeyEvent.normalizeMetaState(0) + 18041).intern())) {
                    c = 18;
                }
                break;
            case -1115843213:
                if (cls.equals(cipherDecode("",
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 48829),
                        "",
                        ImageFormat.getBitsPerPixel(0) + 1,
                        "").intern())) {
                    c = 17;
                }
                break;
            case -755171110:
                if (cls.equals(cipherDecode("",
                        (char) (TextUtils.indexOf("", "", 0) + 18161),
                        "",
                        KeyEvent.getDeadChar(0, 0) + 196191014,
                        "").intern())) {
                    int step = oddCounter + 37;
                    evenCounter = step % 128;
                    c = 14;
                }
                break;
            case -643050252:
                if (cls.equals(xorDecode("",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 59417).intern())) {
                    c = 7;
                }
                break;
            case -559540471:
                if (cls.equals(cipherDecode("",
                        (char) (15515 - (byte) KeyEvent.getModifierMetaStateMask()),
                        "",
                        TextUtils.getTrimmedLength(""),
                        "").intern())) {
                    c = 24;
                }
                break;
            case -498060603:
                if (cls.equals(xorDecode("",
                        18701 - View.resolveSize(0, 0)).intern())) {
                    c = 1;
                }
                break;
            case 30304559: {
                float length = PointF.length(0.0F, 0.0F);
                if (cls.equals(cipherDecode("",
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        "",
                        ViewConfiguration.getJumpTapTimeout() >> 16,
                        "").intern())) {
                    // Because evenCounter is even, step is odd and c becomes 25, selecting
                    // LevelPlayRewardedVideoManualListener; from evenCounter 0, step is 23.
                    int step = evenCounter + 23;
                    oddCounter = step % 128;
                    c = step % 2 == 0 ? (char) 48 : (char) 25;
                }
                break;
            }
            case 149942051:
                if (cls.equals(xorDecode("",
                        TextUtils.indexOf("", '0') + 41132).intern())) {
                    c = 16;
                }
                break;
            case 334118616:
                if (cls.equals(cipherDecode("",
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        "",
                        TextUtils.indexOf("",
                                '0',
                                0,
                                0) - 1763228236,
                        "").intern())) {
                    int step = evenCounter + 117;
                    oddCounter = step % 128;
                    // The same parity rule applies: evenCounter 0 gives step 117, which is odd, so
                    // c is 21 and the result is LevelPlayBannerListener.
                    c = step % 2 == 0 ? (char) 18 : (char) 21;
                }
                break;
            case 663296747:
                if (cls.equals(xorDecode("",
                        2341 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    c = 2;
                }
                break;
            case 779287609: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (cls.equals(cipherDecode("",
                        (char) TextUtils.getCapsMode("", 0, 0),
                        "",
                        1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        "").intern())) {
                    c = 8;
                }
                break;
            }
            case 1180349927:
                if (cls.equals(cipherDecode("",
                        (char) View.combineMeasuredStates(0, 0),
                        "",
                        ViewConfiguration.getDoubleTapTimeout() >> 16,
                        "").intern())) {
                    c = 9;
                }
                break;
            case 1297340448:
                if (cls.equals(cipherDecode("",
                        (char) Color.alpha(0),
                        "",
                        AndroidCharacter.getMirror('0') - 48,
                        "").intern())) {
                    c = 13;
                }
                break;
            case 1304950957:
                if (cls.equals(cipherDecode("",
                        (char) (View.resolveSize(0, 0) + 41441),
                        "",
                        -2127163977 - Color.alpha(0),
                        "").intern())) {
                    c = 0;
                }
                break;
            case 1432059210:
                if (cls.equals(xorDecode("",
                        40277 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    c = 23;
                }
                break;
            case 1517126868:
                if (cls.equals(xorDecode("",
                        28961 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    int step = oddCounter + 21;
                    evenCounter = step % 128;
                    // oddCounter is odd, so step is even and c becomes 6, giving OpenUrlActivity;
                    // from oddCounter 103, step is 124.
                    c = step % 2 != 0 ? (char) 115 : (char) 6;
                }
                break;
            case 1910219460: {
                float length = PointF.length(0.0F, 0.0F);
                if (cls.equals(cipherDecode("",
                        (char) (44407 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        "",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) - 953452423,
                        "").intern())) {
                    c = 12;
                }
                break;
            }
            case 1955530641:
                if (cls.equals(cipherDecode("",
                        (char) (9769 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)),
                        "",
                        android.os.Process.myPid() >> 22,
                        "").intern())) {
                    c = 26;
                }
                break;
            case 2019413793:
                if (cls.equals(cipherDecode("",
                        (char) (63738 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        "",
                        726793941 - ImageFormat.getBitsPerPixel(0),
                        "").intern())) {
                    int step = oddCounter + 9;
                    evenCounter = step % 128;
                    c = 20;
                }
                break;
            case 2019599576:
                if (cls.equals(cipherDecode("",
                        (char) (TextUtils.indexOf("", "", 0, 0) + 39883),
                        "",
                        -1362028539 - TextUtils.indexOf("", '0'),
                        "").intern())) {
                    c = 22;
                }
                break;
        }
        switch (c) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return Placement.class;
            case 2:
            case 3:
                return ControllerActivity.class;
            case 4:
            case 5:
                return InterstitialActivity.class;
            case 6:
            case 7:
                return OpenUrlActivity.class;
            case 8:
            case 9:
                return IronSourceBannerLayout.class;
            case 10:
                return ISBannerSize.class;
            case 11:
                return BannerListener.class;
            case 12:
                return BannerSmashListener.class;
            case 13:
                return InterstitialListener.class;
            case 14:
                return OfferwallListener.class;
            case 15:
                return RewardedVideoListener.class;
            case 16:
                return IronSource.class;
            case 17:
                return ImpressionData.class;
            case 18:
                return ImpressionDataListener.class;
            case 19:
            case 20:
                return DTBAdView.class;
            case 21:
                return LevelPlayBannerListener.class;
            case 22:
                return LevelPlayInterstitialListener.class;
            case 23:
                return LevelPlayRewardedVideoAutomaticListener.class;
            case 24:
                return LevelPlayRewardedVideoListener.class;
            case 25:
                return LevelPlayRewardedVideoManualListener.class;
            case 26:
                return AdInfo.class;
        }
        // Reached for the 65535 default and for any selector value without a case above.
        return null;
    }

    /**
     * Returns the SDK version string from IronSourceUtils, rewriting both counters on the way.
     */
    @Override
    public final String computeName() {
        // From evenCounter 0, first is 103, so oddCounter becomes 103 and the branch taken only
        // for even values is skipped.
        int first = evenCounter + 103;
        oddCounter = first % 128;
        String sdkVersion = IronSourceUtils.getSDKVersion();
        if (first % 2 == 0) {
            int failure = 77 / 0;
        }

        // From oddCounter 103, next is 144 and evenCounter becomes 16; being even, it returns the
        // version on the next line.
        int next = oddCounter + 41;
        evenCounter = next % 128;
        if (next % 2 == 0) {
            return sdkVersion;
        }
        ((IronSourceBridge) null).hashCode();
        return sdkVersion;
    }
}
