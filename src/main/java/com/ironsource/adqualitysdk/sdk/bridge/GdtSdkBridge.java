/*
 * Exposes a fixed set of GDT ad SDK calls and classes to the FunctionBridge layer under names
 * produced at run time by two static decoders rather than held as plain text. createFunctions
 * builds a map from decoded names to NativeFunction objects; each one casts its first argument to
 * an SDK type and delegates to a small static helper that makes one SDK call. lookupClass resolves
 * a class name by switching first on its hash code, then confirming with equals against a decoded
 * name, then mapping the resulting index to a Class. The static guardCounter and guardIndex are
 * rewritten modulo 128 by the helpers, the function bodies, lookupClass and computeName. Each
 * decoder holds its own shared lock, so concurrent calls to the same decoder run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A final subclass of FunctionBridge whose three overrides supply the function table, the class
 * lookup and the name string.
 */
public final class GdtSdkBridge
        extends FunctionBridge {
    /**
     * Multiplied by each character's position in decodeLookupKey; the long product is XORed in,
     * and the char cast keeps only its low 16 bits.
     */
    private static long xorSeed = 7066839522550668841L;
    // Rolling counters; on some call paths their parity decides whether the call throws.
    private static int guardCounter = 1;
    /**
     * Each update stores a sum reduced modulo 128, so this field and guardCounter stay within
     * 0..127 from their starting values of 0 and 1.
     */
    private static int guardIndex = 0;
    /**
     * keyOne through keyFour are the four 16-bit key words of decodeXor: keyThree and keyFour feed
     * the update of block[1], and keyOne and keyTwo feed the update of block[0].
     */
    private static char keyTwo = (char) 11867;
    /**
     * Source table for decodeLookupKey; each caller reads length characters starting at its
     * offset, so offset plus length must stay within the table.
     */
    private static char[] encryptedChars = new char[]{};
    private static char keyOne = (char) 23555;
    private static char keyThree = (char) 15419;
    private static char keyFour = (char) 33918;

    /**
     * The string goes unchanged to FunctionBridge; no field of this class is touched here.
     */
    public GdtSdkBridge(String string) {
        super(string);
    }

    // Decrypts the string in two-character TEA blocks and keeps the first {@code length} characters.
    private static String decodeXor(String encoded, int length) {
        // A null argument leaves input null, and the first read of input.length below then throws
        // NullPointerException.
        char[] input = encoded == null ? null : encoded.toCharArray();
        Object object = SharedState2.lock;
        // SharedState2.counter is a static field used as the loop position, so the lock stops two
        // threads from advancing each other's position mid-decode.
        synchronized (object) {
            char[] output = new char[input.length];
            SharedState2.counter = 0;
            // Characters are taken in pairs, so the input length must be even; an odd length makes
            // input[counter + 1] read past the end.
            char[] block = new char[2];
            while (SharedState2.counter < input.length) {
                block[0] = input[SharedState2.counter];
                block[1] = input[SharedState2.counter + 1];
                // The round sum starts at 58224 and falls by 40503 each round: 58224, 17721, then
                // -22782 in the third round; only its low bits matter once it is mixed into the
                // char arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; ++round) {
                    // Each half is updated from the other, block[1] first and then block[0] from
                    // the new block[1]; the compound assignment narrows the int result to char, so
                    // the arithmetic wraps modulo 65536.
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + keyThree) ^ ((block[0] >>> 5) + keyFour);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + keyOne) ^ ((block[1] >>> 5) + keyTwo);
                    sum -= 40503;
                }
                output[SharedState2.counter] = block[0];
                output[SharedState2.counter + 1] = block[1];
                SharedState2.counter += 2;
            }
            // Only the first length decoded characters form the result; a length greater than
            // input.length makes the String constructor throw.
            return new String(output, 0, length);
        }
    }

    private static Map<String, String> getRewardExts(RewardVideoAD rewardVideoAD) {
        // guardIndex is advanced from guardCounter before the SDK call and guardCounter from
        // guardIndex after it; with guardCounter at 1, guardIndex becomes (1 + 95) % 128 = 96 and
        // guardCounter then (96 + 23) % 128 = 119.
        int n = guardCounter + 63 + 32;
        guardIndex = n % 128;
        n %= 2;
        Map<String, String> map = rewardVideoAD.getExts();
        int next = guardIndex + 23;
        guardCounter = next % 128;
        next %= 2;
        return map;
    }

    private static IGDTAdManager getGdtAdManager() {
        // Both updates write guardCounter from guardIndex and leave guardIndex as it is; with
        // guardIndex at 0, guardCounter becomes 1 and then 47.
        int n = guardIndex + 1;
        guardCounter = n % 128;
        n %= 2;
        // The manager comes straight from the static GDTAdSdk accessor and is returned as is.
        IGDTAdManager iGDTAdManager = GDTAdSdk.getGDTAdManger();
        int next = guardIndex + 47;
        guardCounter = next % 128;
        next %= 2;
        return iGDTAdManager;
    }

    // XORs a slice of the encrypted table with a position-dependent seed and the given key.
    private static String decodeLookupKey(char key, int length, int offset) {
        // SharedState.index is static and serves as the loop position, so the lock keeps
        // concurrent callers from interleaving on it.
        Object object = SharedState.lock;
        synchronized (object) {
            char[] chars = new char[length];
            SharedState.index = 0;
            while (SharedState.index < length) {
                // At position 0 the seed term is zero, so the first character is the table
                // character XOR key; later characters also mix in xorSeed times their position.
                chars[SharedState.index] = (char) ((long) encryptedChars[offset + SharedState.index] ^ xorSeed * (long) SharedState.index ^ (long) key);
                SharedState.index = SharedState.index + 1;
            }
            return new String(chars);
        }
    }

    private static int readRewardAdType(RewardVideoAD rewardVideoAD) {
        // With guardIndex at 0, guardCounter becomes 113; the parity of that sum, kept in n, is
        // tested after the SDK call.
        int n = guardIndex + 113;
        guardCounter = n % 128;
        n %= 2;
        // The SDK value is read before the parity test, so the SDK is called on both paths.
        int rewardAdType = rewardVideoAD.getRewardAdType();
        if (n == 0) {
            n = 88 / 0;
        }
        return rewardAdType;
    }

    private static String getAppId(APPStatus aPPStatus) {
        // Both updates derive guardIndex from guardCounter and leave guardCounter unchanged; with
        // guardCounter at 1, guardIndex becomes 2 and then 68.
        int n = guardCounter + 1;
        guardIndex = n % 128;
        n %= 2;
        String string = aPPStatus.getAPPID();
        int next = guardCounter + 67;
        guardIndex = next % 128;
        next %= 2;
        return string;
    }

    private static Map<String, Object> getExtraInfo(LiteAbstractAD liteAbstractAD) {
        // With guardCounter at 1, guardIndex becomes 20, next becomes 20 + 47 = 67 and is stored
        // in guardCounter, and 67 is odd, so the first return is taken.
        int n = guardCounter + 19;
        guardIndex = n % 128;
        n %= 2;
        Map<String, Object> map = liteAbstractAD.getExtraInfo();
        int next = guardIndex + 47;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            return map;
        }
        ((GdtSdkBridge) null).hashCode();
        return map;
    }

    private static Map getExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        // guardIndex takes guardCounter + 41 and guardCounter then takes the new guardIndex + 19;
        // starting from guardCounter 1, that gives 42 and then 61.
        int n = guardCounter + 41;
        guardIndex = n % 128;
        n %= 2;
        // The SDK map is returned as a raw Map without type arguments.
        Map map = unifiedInterstitialAD.getExt();
        if (n != 0) {
            n = ((Object[]) null).length;
        }
        int next = guardIndex + 19;
        guardCounter = next % 128;
        next %= 2;
        return map;
    }

    @Override
    final Map<String, NativeFunction> createFunctions() {
        // Six entries are added, each under a key decoded at run time; since HashMap.put keeps
        // only the last value, two equal decoded keys would leave just the later function.
        HashMap<String, NativeFunction> hashMap = new HashMap<String, NativeFunction>();

        // The key character is the scroll bar size shifted right by 8, and lastIndexOf on an empty
        // string gives -1, so the length is 14.
        char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int length = TextUtils.lastIndexOf("", '0') + 15;
        long uptime = SystemClock.uptimeMillis();
        // The offset is 243 plus the sign of the uptime, so 244 whenever the uptime is positive;
        // intern makes the map key the canonical String instance.
        String key = GdtSdkBridge.decodeLookupKey(c, length, (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 243).intern();
        NativeFunction nativeFunction = new NativeFunction() {

            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                int n = guardCounter + 107;
                guardIndex = n % 128;
                n %= 2;
                IGDTAdManager iGDTAdManager = GdtSdkBridge.getGdtAdManager();
                int next = guardCounter + 69;
                guardIndex = next % 128;
                // An odd sum gives 7 and an even sum gives 16, and only 16 returns straight away.
                next = next % 2 != 0 ? 7 : 16;
                if (next == 16) return iGDTAdManager;
                try {
                    next = 76 / 0;
                    return iGDTAdManager;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        };
        hashMap.put(key, nativeFunction);

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The pair decoder's length is 8 plus the sign of the packed position for group 0.
        key = GdtSdkBridge.decodeXor("", (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 8).intern();
        nativeFunction = new NativeFunction() {

            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Expects an APPStatus as the first argument; an empty list throws
                // IndexOutOfBoundsException and another type throws ClassCastException before any
                // counter moves.
                APPStatus status = (APPStatus) list.get(0);
                int n = guardCounter + 77;
                guardIndex = n % 128;
                n %= 2;
                String appId = GdtSdkBridge.getAppId(status);
                if (n != 0) {
                    n = 87 / 0;
                }
                int next = guardCounter + 73;
                guardIndex = next % 128;
                next %= 2;
                return appId;
            }
        };
        hashMap.put(key, nativeFunction);

        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        key = GdtSdkBridge.decodeXor("", (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1)) + 11).intern();
        nativeFunction = new NativeFunction() {

            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Expects a LiteAbstractAD first argument and returns the extra-info map from
                // getExtraInfo; the cast runs before the counter updates.
                LiteAbstractAD liteAbstractAD = (LiteAbstractAD) list.get(0);
                int n = guardCounter + 51;
                guardIndex = n % 128;
                n %= 2;
                Map<String, Object> map = GdtSdkBridge.getExtraInfo(liteAbstractAD);
                if (n != 0) {
                    n = 61 / 0;
                }
                int next = guardIndex + 55;
                guardCounter = next % 128;
                next %= 2;
                return map;
            }
        };
        hashMap.put(key, nativeFunction);

        char c2 = (char) TextUtils.getOffsetAfter("", 0);
        float complexFloat = TypedValue.complexToFloat(0);
        float complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // complexToFloat(0) and complexToFraction(0, 0, 0) are both 0, so their signs drop out,
        // leaving a length of 15 and an offset of 258.
        key = GdtSdkBridge.decodeLookupKey(c2, 15 - (complexFloat > 0.0f ? 1 : (complexFloat == 0.0f ? 0 : -1)),
                258 - (complexFraction > 0.0f ? 1 : (complexFraction == 0.0f ? 0 : -1))).intern();
        nativeFunction = new NativeFunction() {

            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Expects a RewardVideoAD first argument; the int reward ad type is returned boxed
                // as an Integer.
                RewardVideoAD rewardVideoAD = (RewardVideoAD) list.get(0);
                int n = guardIndex + 13;
                guardCounter = n % 128;
                n %= 2;
                int rewardAdType = GdtSdkBridge.readRewardAdType(rewardVideoAD);
                int next = guardCounter + 117;
                guardIndex = next % 128;
                next %= 2;
                return rewardAdType;
            }
        };
        hashMap.put(key, nativeFunction);

        // indexOf on an empty string gives -1, so the key character is 52445; thread priority plus
        // 20 lies in 0..39 for the usual range -20..19, and shifted right by 6 it is 0, giving a
        // length of 15; getAbsoluteGravity(0, 0) is 0, so the offset is 273.
        key = GdtSdkBridge.decodeLookupKey((char) (52444 - TextUtils.indexOf("", '0', 0)),
                15 - (Process.getThreadPriority(0) + 20 >> 6), 273 - Gravity.getAbsoluteGravity(0, 0)).intern();
        nativeFunction = new NativeFunction() {

            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Expects a RewardVideoAD first argument and returns the extras map from
                // getRewardExts.
                RewardVideoAD rewardVideoAD = (RewardVideoAD) list.get(0);
                int n = guardCounter + 5;
                guardIndex = n % 128;
                n %= 2;
                Map<String, String> map = GdtSdkBridge.getRewardExts(rewardVideoAD);
                if (n != 0) {
                    ((GdtSdkBridge) null).hashCode();
                }
                return map;
            }
        };
        hashMap.put(key, nativeFunction);

        // Color.red(0) is 0, getAbsoluteGravity(0, 0) is 0 and the maximum key code shifted right
        // by 16 is 0, so this key uses character 0, length 18 and offset 288.
        key = GdtSdkBridge.decodeLookupKey((char) Color.red(0), 18 - Gravity.getAbsoluteGravity(0, 0),
                (KeyEvent.getMaxKeyCode() >> 16) + 288).intern();
        nativeFunction = new NativeFunction() {

            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Expects a UnifiedInterstitialAD first argument and returns its raw ext map
                // through getExt.
                UnifiedInterstitialAD unifiedInterstitialAD = (UnifiedInterstitialAD) list.get(0);
                int n = guardIndex + 3;
                guardCounter = n % 128;
                n %= 2;
                Map map = GdtSdkBridge.getExt(unifiedInterstitialAD);
                int next = guardCounter + 111;
                guardIndex = next % 128;
                next %= 2;
                return map;
            }
        };
        hashMap.put(key, nativeFunction);

        // A last counter update runs after all six entries are stored, and the HashMap itself is
        // returned, still mutable.
        int n = guardIndex + 55;
        guardCounter = n % 128;
        n %= 2;
        return hashMap;
    }

    @Override
    final Class lookupClass(String string) {
        // Every branch of the first switch overwrites this starting value, so a name that fails
        // its equals check ends at -1.
        int index = 1;
        // A null argument throws NullPointerException here; the hash only picks a candidate, and
        // the equals check below rules out other strings that share the hash.
        switch (string.hashCode()) {
            case -1950656211: {
                index = -1;
                char c = (char) (33925 - TextUtils.indexOf("", "", 0, 0));
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // Only a passing equals check moves index from -1 to 5, after a counter update.
                if (string.equals(GdtSdkBridge.decodeLookupKey(c, 19 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)),
                        46 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    int guard = guardCounter + 97;
                    guardIndex = guard % 128;
                    guard %= 2;
                    index = 5;
                }
                break;
            }
            case -1537668511: {
                index = string.equals(GdtSdkBridge.decodeXor("",
                        21 - (Process.getThreadPriority(0) + 20 >> 6)).intern()) ? 13 : -1;
                break;
            }
            case -1192770783: {
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                index = string.equals(GdtSdkBridge.decodeLookupKey(
                        (char) (56295 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1))),
                        ImageFormat.getBitsPerPixel(0) + 31, KeyEvent.normalizeMetaState(0) + 66).intern()) ? 9 : -1;
                break;
            }
            case -1125491209: {
                index = string.equals(GdtSdkBridge.decodeXor("",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10).intern()) ? 25 : -1;
                break;
            }
            case -1040623465: {
                byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                index = -1;
                if (string.equals(GdtSdkBridge.decodeLookupKey((char) (-1 - metaMask), 14 - TextUtils.indexOf("", "", 0, 0),
                        33 - KeyEvent.keyCodeFromString("")).intern())) {
                    int guard = guardCounter + 15;
                    guardIndex = guard % 128;
                    guard %= 2;
                    index = 3;
                }
                break;
            }
            case -839956733: {
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // The key character is 0 because complexToFraction(0, 0, 0) is 0, the length is
                // Color.green(0) + 17 = 17, and the offset is 213 less the fading edge length
                // shifted right by 16.
                index = string.equals(GdtSdkBridge.decodeLookupKey(
                        (char) (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), Color.green(0) + 17,
                        213 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()) ? 18 : -1;
                break;
            }
            case -570955421: {
                long uptime = SystemClock.uptimeMillis();
                // With a positive uptime the key character is 1 - 1 = 0, and lastIndexOf on an
                // empty string gives -1, so the offset is 180.
                index = string.equals(GdtSdkBridge.decodeLookupKey(
                        (char) (1 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1))), Process.getGidForName("") + 22,
                        179 - TextUtils.lastIndexOf("", '0')).intern()) ? 16 : -1;
                break;
            }
            case -427681737: {
                float minVolume = AudioTrack.getMinVolume();
                index = string.equals(GdtSdkBridge.decodeXor("",
                        7 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern()) ? 20 : -1;
                break;
            }
            case -358530385: {
                // The tap timeout shifted right by 16 gives key 0, getOffsetBefore on offset 0 is
                // 0 so the length is 12, and the packed group of 0L is 0 so the offset is 201.
                index = string.equals(GdtSdkBridge.decodeLookupKey((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        12 - TextUtils.getOffsetBefore("", 0), 201 - ExpandableListView.getPackedPositionGroup(0L))
                        .intern()) ? 17 : -1;
                break;
            }
            case -311779863: {
                index = string.equals(GdtSdkBridge.decodeXor("",
                        43 - TextUtils.getTrimmedLength("")).intern()) ? 10 : -1;
                break;
            }
            case -301299368: {
                index = string.equals(GdtSdkBridge.decodeXor("",
                        KeyEvent.normalizeMetaState(0) + 17).intern()) ? 22 : -1;
                break;
            }
            case -287046183: {
                index = string.equals(GdtSdkBridge.decodeXor("",
                        (ViewConfiguration.getTapTimeout() >> 16) + 29).intern()) ? 11 : -1;
                break;
            }
            case -207731435: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (string.equals(GdtSdkBridge.decodeXor("",
                        (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 30).intern())) {
                    int guard = guardCounter + 53;
                    guardIndex = guard % 128;
                    index = guard % 2 != 0 ? 53 : 8;
                } else {
                    index = -1;
                }
                break;
            }
            case 2003474: {
                index = string.equals(GdtSdkBridge.decodeXor("",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4).intern()) ? 23 : -1;
                break;
            }
            case 167349330: {
                index = string.equals(GdtSdkBridge.decodeLookupKey((char) (ViewConfiguration.getTapTimeout() >> 16),
                        9 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "")).intern()) ? 1 : -1;
                break;
            }
            case 555831221: {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (string.equals(GdtSdkBridge.decodeXor("",
                        23 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))).intern())) {
                    int guard = guardIndex + 79;
                    guardCounter = guard % 128;
                    guard %= 2;
                    index = 19;
                } else {
                    index = -1;
                }
                break;
            }
            case 796884557: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (string.equals(GdtSdkBridge.decodeXor("",
                        19 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))).intern())) {
                    int guard = guardCounter + 77;
                    guardIndex = guard % 128;
                    index = guard % 2 != 0 ? 79 : 7;
                } else {
                    index = -1;
                }
                break;
            }
            case 814717722: {
                char c = (char) (View.resolveSizeAndState(0, 0, 0) + 37000);
                int length = 22 - (byte) KeyEvent.getModifierMetaStateMask();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                index = string.equals(GdtSdkBridge.decodeLookupKey(c, length,
                        (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 9).intern()) ? 2 : -1;
                break;
            }
            case 937653587: {
                index = string.equals(GdtSdkBridge.decodeXor("",
                        9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()) ? 21 : -1;
                break;
            }
            case 1265986405: {
                index = string.equals(GdtSdkBridge.decodeXor("",
                        32 - TextUtils.getOffsetBefore("", 0)).intern()) ? 6 : -1;
                break;
            }
            case 1305853839: {
                char c = (char) (59783 - Color.red(0));
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume() is positive, so the length is 14 - 1 = 13, with key
                // character 59783 and offset 167.
                index = string.equals(GdtSdkBridge.decodeLookupKey(c,
                        14 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), Color.red(0) + 167)
                        .intern()) ? 15 : -1;
                break;
            }
            case 1336889139: {
                index = string.equals(GdtSdkBridge.decodeLookupKey((char) (Process.myTid() >> 22),
                        14 - View.MeasureSpec.getMode(0), TextUtils.getOffsetAfter("", 0) + 230).intern()) ? 24 : -1;
                break;
            }
            case 1773421109: {
                // Key character 0 from the shifted tap timeout, length 29 because an empty string
                // trims to length 0, and offset Color.blue(0) + 138 = 138.
                index = string.equals(GdtSdkBridge.decodeLookupKey((char) (ViewConfiguration.getTapTimeout() >> 16),
                        29 - TextUtils.getTrimmedLength(""), Color.blue(0) + 138).intern()) ? 14 : -1;
                break;
            }
            case 1874129984: {
                index = string.equals(GdtSdkBridge.decodeXor("",
                        8 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()) ? 0 : -1;
                break;
            }
            case 1958130193: {
                // Key character 23050, and the length is 42 because the jump-tap timeout shifted
                // right by 16 is 0.
                index = string.equals(GdtSdkBridge.decodeLookupKey((char) (Color.red(0) + 23050),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 42, 96 - View.resolveSizeAndState(0, 0, 0))
                        .intern()) ? 12 : -1;
                break;
            }
            case 2111488863: {
                if (string.equals(GdtSdkBridge.decodeXor("",
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 27).intern())) {
                    int guard = guardIndex + 95;
                    guardCounter = guard % 128;
                    index = 4;
                } else {
                    index = -1;
                }
                break;
            }
            default: {
                index = -1;
                break;
            }
        }
        // Activity classes take two indices each, 1 and 2 for ADActivity up to 11 and 12 for
        // RewardvideoPortraitADActivity, so two different names can resolve to one class; indices
        // 13 to 25 each map to a single SDK type.
        switch (index) {
            case 0: {
                // With guardIndex at 0 the sum is 123, which is odd, so the first return is taken.
                int guard = guardIndex + 123;
                guardCounter = guard % 128;
                guard %= 2;
                if (guard != 0) return GDTAdSdk.class;
                guard = ((Object[]) null).length;
                return GDTAdSdk.class;
            }
            case 1: 
            case 2: {
                return ADActivity.class;
            }
            case 3: 
            case 4: {
                return DialogActivity.class;
            }
            case 5: 
            case 6: {
                return LandscapeADActivity.class;
            }
            case 7: 
            case 8: {
                return PortraitADActivity.class;
            }
            case 9: 
            case 10: {
                return RewardvideoLandscapeADActivity.class;
            }
            case 11: 
            case 12: {
                return RewardvideoPortraitADActivity.class;
            }
            case 13: {
                return UnifiedInterstitialAD.class;
            }
            case 14: {
                return UnifiedInterstitialADListener.class;
            }
            case 15: {
                return RewardVideoAD.class;
            }
            case 16: {
                return RewardVideoADListener.class;
            }
            case 17: {
                return LoadAdParams.class;
            }
            case 18: {
                return UnifiedBannerView.class;
            }
            case 19: {
                return UnifiedBannerADListener.class;
            }
            case 20: {
                return ADEvent.class;
            }
            case 21: {
                return APPStatus.class;
            }
            case 22: {
                return RewardVideoAD.ADListenerAdapter.class;
            }
            case 23: {
                return ACTD.class;
            }
            case 24: {
                return LiteAbstractAD.class;
            }
            case 25: {
                return ADListener.class;
            }
            // Any index without a case, -1 included, returns null, so callers get null for a name
            // this bridge does not know.
            default: {
                return null;
            }
        }
    }

    @Override
    public final String computeName() {
        // Returns the integration SDK version string from SDKStatus; both updates write guardIndex
        // from guardCounter, so with guardCounter at 1 it becomes 20 and then 110.
        int n = guardCounter + 19;
        guardIndex = n % 128;
        n %= 2;
        String string = SDKStatus.getIntegrationSDKVersion();
        int next = guardCounter + 109;
        guardIndex = next % 128;
        next %= 2;
        return string;
    }
}
