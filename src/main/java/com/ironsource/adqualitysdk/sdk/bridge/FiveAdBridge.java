/*
 * Exposes a fixed set of FiveAd SDK calls and classes to the FunctionBridge layer by name.
 * createFunctions builds a map from decoded name strings to NativeFunction callbacks, and each
 * callback casts its list arguments and calls a static wrapper that delegates to one SDK getter or
 * setter. lookupClass turns a decoded name into one of the SDK classes through a hash-code switch
 * followed by an index switch. Every wrapper also advances two shared static counters modulo 128,
 * and a few branch results read those counters. Both decoders hold a lock while they use a shared
 * static position field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final subclass of FunctionBridge whose behaviour comes from the three overrides createFunctions,
 * lookupClass and computeName, plus static helpers the callbacks call.
 */
public final class FiveAdBridge extends FunctionBridge {
    /**
     * Flow counter that the wrappers overwrite with (other counter + constant) % 128. It starts at
     * 0, and because it only ever takes sums of non-negative values reduced modulo 128, it stays
     * within 0..127.
     */
    private static int flowIndex;
    /**
     * Second flow counter, starting at 1 and updated the same way. The counters are plain statics
     * with no synchronization, so calls on several threads interleave their updates.
     */
    private static int flowSeed = 1;
    /**
     * Source table that decodeShifted copies a slice from. The start and length passed in params
     * must lie inside it, or System.arraycopy throws.
     */
    private static char[] packedChars = {};
    private static char[] xorChars = {};
    /**
     * Mixed into each decoded character as position * xorKey. Only the low 16 bits of that product
     * survive the cast to char.
     */
    private static long xorKey = -4103411453625280513L;

    /**
     * Passes the name straight to FunctionBridge and keeps no state of its own.
     */
    public FiveAdBridge(String str) {
        super(str);
    }

    /**
     * Reads the advertiser name from a custom layout. It sets flowIndex from flowSeed before and
     * after the call, and the second value replaces the first.
     */
    private static String fetchAdvertiserName(FiveAdCustomLayout layout) {
        int step = flowSeed + 47;
        flowIndex = step % 128;
        String advertiserName = layout.getAdvertiserName();
        int afterStep = flowSeed + 113;
        flowIndex = afterStep % 128;
        return advertiserName;
    }

    // Decodes a string from the packed character table (bit expansion, rotation, optional reversal, offset).
    private static String decodeShifted(String mask, boolean reverse, int[] params) {
        // The work happens in four steps in a fixed order: slice copy, bit expansion, left
        // rotation, optional reversal, then subtraction. Changing the order changes every decoded
        // result.
        try {
            byte[] bits = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            // ShiftState.position is a shared static, so the lock keeps two threads from advancing
            // the same index at once.
            synchronized (ShiftState.lock) {
                // params holds the start, length, subtrahend and rotation in that order, so it
                // needs at least four entries.
                int start = params[0];
                int length = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] source = FiveAdBridge.packedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                // With a mask, each output char is the source char doubled, plus the mask bit,
                // minus the previous output char. For chars {3, 5} and bits {1, 0}, the first is
                // 3*2+1-0 = 7 and the second is 5*2-7 = 3. The mask must hold at least length
                // bytes.
                if (bits != null) {
                    char[] expanded = new char[length];
                    ShiftState.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = ShiftState.position;
                        if (position >= length) {
                            break;
                        }
                        if (bits[position] == 1) {
                            expanded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            expanded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = expanded[position];
                        position++;
                        ShiftState.position = position;
                    }
                    chars = expanded;
                }
                // Rotates left by rotation places: the first rotation chars move to the end. For
                // "abcde" with rotation 2, the tail "cde" is copied to the front and "ab" to the
                // back, giving "cdeab". A rotation larger than length makes remainder negative and
                // arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remainder = length - rotation;
                    System.arraycopy(copy, 0, chars, remainder, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remainder);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftState.position = 0;
                    while (true) {
                        int position = ShiftState.position;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        ShiftState.position = position;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every char, wrapping within the 16-bit char range. A
                // zero or negative value skips this step.
                if (subtrahend > 0) {
                    ShiftState.position = 0;
                    while (true) {
                        int position = ShiftState.position;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        ShiftState.position = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry for installing a load listener on an ad. It records flowIndex+5 in flowSeed,
     * delegates to applyLoadListener, then sets flowIndex to flowSeed+119 reduced modulo 128.
     */
    static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener listener) {
        int step = flowIndex + 5;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 91 : 6;
        applyLoadListener(fiveAdInterface, listener);
        if (marker == 91) {
            try {
                int trap = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int afterStep = flowSeed + 119;
        flowIndex = afterStep % 128;
        if ((afterStep % 2 != 0 ? 99 : 7) != 99) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls setViewEventListener on the ad. Both counter updates read flowIndex, so flowSeed ends
     * as (flowIndex+67) % 128.
     */
    private static void applyViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener listener) {
        int step = flowIndex + 11;
        flowSeed = step % 128;
        fiveAdInterface.setViewEventListener(listener);
        int afterStep = flowIndex + 67;
        flowSeed = afterStep % 128;
    }

    /**
     * Wrapper over fetchAdvertiserName. It sets flowSeed to (flowIndex+75) % 128 before the call
     * and branches on that value's parity after it.
     */
    static String getAdvertiserName(FiveAdCustomLayout layout) {
        int step = flowIndex + 75;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        String advertiserName = fetchAdvertiserName(layout);
        if (marker != 0) {
            try {
                int trap = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return advertiserName;
    }

    /**
     * Returns the ad's FiveAd tag through fetchFiveAdTag. The counter is stepped by 5 before the
     * call and by 89 after it.
     */
    static String getFiveAdTag(FiveAdInterface fiveAdInterface) {
        int step = flowIndex + 5;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 61 : 68;
        String tag = fetchFiveAdTag(fiveAdInterface);
        if (marker == 61) {
            try {
                ((FiveAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int afterStep = flowIndex + 89;
        flowSeed = afterStep % 128;
        if ((afterStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return tag;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tag;
    }

    /**
     * Installs a general FiveAdListener on the ad. Its parity check uses flowIndex as updated at
     * step, before the SDK call.
     */
    private static void applyListener(FiveAdInterface fiveAdInterface, FiveAdListener listener) {
        int step = flowSeed + 87;
        flowIndex = step % 128;
        int marker = step % 2 != 0 ? 19 : 98;
        fiveAdInterface.setListener(listener);
        if (marker == 19) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int afterStep = flowIndex + 89;
        flowSeed = afterStep % 128;
    }

    /**
     * Calls setLoadListener on the ad. As in applyViewEventListener, the later update overwrites
     * flowSeed, so only (flowIndex+59) % 128 remains.
     */
    private static void applyLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener listener) {
        int step = flowIndex + 3;
        flowSeed = step % 128;
        fiveAdInterface.setLoadListener(listener);
        int afterStep = flowIndex + 59;
        flowSeed = afterStep % 128;
    }

    /**
     * Entry point used by the view-event callback in createFunctions. It delegates to
     * applyViewEventListener and then resets flowSeed from flowIndex+85.
     */
    static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener listener) {
        int step = flowIndex + 125;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        applyViewEventListener(fiveAdInterface, listener);
        if (marker != 0) {
            try {
                ((FiveAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int afterStep = flowIndex + 85;
        flowSeed = afterStep % 128;
    }

    /**
     * Reads the ad parameter string from the ad. It updates flowSeed first and then flowIndex from
     * that new flowSeed.
     */
    private static String fetchAdParameter(FiveAdInterface fiveAdInterface) {
        int step = flowIndex + 25;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 18 : 57;
        String adParameter = fiveAdInterface.getAdParameter();
        if (marker == 18) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int afterStep = flowSeed + 83;
        flowIndex = afterStep % 128;
        return adParameter;
    }

    /**
     * Reads the creative type. flowIndex is set twice from the same flowSeed, and the parity check
     * uses the second value.
     */
    private static CreativeType fetchCreativeType(FiveAdInterface fiveAdInterface) {
        int step = flowSeed + 63;
        flowIndex = step % 128;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        int afterStep = flowSeed + 45;
        flowIndex = afterStep % 128;
        if ((afterStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 78 / 0;
                return creativeType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeType;
    }

    /**
     * Reads the slot id. marker is 1 for an odd step and 0 for an even one.
     */
    private static String fetchSlotId(FiveAdInterface fiveAdInterface) {
        int step = flowIndex + 15;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        String slotId = fiveAdInterface.getSlotId();
        if (marker != 1) {
            try {
                ((FiveAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return slotId;
    }

    /**
     * Returns whatever listener the ad currently holds, which getListener passes back to the
     * bridge caller.
     */
    private static FiveAdListener fetchListener(FiveAdInterface fiveAdInterface) {
        int step = flowIndex + 83;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        FiveAdListener listener = fiveAdInterface.getListener();
        if (marker == 0) {
            try {
                int trap = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Reads the FiveAd tag string. Only this method updates flowIndex from flowSeed+39 before the
     * read.
     */
    private static String fetchFiveAdTag(FiveAdInterface fiveAdInterface) {
        int step = flowSeed + 39;
        flowIndex = step % 128;
        int marker = step % 2 != 0 ? 6 : 44;
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        if (marker != 44) {
            try {
                int trap = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return fiveAdTag;
    }

    /**
     * For example, with flowSeed 1: step 18 sets flowIndex to 18, fetchSlotId sets flowSeed to 33
     * (odd, so marker is 1), and afterStep 40 leaves flowIndex at 40.
     */
    static String getSlotId(FiveAdInterface fiveAdInterface) {
        int step = flowSeed + 17;
        flowIndex = step % 128;
        String slotId = fetchSlotId(fiveAdInterface);
        int afterStep = flowSeed + 7;
        flowIndex = afterStep % 128;
        return slotId;
    }

    /**
     * Bridge setter for FiveAdListener, called with list.get(1) as the listener. flowSeed ends at
     * (flowIndex+123) % 128, using the flowIndex that applyListener set.
     */
    static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener listener) {
        int step = flowIndex + 121;
        flowSeed = step % 128;
        applyListener(fiveAdInterface, listener);
        int afterStep = flowIndex + 123;
        flowSeed = afterStep % 128;
    }

    // Decodes a string from the XOR character table.
    private static String decodeXor(char key, int length, int offset) {
        // XorCipherState.position is shared, so the whole loop runs under its lock. The string is
        // built only after every position up to length has been filled.
        synchronized (XorCipherState.lock) {
            char[] chars = new char[length];
            XorCipherState.position = 0;
            while (true) {
                int position = XorCipherState.position;
                if (position >= length) {
                    return new String(chars);
                }
                // Each char is the table char XOR (position * xorKey) XOR key, cut to 16 bits. At
                // position 0 the product is 0, so the first char is just the table char XOR key.
                // offset + length must not exceed the size of xorChars.
                chars[position] = (char) (int) (xorChars[offset + position] ^ position * xorKey ^ key);
                position++;
                XorCipherState.position = position;
            }
        }
    }

    /**
     * Returns the ad parameter fetched by fetchAdParameter. It reads flowIndex after the call,
     * which fetchAdParameter itself has just rewritten.
     */
    static String getAdParameter(FiveAdInterface fiveAdInterface) {
        int step = flowSeed + 75;
        flowIndex = step % 128;
        String adParameter = fetchAdParameter(fiveAdInterface);
        int afterStep = flowIndex + 59;
        flowSeed = afterStep % 128;
        if ((afterStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return adParameter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adParameter;
    }

    /**
     * Returns the SDK-wide FiveAd singleton. No argument is read, so the matching bridge callback
     * ignores its list.
     */
    static FiveAd getSingleton() {
        int step = flowSeed + 57;
        flowIndex = step % 128;
        FiveAd ad = fetchSingleton();
        int afterStep = flowSeed + 65;
        flowIndex = afterStep % 128;
        if ((afterStep % 2 != 0 ? 0 : 1) != 0) {
            return ad;
        }
        try {
            int length = ((Object[]) null).length;
            return ad;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Bridge getter for the ad's current listener. fetchListener runs after flowSeed has been set,
     * and flowIndex is then set from flowSeed+89.
     */
    static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        int step = flowIndex + 51;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        FiveAdListener listener = fetchListener(fiveAdInterface);
        if (marker == 0) {
            try {
                int trap = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int afterStep = flowSeed + 89;
        flowIndex = afterStep % 128;
        return listener;
    }

    /**
     * Returns the appId field of a FiveAdConfig through fetchAppId.
     */
    static String getAppId(FiveAdConfig config) {
        int step = flowSeed + 5;
        flowIndex = step % 128;
        String appId = fetchAppId(config);
        int afterStep = flowSeed + 29;
        flowIndex = afterStep % 128;
        if ((afterStep % 2 != 0 ? 0 : 1) != 0) {
            return appId;
        }
        try {
            int length = ((Object[]) null).length;
            return appId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Public wrapper over fetchCreativeType. It reads flowIndex after that helper has rewritten
     * it.
     */
    static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int step = flowIndex + 47;
        flowSeed = step % 128;
        CreativeType type = fetchCreativeType(fiveAdInterface);
        int afterStep = flowIndex + 43;
        flowSeed = afterStep % 128;
        if ((afterStep % 2 == 0 ? 85 : 24) != 85) {
            return type;
        }
        try {
            ((FiveAdBridge) null).superHashCode();
            return type;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls FiveAd.getSingleton once per invocation and caches nothing.
     */
    private static FiveAd fetchSingleton() {
        int step = flowIndex + 49;
        flowSeed = step % 128;
        FiveAd singleton = FiveAd.getSingleton();
        int afterStep = flowIndex + 61;
        flowSeed = afterStep % 128;
        return singleton;
    }

    /**
     * Reads the public appId field directly rather than through a getter.
     */
    private static String fetchAppId(FiveAdConfig config) {
        int step = flowSeed + 93;
        flowIndex = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        String appId = config.appId;
        if (marker != 1) {
            try {
                int trap = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int afterStep = flowIndex + 51;
        flowSeed = afterStep % 128;
        return appId;
    }

    @Override
    final Map<String, FunctionBridge.NativeFunction> createFunctions() {
        // A fresh map is built on each call, keyed by interned decoded names so that equal names
        // share one String instance. Each callback trusts the argument order: element 0 is the
        // target object and, for setters, element 1 is the listener.
        Map<String, FunctionBridge.NativeFunction> map = new HashMap<>();
        map.put(decodeShifted("", false,
                new int[]{}).intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                // The cast requires element 0 to be a FiveAdConfig. Any other type throws
                // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                return FiveAdBridge.getAppId((FiveAdConfig) list.get(0));
            }
        });
        map.put(decodeShifted("",
                true, new int[]{}).intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                return FiveAdBridge.getSlotId((FiveAdInterface) list.get(0));
            }
        });
        // The key, length and offset for decodeXor are built from platform calls on fixed
        // arguments combined with constants, so they do not change between calls.
        map.put(decodeXor((char) (35187 - android.os.Process.getGidForName("")),
                ExpandableListView.getPackedPositionGroup(0L) + 21, 134 - (ViewConfiguration.getWindowTouchSlop() >> 8))
                .intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                return FiveAdBridge.getFiveAdTag((FiveAdInterface) list.get(0));
            }
        });
        map.put(decodeXor((char) (TextUtils.lastIndexOf("", '0') + 1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 30,
                155 - TextUtils.getOffsetAfter("", 0)).intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                return FiveAdBridge.getCreativeType((FiveAdInterface) list.get(0));
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float complexToFractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Each ternary chain is a sign test that yields -1, 0 or 1, so it shifts the key, length
        // or offset by at most one.
        map.put(decodeXor((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11340),
                30 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (complexToFractionAgain > 0.0F ? 1 : complexToFractionAgain == 0.0F ? 0 : -1) + 185).intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                return FiveAdBridge.getAdParameter((FiveAdInterface) list.get(0));
            }
        });
        map.put(decodeShifted("",
                true, new int[]{}).intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                return FiveAdBridge.getListener((FiveAdInterface) list.get(0));
            }
        });
        map.put(decodeShifted("",
                true, new int[]{}).intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                // Setter callbacks return null because the underlying SDK setters produce no
                // value.
                FiveAdBridge.setListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
                return null;
            }
        });
        map.put(decodeShifted("", true,
                new int[]{}).intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                // This callback never reads the argument list, so it works with any list,
                // including an empty one.
                return FiveAdBridge.getSingleton();
            }
        });
        char advertiserKeySeed = (char) (29127 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The length is 34 plus the sign of the scroll friction, and the offset is 214 plus the
        // green channel of colour 0.
        map.put(decodeXor(advertiserKeySeed, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34, Color.green(0) + 214).intern(),
                new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                return FiveAdBridge.getAdvertiserName((FiveAdCustomLayout) list.get(0));
            }
        });
        map.put(decodeShifted("", true,
                new int[]{}).intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                FiveAdBridge.setLoadListener((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
                return null;
            }
        });
        // The length and offset depend on the signs of complexToFloat(0) and the elapsed realtime,
        // each moving the value by at most one.
        char viewEventKeySeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
        map.put(decodeXor(viewEventKeySeed, 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                250 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1)).intern(), new FunctionBridge.NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback context) {
                FiveAdBridge.setViewEventListener((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
                return null;
            }
        });
        // This counter update happens once, after all twelve entries are registered.
        int step = flowSeed + 69;
        flowIndex = step % 128;
        return map;
    }

    @Override
    final Class lookupClass(String name) {
        // Resolution happens in two passes. The first switch compares hash codes and confirms with
        // equals so that a hash collision cannot pick the wrong class. The second switch maps the
        // chosen index to a class literal. A name that matches nothing keeps index -1 and returns
        // null.
        int index = -1;
        int hashCode = name.hashCode();
        int matchedMarker = 53;
        int trueFlag = 1;
        int falseFlag = 0;
        int step;
        switch (hashCode) {
            case -962125644:
                if (name.equals(decodeXor((char) TextUtils.indexOf("", ""), ExpandableListView.getPackedPositionChild(0L) + 24,
                        View.getDefaultSize(0, 0) + 111).intern())) {
                    index = 12;
                }
                break;
            case -939888073:
                {
                    // On a match, the index depends on the parity of flowSeed+83. With flowSeed 0,
                    // next is 83 (odd), so index is 5 (FiveAdFormat). With flowSeed 1, next is 84
                    // (even), so index is 2 (FiveAdConfig).
                    if ((name.equals(decodeShifted("", true,
                            new int[]{}).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    int next = flowSeed + 83;
                    flowIndex = next % 128;
                    if ((next % 2 == 0 ? 1 : falseFlag) != 1) {
                        index = 5;
                        break;
                    }
                    index = 2;
                    break;
                }
            case -853874964:
                if (name.equals(decodeShifted("", false,
                        new int[]{}).intern())) {
                    index = 5;
                }
                break;
            case -624329424:
                // The negated test gives trueFlag only when the names are equal, so a match
                // selects index 3.
                if ((!name.equals(decodeShifted("",
                        false, new int[]{}).intern()) ? 0 : trueFlag) != 0) {
                    index = 3;
                }
                break;
            case -189625759:
                // 60 stands for a match and 43 for a miss, so index 7 is set only when the names
                // are equal.
                if ((name.equals(decodeXor((char) (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18, 62 - View.MeasureSpec.getMode(0))
                        .intern()) ? 60 : 43) != 43) {
                    index = 7;
                }
                break;
            case -6611420:
                if (name.equals(decodeXor((char) View.getDefaultSize(0, 0), 14 - android.os.Process.getGidForName(""),
                        47 - View.resolveSize(0, 0)).intern())) {
                    index = 6;
                    step = flowSeed + 37;
                    flowIndex = step % 128;
                }
                break;
            case 636996201:
                {
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 5876);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The double negation means index 8 is set exactly when name equals the
                    // decoded string.
                    if ((!name.equals(decodeXor(key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14,
                            81 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())
                            ? 1 : falseFlag) != 1) {
                        int next = flowSeed + 25;
                        flowIndex = next % 128;
                        index = 8;
                    }
                    break;
                }
            case 890103511:
                if (name.equals(decodeXor((char) View.resolveSize(0, 0), 35 - KeyEvent.keyCodeFromString(""),
                        12 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    index = 4;
                }
                break;
            case 1252059573:
                {
                    char key = (char) (KeyEvent.keyCodeFromString("") + 54520);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeXor(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
                            94 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        index = 9;
                        step = flowSeed + 25;
                        flowIndex = step % 128;
                    }
                    break;
                }
            case 1508614908:
                if (name.equals(decodeShifted("", false,
                        new int[]{}).intern())) {
                    int next = flowSeed + 53;
                    flowIndex = next % 128;
                    // An even next gives index 10 (FiveAdState). An odd next gives 51, which no
                    // case in the second switch handles, so null is returned.
                    index = next % 2 != 0 ? 51 : 10;
                }
                break;
            case 1835584239:
                if (name.equals(decodeShifted("",
                        false, new int[]{}).intern())) {
                    // This branch alone reads flowIndex and writes flowSeed. An odd next gives 11
                    // (FiveAdLoadListener), and an even one gives 64, which falls to default and
                    // returns null.
                    int next = flowIndex + 3;
                    flowSeed = next % 128;
                    index = next % 2 == 0 ? 64 : 11;
                }
                break;
            case 1942443945:
                // The marker is 53 on a match and 8 on a miss, so index 1 (CreativeType) requires
                // equality.
                if ((!name.equals(decodeXor((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 33111),
                        12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        ViewConfiguration.getLongPressTimeout() >> 16).intern()) ? 8 : matchedMarker) != 8) {
                    index = 1;
                }
                break;
            case 2104624789:
                if (name.equals(decodeShifted("", false, new int[]{}).intern())) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                {
                    Class<FiveAd> type = FiveAd.class;
                    int next = flowSeed + 67;
                    flowIndex = next % 128;
                    return type;
                }
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            // Indices 3 and 4 come from two different names but both resolve to
            // FiveAdCustomLayout.
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                {
                    Class<FiveAdListener> type = FiveAdListener.class;
                    int next = flowIndex + 83;
                    flowSeed = next % 128;
                    if (next % 2 == 0) {
                        try {
                            ((FiveAdBridge) null).superHashCode();
                            return type;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return type;
                }
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            // Reached for -1 and for the out-of-range indices 51 and 64.
            default:
                return null;
        }
    }

    /**
     * The bridge name is the FiveAd SDK semantic version string. Both parity branches read it the
     * same way.
     */
    @Override
    public final String computeName() {
        int step = flowIndex + 121;
        flowSeed = step % 128;
        String sdkSemanticVersion;
        if ((step % 2 == 0 ? 32 : 52) != 32) {
            sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        } else {
            sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int afterStep = flowIndex + 43;
        flowSeed = afterStep % 128;
        return sdkSemanticVersion;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode explicitly, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
