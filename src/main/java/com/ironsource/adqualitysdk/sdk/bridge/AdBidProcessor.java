/*
 * Exposes getters and wrappers for the DTB and APS ad SDK classes to a function bridge.
 * createFunctions registers named NativeFunction entries; each one casts its list arguments to SDK
 * types and calls a package-private static accessor, which calls a private reader, which calls the
 * SDK getter. lookupClass turns a name into one of the SDK classes or one of the two inner wrapper
 * types, and computeName takes a value out of the SDK version string with a regular expression.
 * FetchManagerMap and LoggingExecutor stand in for a map of fetch managers and a thread pool: each
 * hands every put or execute to the outer processor's dispatchCall before doing the real work.
 * Every key, pattern, comparison text and event name is built at run time by a decode helper, and
 * many methods advance the shared static counter and cursor fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AdBidProcessor extends FunctionBridge {

    // Branch counters, updated on every call.
    private static int counter;
    /**
     * Starts at 1 while counter starts at 0. Every assignment to either field takes a non-negative
     * sum modulo 128, so both always stay between 0 and 127.
     */
    private static int cursor = 1;
    /**
     * Source for decode: each decoded name is a run of consecutive entries, picked out by an
     * offset and a length.
     */
    private static char[] charTable;
    /**
     * Multiplied by the character position inside decode, so the same table entry gives a
     * different character at each position of a name.
     */
    private static long tableKey;

    static {
        // Reads exactly 1191 chars by viewing the wrapped bytes as a char buffer in ByteBuffer's
        // default big-endian order; fewer bytes than that would throw BufferUnderflowException.
        // Any Throwable, including a checked encoding exception, is rethrown unchecked through
        // sneakyThrow. Class initialization then fails, rather than leaving charTable null for
        // decode to trip over later.
        try {
            char[] table = new char[1191];
            ByteBuffer buffer = ByteBuffer.wrap("".getBytes(""));
            buffer.asCharBuffer().get(table, 0, table.length);
            charTable = table;
            tableKey = 3777522177166188068L;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Decodes a name from the packed character table.
    private static String decode(char key, int length, int offset) {
        char[] chars;
        String decoded;
        // The loop index is SharedState.index, a static field outside this class, so the whole
        // loop runs under SharedState.lock. Two threads decoding at once would otherwise move each
        // other's index and mix their characters.
        synchronized (SharedState.lock) {
            // A negative length throws NegativeArraySizeException here. An offset plus length
            // beyond the 1191 table entries throws ArrayIndexOutOfBoundsException inside the loop.
            chars = new char[length];
            SharedState.index = 0;
            while (SharedState.index < length) {
                // Each char is table entry offset+i XORed with the long i*tableKey and with key,
                // and the cast keeps only the low 16 bits. At i = 0 the product is 0, so the first
                // char is just the entry XOR key; from i = 1 on, the low bits of the multiple of
                // tableKey change the mask at each position.
                chars[SharedState.index] = (char) (charTable[offset + SharedState.index] ^ SharedState.index * tableKey ^ key);
                SharedState.index++;
            }
            // The String is built inside the lock but returned after it. Callers intern it so that
            // equal names share one instance.
            decoded = new String(chars);
        }
        return decoded;
    }

    /**
     * Only forwards the tag to FunctionBridge. The decode table and the counters are static and
     * are not touched here.
     */
    public AdBidProcessor(String tag) {
        super(tag);
    }

    /**
     * Builds a new map on every call, keyed by interned decoded names. Each NativeFunction casts
     * args.get(0) to the SDK type its accessor expects; the price-points entry also reads
     * args.get(1). A wrong type throws ClassCastException and a list that is too short throws
     * IndexOutOfBoundsException. The map gets 23 put calls, and a later put replaces an earlier
     * one, so two names that decode to the same text would keep only the last function.
     */
    @Override
    final Map<String, NativeFunction> createFunctions() {
        Map<String, NativeFunction> result = new HashMap<>();
        // Each key, length and offset passed to decode is built from framework calls on empty or
        // zero arguments. Changing any term picks a different slice of charTable or a different
        // mask.
        result.put(decode((char) TextUtils.getCapsMode("", 0, 0), 8 - TextUtils.lastIndexOf("", '0', 0, 0), Gravity.getAbsoluteGravity(0, 0) + 753).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // Ignores both the argument list and the bridge: the app key comes straight from
                // the SDK registration.
                return AdBidProcessor.appKey();
            }
        });
        result.put(decode((char) (Gravity.getAbsoluteGravity(0, 0) + 38549), 23 - View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0') + 763).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // Returns the factory object itself, so the bridge caller can go on calling its
                // methods.
                return AdBidProcessor.fetchFactory();
            }
        });
        result.put(decode((char) (KeyEvent.getDeadChar(0, 0) + 56086), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18, 785 - Color.alpha(0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // No null check: a null response passes the cast and then throws
                // NullPointerException in readBidIdOf, when getBidId is called.
                return AdBidProcessor.bidIdOf((DTBAdResponse) args.get(0));
            }
        });
        result.put(decode((char) (-16777216 - Color.rgb(0, 0, 0)), (ViewConfiguration.getTapTimeout() >> 16) + 23, 803 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.cridOf((DTBAdResponse) args.get(0));
            }
        });
        // The key, length and sign term are first held in locals and then combined in the decode
        // call below. The sign of the minimum volume, mapped to -1, 0 or 1, moves the offset by
        // one entry.
        char impressionKey = (char) Drawable.resolveOpacity(0, 0);
        int impressionLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
        float minVolume = AudioTrack.getMinVolume();
        result.put(decode(impressionKey, impressionLength, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 826).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.impressionUrlOf((DTBAdResponse) args.get(0));
            }
        });
        char renderingMapKey = (char) KeyEvent.normalizeMetaState(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        result.put(decode(renderingMapKey, 26 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 852 - View.getDefaultSize(0, 0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // The raw HashMap from the response is returned as is, so the caller sees the same
                // map object the reader received.
                return AdBidProcessor.renderingMapOf((DTBAdResponse) args.get(0));
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        result.put(decode((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), View.combineMeasuredStates(0, 0) + 28, 877 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.renderingBundleOf((DTBAdResponse) args.get(0));
            }
        });
        // A right shift by 16 of the maximum fling velocity supplies the key character here.
        char customParamsKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        result.put(decode(customParamsKey, 37 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1), 905 - View.resolveSizeAndState(0, 0, 0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.videoCustomParamsOf((DTBAdResponse) args.get(0));
            }
        });
        result.put(decode((char) (59083 - Gravity.getAbsoluteGravity(0, 0)), 16 - TextUtils.indexOf("", ""), TextUtils.lastIndexOf("", '0') + 943).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // The list is typed as DTBAdSize elements, and the bridge can feed those elements
                // back to the slot, ad type, settings and interstitial entries below.
                return AdBidProcessor.dtbAdsOf((DTBAdResponse) args.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        result.put(decode((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5108), 22 - ImageFormat.getBitsPerPixel(0), TextUtils.getOffsetAfter("", 0) + 958).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // The only entry that reads two arguments: the response first, then the DTBAdSize
                // whose price points are wanted. Passing them in the other order fails the first
                // cast.
                return AdBidProcessor.pricePointsOf((DTBAdResponse) args.get(0), (DTBAdSize) args.get(1));
            }
        });
        char slotKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        result.put(decode(slotKey, (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 16, (byte) KeyEvent.getModifierMetaStateMask() + 982).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // The entries from here to the interstitial one all take a DTBAdSize, usually one
                // taken from the dtbAds list of a response.
                return AdBidProcessor.slotUuidOf((DTBAdSize) args.get(0));
            }
        });
        result.put(decode((char) ExpandableListView.getPackedPositionType(0L), 15 - View.getDefaultSize(0, 0), 997 - android.os.Process.getGidForName("")).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.adTypeOf((DTBAdSize) args.get(0));
            }
        });
        result.put(decode((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 8689), (KeyEvent.getMaxKeyCode() >> 16) + 20, TextUtils.lastIndexOf("", '0') + 1014).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.pubSettingsOf((DTBAdSize) args.get(0));
            }
        });
        result.put(decode((char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "", 0) + 22, 1032 - TextUtils.indexOf("", '0')).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // The boolean result is boxed to Boolean when invoke returns it as an Object.
                return AdBidProcessor.interstitialOf((DTBAdSize) args.get(0));
            }
        });
        // Captured so the anonymous functions can hand this instance to the static factories,
        // which need it to create inner-class wrappers bound to this processor.
        AdBidProcessor self = this;
        result.put(decode((char) View.combineMeasuredStates(0, 0), 30 - (KeyEvent.getMaxKeyCode() >> 16), Gravity.getAbsoluteGravity(0, 0) + 1055).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // The raw HashMap goes through unchecked: its values are not checked to be fetch
                // managers at this point, only cast when an entry is later put through the
                // wrapper.
                return AdBidProcessor.fetchMapFor(self, (HashMap) args.get(0), bridge);
            }
        });
        result.put(decode((char) (TextUtils.indexOf("", '0', 0, 0) + 24741), TextUtils.lastIndexOf("", '0', 0, 0) + 24, (ViewConfiguration.getEdgeSlop() >> 16) + 1085).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // This entry and the fetch-map entry are the only ones that pass the bridge's
                // EventCallback on, so the wrapper they create can report later calls to it.
                return AdBidProcessor.executorFor(self, (ThreadPoolExecutor) args.get(0), bridge);
            }
        });
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        result.put(decode((char) (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1), View.combineMeasuredStates(0, 0) + 15, MotionEvent.axisFromString("") + 1109).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                // The entries from here to the end take an ApsAd and read one of its properties.
                return AdBidProcessor.apsAdRequestOf((ApsAd) args.get(0));
            }
        });
        char bidInfoKey = (char) (android.os.Process.myTid() >> 22);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        result.put(decode(bidInfoKey, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9, 1123 - KeyEvent.keyCodeFromString("")).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.bidInfoOf((ApsAd) args.get(0));
            }
        });
        result.put(decode((char) (-1 - android.os.Process.getGidForName("")), 13 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1133 - TextUtils.getTrimmedLength("")).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.pricePointOf((ApsAd) args.get(0));
            }
        });
        float scrollFriction = ViewConfiguration.getScrollFriction();
        result.put(decode((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 11 - KeyEvent.keyCodeFromString(""), 1146 - Color.blue(0)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.adSlotUuidOf((ApsAd) args.get(0));
            }
        });
        float minVolume1 = AudioTrack.getMinVolume();
        result.put(decode((char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1), 14 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1157).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.adFormatOf((ApsAd) args.get(0));
            }
        });
        result.put(decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11, View.resolveSizeAndState(0, 0, 0) + 1171).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.adLoaderOf((ApsAd) args.get(0));
            }
        });
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        result.put(decode((char) (1 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1)), 9 - (ViewConfiguration.getLongPressTimeout() >> 16), 1182 - TextUtils.indexOf("", "")).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> args, EventCallback bridge) {
                return AdBidProcessor.adViewOf((ApsAd) args.get(0));
            }
        });
        // Advances the counters once per build. With counter at 0, the step is 115, and cursor
        // becomes 115 % 128 = 115.
        int step = counter + 115;
        cursor = step % 128;
        if ((step % 2 == 0 ? 96 : 59) != 59) {
            try {
                int trap = 88 / 0;
                return result;
            } catch (Throwable error) {
                throw error;
            }
        }
        return result;
    }

    /**
     * Matches the whole effective name against a decoded pattern. On a match it returns a captured
     * group, and on no match it returns null; it never returns the name itself.
     */
    @Override
    public final String computeName() {
        final String name = getEffectiveName();
        char key = (char) TextUtils.getTrimmedLength("");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int matchedFlag = 1;
        // The pattern is decoded and compiled again on every call; nothing caches it between
        // calls.
        final Matcher m = Pattern.compile(decode(key, 14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), View.MeasureSpec.getSize(0)).intern()).matcher(name);
        // matches() needs the whole name to fit the pattern, not just a substring of it, so extra
        // text before or after a version makes this return null.
        if ((m.matches() ? 1 : 0) != 0) {
            int step = cursor + 69;
            counter = step % 128;
            return step % 2 != 0 ? m.group(0) : m.group(1);
        }
        // Reached only when the name did not match; the counter update happens before null is
        // returned.
        int nextStep = counter + 73;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : matchedFlag) != 0) {
            try {
                ((AdBidProcessor) null).superHashCode();
                return null;
            } catch (Throwable error) {
                throw error;
            }
        }
        return null;
    }

    /**
     * Asks AdRegistration for its version string on every call and returns it unchanged;
     * computeName uses this value as the text to match. Because there is no caching, a version the
     * SDK reports differently later is seen at once.
     */
    @Override
    public final String getEffectiveName() {
        // Advances cursor from counter before the read; the update below then advances counter
        // from the new cursor.
        int step = counter + 29;
        cursor = step % 128;
        int parity = step % 2;
        int zero = 0;
        String version;
        if ((parity == 0 ? 1 : 0) != 1) {
            version = AdRegistration.getVersion();
        } else {
            version = AdRegistration.getVersion();
            try {
                int trap = 9 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 21;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            return version;
        }
        try {
            int length = ((Object[]) null).length;
            return version;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Maps the encoded class names to the SDK classes they stand for.
    @Override
    final Class lookupClass(final String name) {
        // String.hashCode picks a case cheaply. Each case then decodes its own expected name and
        // compares it with equals, so only the matching case pays for a decode, and a name that
        // only collides on hash is not mistaken for a listed one.
        int hashCode = name.hashCode();
        int matchedFlag = 1;
        int unmatchedFlag = 0;
        int match;
        // Two labelled blocks route the outcome. break resolved keeps the index just assigned,
        // break loader skips to index 8, and a plain break out of the switch falls to index -1.
        resolved: {
            loader: {
                switch (hashCode) {
                    case -2137858584:
                        // The ternary gives 68 on a match, so only an equal name reaches break
                        // loader, which yields index 8 and therefore DTBAdLoader.
                        if ((name.equals(decode((char) (13664 - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 12, (byte) KeyEvent.getModifierMetaStateMask() + 205).intern()) ? 68 : 72) != 68) {
                            break;
                        }
                        break loader;
                    case -2133119933: {
                        char key = (char) TextUtils.getTrimmedLength("");
                        float length = PointF.length(0.0F, 0.0F);
                        if (name.equals(decode(key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15, Drawable.resolveOpacity(0, 0) + 673).intern())) {
                            // Example: a name equal to this case's decoded text sets index 34,
                            // which the second switch turns into ApsAdController.
                            match = 34;
                            break resolved;
                        }
                        break;
                    }
                    case -1987686071: {
                        char key = (char) (TextUtils.indexOf("", "") + 18259);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (name.equals(decode(key, 13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 481 - ImageFormat.getBitsPerPixel(0)).intern())) {
                            match = 24;
                            break resolved;
                        }
                        break;
                    }
                    case -1885106463: {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        // Color.rgb(0, 0, 0) returns the packed opaque-black int, and the added
                        // constant turns it into a small positive length.
                        int size = Color.rgb(0, 0, 0) + 16777227;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decode(key, size, 26 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                            match = 1;
                            break resolved;
                        }
                        break;
                    }
                    case -1879113962:
                        // The ternary reads 1 on a mismatch, so the test passes only when the name
                        // equals the decoded text. Index 13 then selects DTBAdSize.
                        if ((!name.equals(decode((char) (TextUtils.indexOf("", "") + 40364), 9 - View.combineMeasuredStates(0, 0), 280 - ExpandableListView.getPackedPositionGroup(0L)).intern()) ? 1 : unmatchedFlag) != 1) {
                            match = 13;
                            break resolved;
                        }
                        break;
                    case -1879025222: {
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int size = TextUtils.getOffsetBefore("", 0) + 9;
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decode(key, size, 241 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                            match = 11;
                            break resolved;
                        }
                        break;
                    }
                    case -1554728876:
                        // Same reversed test as the case above: only an equal name gets past it.
                        if ((!name.equals(decode((char) (61582 - ExpandableListView.getPackedPositionType(0L)), 45 - TextUtils.getTrimmedLength(""), TextUtils.lastIndexOf("", '0') + 95).intern()) ? 1 : unmatchedFlag) != 1) {
                            int step = cursor + 91;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                match = 2;
                                break resolved;
                            }
                            match = 4;
                            break resolved;
                        }
                        break;
                    case -1464660218: {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decode((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 38335), KeyEvent.keyCodeFromString("") + 29, View.combineMeasuredStates(0, 0) + 394).intern())) {
                            match = 20;
                            break resolved;
                        }
                        break;
                    }
                    case -1358954558: {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decode((char) (37040 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 312 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                            match = 15;
                            break resolved;
                        }
                        break;
                    }
                    case -1293925587:
                        if (name.equals(decode((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), View.combineMeasuredStates(0, 0) + 23, ImageFormat.getBitsPerPixel(0) + 72).intern())) {
                            match = 3;
                            break resolved;
                        }
                        break;
                    case -1291566264: {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decode((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 12 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 741).intern())) {
                            match = 39;
                            break resolved;
                        }
                        break;
                    }
                    case -1092884085:
                        if (name.equals(decode((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 4518), 35 - View.combineMeasuredStates(0, 0), 152 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                            match = 6;
                            break resolved;
                        }
                        break;
                    case -1090060454:
                        if (name.equals(decode((char) (View.getDefaultSize(0, 0) + 2964), 12 - KeyEvent.keyCodeFromString(""), 215 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                            match = 9;
                            break resolved;
                        }
                        break;
                    case -832298225: {
                        char key = (char) (28015 - Color.alpha(0));
                        int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decode(key, size, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 494).intern())) {
                            match = 25;
                            break resolved;
                        }
                        break;
                    }
                    case -791598050: {
                        char key = (char) (TextUtils.indexOf("", '0') + 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if ((name.equals(decode(key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10, 721 - TextUtils.indexOf("", "", 0)).intern()) ? 16 : 21) != 21) {
                            match = 37;
                            break resolved;
                        }
                        break;
                    }
                    case -723985259: {
                        char key = (char) (52541 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        float length = PointF.length(0.0F, 0.0F);
                        // The ternary gives 2 on a match, so a mismatch breaks out of the switch
                        // to index -1.
                        if ((name.equals(decode(key, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 341 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()) ? 2 : 34) != 2) {
                            break;
                        }
                        int step = counter + 101;
                        cursor = step % 128;
                        if (step % 2 == 0) {
                            match = 20;
                            break resolved;
                        }
                        match = 17;
                        break resolved;
                    }
                    case -696695160:
                        if (name.equals(decode((char) (ExpandableListView.getPackedPositionChild(0L) + 57760), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33, (ViewConfiguration.getLongPressTimeout() >> 16) + 38).intern())) {
                            match = 2;
                            break resolved;
                        }
                        break;
                    case -694845532: {
                        char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 45996);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // matchedFlag is 1, so the test is true only for an equal name. That name
                        // gets index 5, which maps to DTBAdActivity.
                        if ((!name.equals(decode(key, 12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), TextUtils.indexOf("", "") + 139).intern()) ? 0 : matchedFlag) != 0) {
                            match = 5;
                            break resolved;
                        }
                        break;
                    }
                    case -466918522: {
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int size = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decode(key, size, 372 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                            match = 19;
                            break resolved;
                        }
                        break;
                    }
                    case -341719851: {
                        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int size = TextUtils.getCapsMode("", 0, 0) + 19;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decode(key, size, 353 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                            // The counter advance here does not affect the chosen index 18, which
                            // maps to DTBAdBannerListener.
                            int step = cursor + 113;
                            counter = step % 128;
                            match = 18;
                            break resolved;
                        }
                        break;
                    }
                    case -300800492:
                        // The thread priority term shifts the key; for priorities in the usual -20
                        // to 19 range, the sum with 20 shifted right by 6 is 0.
                        if (name.equals(decode((char) (7232 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), Drawable.resolveOpacity(0, 0) + 17, TextUtils.indexOf("", '0', 0) + 512).intern())) {
                            match = 26;
                            break resolved;
                        }
                        break;
                    case -197992833: {
                        char key = (char) TextUtils.indexOf("", "", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        if ((!name.equals(decode(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23, Gravity.getAbsoluteGravity(0, 0) + 528).intern()) ? 0 : matchedFlag) != 0) {
                            match = 27;
                            break resolved;
                        }
                        break;
                    }
                    case -27446238: {
                        char key = (char) View.MeasureSpec.getMode(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decode(key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20, 436 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                            match = 22;
                            break resolved;
                        }
                        break;
                    }
                    case 66052:
                        // Index 32 maps to the Aps entry class.
                        if (name.equals(decode((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), ImageFormat.getBitsPerPixel(0) + 4, View.MeasureSpec.getSize(0) + 665).intern())) {
                            match = 32;
                            break resolved;
                        }
                        break;
                    case 63478087: {
                        char key = (char) Gravity.getAbsoluteGravity(0, 0);
                        int size = TextUtils.getTrimmedLength("") + 5;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decode(key, size, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 667).intern())) {
                            match = 33;
                            break resolved;
                        }
                        break;
                    }
                    case 355568411:
                        if (name.equals(decode((char) TextUtils.indexOf("", ""), 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 688 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            // Advances the counters without changing the result: index 35 always
                            // maps to ApsAdListener here.
                            int step = counter + 9;
                            cursor = step % 128;
                            match = 35;
                            break resolved;
                        }
                        break;
                    case 568188517: {
                        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Unlike the other time checks, this one compares the thread CPU time
                        // against -1, not 0, before taking its sign.
                        if (name.equals(decode(key, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14, Gravity.getAbsoluteGravity(0, 0) + 326).intern())) {
                            int step = cursor + 13;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                match = 39;
                                break resolved;
                            }
                            match = 16;
                            break resolved;
                        }
                        break;
                    }
                    case 620798166: {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decode((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, View.combineMeasuredStates(0, 0) + 227).intern())) {
                            match = 10;
                            break resolved;
                        }
                        break;
                    }
                    case 788901082: {
                        char key = (char) (9281 - View.combineMeasuredStates(0, 0));
                        int size = -16777203 - Color.rgb(0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decode(key, size, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 423).intern())) {
                            int step = counter + 25;
                            cursor = step % 128;
                            if (step % 2 == 0) {
                                break loader;
                            }
                            match = 21;
                            break resolved;
                        }
                        break;
                    }
                    case 1036908700:
                        // AndroidCharacter.getMirror returns the mirrored form of a character, or
                        // the character itself if it has none, and the length is derived from that
                        // result.
                        if (name.equals(decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 36455), AndroidCharacter.getMirror('0') - 34, (ViewConfiguration.getJumpTapTimeout() >> 16) + 13).intern())) {
                            match = 0;
                            break resolved;
                        }
                        break;
                    case 1251356764: {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decode((char) (35841 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42, android.os.Process.getGidForName("") + 616).intern())) {
                            match = 30;
                            break resolved;
                        }
                        break;
                    }
                    case 1306698049:
                        if (name.equals(decode((char) (22151 - TextUtils.indexOf("", '0', 0)), 16 - TextUtils.indexOf("", '0'), (ViewConfiguration.getWindowTouchSlop() >> 8) + 187).intern())) {
                            int step = counter + 41;
                            cursor = step % 128;
                            match = (step % 2 != 0 ? 0 : matchedFlag) != 0 ? 93 : 7;
                            break resolved;
                        }
                        break;
                    case 1328085269:
                        if (name.equals(decode((char) (Color.green(0) + 11850), 25 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", '0', 0, 0) + 458).intern())) {
                            match = 23;
                            break resolved;
                        }
                        break;
                    case 1340383521: {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char key = (char) (56151 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9;
                        long elapsedRealtime1 = SystemClock.elapsedRealtime();
                        // The ternary gives 12 on a match; any other value breaks out of the
                        // switch to index -1. A match gives index 38, which is ApsAdType.
                        if ((name.equals(decode(key, size, (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 731).intern()) ? 12 : 76) != 12) {
                            break;
                        }
                        match = 38;
                        break resolved;
                    }
                    case 1340427404: {
                        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int size = KeyEvent.keyCodeFromString("") + 9;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decode(key, size, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 656).intern())) {
                            int step = cursor + 87;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                match = 38;
                                break resolved;
                            }
                            match = 31;
                            break resolved;
                        }
                        break;
                    }
                    case 1600627740: {
                        char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 1070);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decode(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19, View.resolveSizeAndState(0, 0, 0) + 701).intern())) {
                            // Index 36 maps to ApsAdRequestListener whatever the counter value.
                            int step = cursor + 75;
                            counter = step % 128;
                            match = 36;
                            break resolved;
                        }
                        break;
                    }
                    case 1648408950:
                        if (name.equals(decode((char) (47290 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 13 - Color.alpha(0), TextUtils.indexOf("", "", 0) + 602).intern())) {
                            match = 29;
                            break resolved;
                        }
                        break;
                    case 1713728997:
                        if (name.equals(decode((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 20489), 51 - (ViewConfiguration.getTouchSlop() >> 8), 550 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                            match = 28;
                            break resolved;
                        }
                        break;
                    case 2019413793:
                        if (name.equals(decode((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17072), android.os.Process.getGidForName("") + 32, ImageFormat.getBitsPerPixel(0) + 250).intern())) {
                            match = 12;
                            break resolved;
                        }
                        break;
                    case 2144664800: {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if ((name.equals(decode((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21, 289 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) ? 31 : 68) != 68) {
                            match = 14;
                            break resolved;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Reached through a plain break, either because no case matched the hash or
                // because the hash matched but equals did not. Index -1 leads to null.
                match = -1;
                break resolved;
            }
            // Reached only through break loader, from the cases that send a matched name to
            // DTBAdLoader.
            match = 8;
        }
        // Several indices share one class, so different names can give the same class; for
        // example, indices 1 and 2 both give DTBActivity. Any index without a case here returns
        // null.
        switch (match) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                // The two inner wrapper types can be looked up by name just like the SDK classes.
                return FetchManagerMap.class;
            case 26:
                return LoggingExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            default:
                return null;
        }
    }

    /**
     * Creates the executor wrapper as an inner instance, so its outer reference is this processor.
     * executorFor calls this with the processor captured in createFunctions.
     */
    private LoggingExecutor createExecutor(ThreadPoolExecutor executor, EventCallback callback) {
        LoggingExecutor created = new LoggingExecutor(executor, callback);
        int step = cursor + 97;
        counter = step % 128;
        if ((step % 2 != 0 ? 45 : 12) != 45) {
            return created;
        }
        try {
            int trap = 64 / 0;
            return created;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Creates the map wrapper as an inner instance bound to this processor; fetchMapFor calls this
     * with the processor captured in createFunctions.
     */
    private FetchManagerMap createFetchMap(HashMap<String, DTBFetchManager> managers, EventCallback callback) {
        FetchManagerMap created = new FetchManagerMap(managers, callback);
        int step = counter + 21;
        cursor = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 8 / 0;
                return created;
            } catch (Throwable error) {
                throw error;
            }
        }
        return created;
    }

    /**
     * Returns AdRegistration.getAppKey as is. There is no null or empty check, so callers get
     * whatever the SDK holds at that moment.
     */
    private static String readAppKey() {
        int step = cursor + 5;
        counter = step % 128;
        // Read between the two counter updates, so the value comes from the SDK at the time of the
        // call.
        String appKey = AdRegistration.getAppKey();
        int nextStep = cursor + 69;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 71 : 63) != 71) {
            return appKey;
        }
        try {
            ((AdBidProcessor) null).superHashCode();
            return appKey;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Asks DTBFetchFactory.getInstance on every call and keeps no reference of its own.
     */
    private static DTBFetchFactory getFetchFactory() {
        int step = cursor + 85;
        counter = step % 128;
        DTBFetchFactory instance = DTBFetchFactory.getInstance();
        int nextStep = counter + 73;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 63 : 9) != 9) {
            try {
                int length = ((Object[]) null).length;
                return instance;
            } catch (Throwable error) {
                throw error;
            }
        }
        return instance;
    }

    /**
     * Calls getBidId directly: a null response throws NullPointerException here, and that is how a
     * null bridge argument surfaces.
     */
    private static String readBidIdOf(DTBAdResponse response) {
        int step = cursor + 1;
        counter = step % 128;
        int flag = step % 2 != 0 ? 25 : 42;
        String bidId = response.getBidId();
        if (flag != 42) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return bidId;
    }

    /**
     * Reads the creative id string from the response. The counter steps before and after leave the
     * returned value untouched.
     */
    private static String readCridOfResponse(DTBAdResponse response) {
        int step = counter + 83;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 19 : 97;
        String crid = response.getCrid();
        if (flag != 97) {
            try {
                ((AdBidProcessor) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 93;
        counter = nextStep % 128;
        return crid;
    }

    /**
     * Asks the response for the price points of one size, so the same response can give different
     * strings for different sizes. The bridge supplies that size as the second argument.
     */
    private static String readPricePointsOf(DTBAdResponse adResponse, DTBAdSize dtbAdSize) {
        int step = counter + 35;
        cursor = step % 128;
        String pricePoints = adResponse.getPricePoints(dtbAdSize);
        int nextStep = cursor + 91;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return pricePoints;
        }
        try {
            ((AdBidProcessor) null).superHashCode();
            return pricePoints;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the response's impression URL string without checking or changing it.
     */
    private static String readImpressionUrlOf(DTBAdResponse response) {
        int step = counter + 109;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 28 : 51;
        String impressionUrl = response.getImpressionUrl();
        if (flag == 28) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return impressionUrl;
    }

    /**
     * getDTBAds comes back through a raw List and is returned as a list of DTBAdSize, so element
     * types are not checked here; a wrong element would only fail when a caller casts it.
     */
    private static List<DTBAdSize> readDtbAds(DTBAdResponse adResponse) {
        int step = cursor + 85;
        counter = step % 128;
        List dtbAds = adResponse.getDTBAds();
        int nextStep = counter + 117;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 5 : 89) != 5) {
            return dtbAds;
        }
        try {
            int length = ((Object[]) null).length;
            return dtbAds;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The raw HashMap is assigned to a typed one without a check, and the same map object is
     * handed on, so changes made by a caller are seen by the response.
     */
    private static HashMap<String, Object> readRenderingMap(DTBAdResponse response) {
        int step = counter + 111;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        HashMap renderingMap = response.getRenderingMap();
        if (flag != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 91;
        counter = nextStep % 128;
        return renderingMap;
    }

    /**
     * Returns the response's rendering Bundle; the two counter steps run without any branch.
     */
    private static Bundle readRenderingBundle(DTBAdResponse dtbAdResponse) {
        int step = cursor + 117;
        counter = step % 128;
        Bundle renderingBundle = dtbAdResponse.getRenderingBundle();
        int nextStep = counter + 63;
        cursor = nextStep % 128;
        return renderingBundle;
    }

    /**
     * Returns the response's default custom parameters for video ad requests through a raw Map,
     * with no copy made.
     */
    private static Map<String, String> readVideoCustomParamsOf(DTBAdResponse dtbAdResponse) {
        int step = cursor + 95;
        counter = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        Map defaultVideoAdsRequestCustomParams = dtbAdResponse.getDefaultVideoAdsRequestCustomParams();
        if (flag == 0) {
            try {
                ((AdBidProcessor) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return defaultVideoAdsRequestCustomParams;
    }

    /**
     * Both counter updates read cursor, so the second write to counter replaces the first.
     */
    private static String readSlotUuidOf(DTBAdSize size) {
        int step = cursor + 67;
        counter = step % 128;
        String slotUUID = size.getSlotUUID();
        int nextStep = cursor + 57;
        counter = nextStep % 128;
        return slotUUID;
    }

    /**
     * Returns the AdType enum value reported by the size.
     */
    private static AdType readAdTypeOf(DTBAdSize size) {
        int step = counter + 115;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        AdType dtbAdType = size.getDTBAdType();
        if (flag == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return dtbAdType;
    }

    /**
     * Returns the size's publisher settings JSONObject itself, so edits by a caller change the
     * object the size holds.
     */
    private static JSONObject readPubSettingsOf(DTBAdSize size) {
        int step = cursor + 33;
        counter = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        JSONObject pubSettings = size.getPubSettings();
        if (flag == 1) {
            try {
                int trap = 58 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return pubSettings;
    }

    /**
     * Both counter updates read counter, so only the second value of cursor is kept.
     */
    private static boolean isInterstitial(DTBAdSize size) {
        int step = counter + 37;
        cursor = step % 128;
        // Taken from the size object; this reader does not look at the ad type.
        boolean interstitialAd = size.isInterstitialAd();
        int nextStep = counter + 89;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return interstitialAd;
        }
        try {
            int trap = 14 / 0;
            return interstitialAd;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the DTBAdView behind an ApsAd. A null ad throws NullPointerException on the getter
     * call.
     */
    private static DTBAdView readAdViewOf(ApsAd ad) {
        int step = counter + 63;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        DTBAdView adView = ad.getAdView();
        if (flag == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adView;
    }

    /**
     * Reads the slot id held by the ApsAd, which is separate from the slot id of a DTBAdSize read
     * by readSlotUuidOf.
     */
    private static String readAdSlotUuid(ApsAd ad) {
        int step = cursor + 9;
        counter = step % 128;
        String slotUuid = ad.getSlotUuid();
        int nextStep = counter + 99;
        cursor = nextStep % 128;
        return slotUuid;
    }

    /**
     * Returns the price point string exactly as the ad reports it, without parsing it.
     */
    private static String readPricePointOf(ApsAd ad) {
        int step = counter + 89;
        cursor = step % 128;
        String pricePoint = ad.getPricePoint();
        int nextStep = cursor + 17;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return pricePoint;
        }
        try {
            ((AdBidProcessor) null).superHashCode();
            return pricePoint;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reads the bid information string of the ad, then advances counter twice from cursor.
     */
    private static String readBidInfoOf(ApsAd ad) {
        int step = cursor + 79;
        counter = step % 128;
        int parity = step % 2;
        int zero = 0;
        int flag = parity != 0 ? 1 : 0;
        String bidInfo = ad.getBidInfo();
        if (flag == 1) {
            try {
                ((AdBidProcessor) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 9;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            return bidInfo;
        }
        try {
            int length = ((Object[]) null).length;
            return bidInfo;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the ApsAdFormat enum value of the ad.
     */
    private static ApsAdFormat readAdFormat(ApsAd ad) {
        int step = cursor + 55;
        counter = step % 128;
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        int nextStep = counter + 19;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return apsAdFormat;
        }
        try {
            ((AdBidProcessor) null).superHashCode();
            return apsAdFormat;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * getAdLoader on ApsAd gives an ApsAdRequest. That is why adLoaderOf and apsAdRequestOf both
     * return this type even though they call different getters.
     */
    private static ApsAdRequest readAdRequest(ApsAd ad) {
        int step = counter + 21;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 39 : 24;
        ApsAdRequest adLoader = ad.getAdLoader();
        if (flag != 24) {
            try {
                ((AdBidProcessor) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = counter + 47;
        cursor = nextStep % 128;
        return adLoader;
    }

    /**
     * Calls getApsAdRequest, the second way of reaching a request object from an ad.
     */
    private static ApsAdRequest readApsAdRequest(ApsAd ad) {
        int step = counter + 125;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        ApsAdRequest apsAdRequest = ad.getApsAdRequest();
        if (flag == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 115;
        counter = nextStep % 128;
        return apsAdRequest;
    }

    /**
     * Each package-private static accessor from here on wraps one private reader, and both layers
     * advance the counters, so a single bridge call changes them more than once.
     */
    static List dtbAdsOf(DTBAdResponse response) {
        int step = cursor + 79;
        counter = step % 128;
        List<DTBAdSize> list = readDtbAds(response);
        int nextStep = counter + 39;
        cursor = nextStep % 128;
        return list;
    }

    /**
     * Gives the bridge the banner view behind an ApsAd by way of readAdViewOf.
     */
    static DTBAdView adViewOf(ApsAd ad) {
        int step = cursor + 77;
        counter = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        DTBAdView view = readAdViewOf(ad);
        if (flag != 0) {
            try {
                int trap = 36 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return view;
    }

    /**
     * Static so the anonymous NativeFunction can call it. The processor is passed in explicitly
     * because the map wrapper is an inner class and needs an enclosing instance.
     */
    static FetchManagerMap fetchMapFor(AdBidProcessor processor, HashMap map, EventCallback callback) {
        int step = cursor + 117;
        counter = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        FetchManagerMap created = processor.createFetchMap(map, callback);
        if (flag != 1) {
            try {
                int trap = 4 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 87;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 24 : 81) != 81) {
            try {
                ((AdBidProcessor) null).superHashCode();
                return created;
            } catch (Throwable error) {
                throw error;
            }
        }
        return created;
    }

    /**
     * Forwards to readPricePointOf and returns its string unchanged.
     */
    static String pricePointOf(ApsAd ad) {
        int step = counter + 49;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        String pricePoint = readPricePointOf(ad);
        if (flag == 1) {
            try {
                int trap = 51 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 33;
        counter = nextStep % 128;
        return pricePoint;
    }

    /**
     * Keeps the response-then-size order of the bridge arguments when calling the reader.
     */
    static String pricePointsOf(DTBAdResponse response, DTBAdSize size) {
        int step = cursor + 47;
        counter = step % 128;
        String pricePoints = readPricePointsOf(response, size);
        int nextStep = counter + 33;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 39 / 0;
                return pricePoints;
            } catch (Throwable error) {
                throw error;
            }
        }
        return pricePoints;
    }

    /**
     * Returns the same map object the reader got from the response.
     */
    static HashMap renderingMapOf(DTBAdResponse response) {
        int step = counter + 87;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 21 : 45;
        HashMap<String, Object> map = readRenderingMap(response);
        if (flag == 21) {
            try {
                int trap = 52 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return map;
    }

    /**
     * Reaches the request through getApsAdRequest; adLoaderOf reaches a request through
     * getAdLoader instead.
     */
    static ApsAdRequest apsAdRequestOf(ApsAd ad) {
        int step = cursor + 83;
        counter = step % 128;
        ApsAdRequest request = readApsAdRequest(ad);
        int nextStep = counter + 97;
        cursor = nextStep % 128;
        return request;
    }

    /**
     * Returns the AdType value for a size; the bridge receives the enum constant itself.
     */
    static AdType adTypeOf(DTBAdSize size) {
        int step = cursor + 75;
        counter = step % 128;
        AdType type = readAdTypeOf(size);
        int nextStep = counter + 49;
        cursor = nextStep % 128;
        return type;
    }

    /**
     * Returns the impression URL read from the response, with no change.
     */
    static String impressionUrlOf(DTBAdResponse response) {
        int step = cursor + 83;
        counter = step % 128;
        int flag = step % 2 != 0 ? 76 : 42;
        String impressionUrl = readImpressionUrlOf(response);
        if (flag == 76) {
            try {
                int trap = 23 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = counter + 119;
        cursor = nextStep % 128;
        return impressionUrl;
    }

    /**
     * Both counter writes go to cursor, so only the second one lasts.
     */
    static String adSlotUuidOf(ApsAd ad) {
        int step = counter + 117;
        cursor = step % 128;
        String slotUuid = readAdSlotUuid(ad);
        int nextStep = counter + 99;
        cursor = nextStep % 128;
        return slotUuid;
    }

    /**
     * Returns the creative id; this layer and its reader each run their own counter steps around
     * the one getter call.
     */
    static String cridOf(DTBAdResponse response) {
        int step = counter + 115;
        cursor = step % 128;
        int parity = step % 2;
        int matchedFlag = 1;
        int flag = parity == 0 ? 0 : 1;
        String crid = readCridOfResponse(response);
        if (flag == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = counter + 119;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : matchedFlag) != 0) {
            return crid;
        }
        try {
            int trap = 71 / 0;
            return crid;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns a primitive boolean; the NativeFunction that calls it boxes the value.
     */
    static boolean interstitialOf(DTBAdSize size) {
        int step = cursor + 87;
        counter = step % 128;
        boolean interstitial = isInterstitial(size);
        int nextStep = counter + 57;
        cursor = nextStep % 128;
        return interstitial;
    }

    /**
     * Forwards to readAdFormat; the enum value passes through unchanged.
     */
    static ApsAdFormat adFormatOf(ApsAd ad) {
        int step = counter + 49;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        ApsAdFormat format = readAdFormat(ad);
        if (flag == 0) {
            try {
                int trap = 53 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 101;
        counter = nextStep % 128;
        return format;
    }

    /**
     * Example of the shared stepping: with counter 0 and cursor 1, the first step sets counter to
     * 116. The reader then sets counter to 1 + 85 = 86 and cursor to 86 + 73 = 159 % 128 = 31, and
     * the last step sets counter to 31 + 85 = 116.
     */
    static DTBFetchFactory fetchFactory() {
        int step = cursor + 115;
        counter = step % 128;
        DTBFetchFactory factory = getFetchFactory();
        int nextStep = cursor + 85;
        counter = nextStep % 128;
        return factory;
    }

    /**
     * Adds no check of its own: a null response fails inside readBidIdOf.
     */
    static String bidIdOf(DTBAdResponse response) {
        int step = counter + 111;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 49 : 27;
        String bidId = readBidIdOf(response);
        if (flag == 49) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return bidId;
    }

    /**
     * Forwards to readSlotUuidOf for a DTBAdSize, not for an ApsAd; adSlotUuidOf covers ads.
     */
    static String slotUuidOf(DTBAdSize size) {
        int step = cursor + 31;
        counter = step % 128;
        int flag = step % 2 != 0 ? 89 : 34;
        String slotUuid = readSlotUuidOf(size);
        if (flag == 89) {
            try {
                int trap = 44 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 43;
        counter = nextStep % 128;
        return slotUuid;
    }

    /**
     * Returns the rendering Bundle object from the response without copying it.
     */
    static Bundle renderingBundleOf(DTBAdResponse response) {
        int step = cursor + 27;
        counter = step % 128;
        int flag = step % 2 != 0 ? 59 : 35;
        Bundle bundle = readRenderingBundle(response);
        if (flag != 35) {
            try {
                ((AdBidProcessor) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = counter + 123;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return bundle;
            } catch (Throwable error) {
                throw error;
            }
        }
        return bundle;
    }

    /**
     * Static for the same reason as fetchMapFor: it needs an explicit processor to build the inner
     * executor wrapper.
     */
    static LoggingExecutor executorFor(AdBidProcessor processor, ThreadPoolExecutor executor, EventCallback callback) {
        int step = counter + 113;
        cursor = step % 128;
        LoggingExecutor created = processor.createExecutor(executor, callback);
        int nextStep = counter + 11;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return created;
        }
        try {
            int length = ((Object[]) null).length;
            return created;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Forwards to readBidInfoOf and returns its string.
     */
    static String bidInfoOf(ApsAd ad) {
        int step = counter + 85;
        cursor = step % 128;
        String bidInfo = readBidInfoOf(ad);
        int nextStep = counter + 21;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 33 : 60) != 60) {
            try {
                int trap = 64 / 0;
                return bidInfo;
            } catch (Throwable error) {
                throw error;
            }
        }
        return bidInfo;
    }

    /**
     * Returns the settings object itself, so the bridge caller can read or change it.
     */
    static JSONObject pubSettingsOf(DTBAdSize size) {
        int step = counter + 81;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 45 : 23;
        JSONObject object = readPubSettingsOf(size);
        if (flag == 45) {
            try {
                int trap = 75 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = counter + 95;
        cursor = nextStep % 128;
        return object;
    }

    /**
     * Named after getAdLoader, the getter its reader calls, even though the result is an
     * ApsAdRequest.
     */
    static ApsAdRequest adLoaderOf(ApsAd ad) {
        int step = cursor + 33;
        counter = step % 128;
        ApsAdRequest request = readAdRequest(ad);
        int nextStep = cursor + 55;
        counter = nextStep % 128;
        return request;
    }

    /**
     * Returns the custom parameters map from the response as a raw Map.
     */
    static Map videoCustomParamsOf(DTBAdResponse response) {
        int step = cursor + 5;
        counter = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        Map<String, String> map = readVideoCustomParamsOf(response);
        if (flag != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = cursor + 27;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return map;
        }
        try {
            int trap = 48 / 0;
            return map;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Example of the stepping: with counter 0 and cursor 1, this sets cursor to 13. readAppKey
     * then sets counter to 18 and then to 82, and the last step here sets counter to 13 + 77 = 90.
     */
    static String appKey() {
        int step = counter + 13;
        cursor = step % 128;
        String appKey = readAppKey();
        int nextStep = cursor + 77;
        counter = nextStep % 128;
        return appKey;
    }

    /**
     * String-keyed map of fetch managers whose put reports each insertion to the outer processor
     * before storing it. It starts as a HashMap copy of the given map, so later puts on either map
     * do not show in the other. getValue hands the wrapper itself back through ResultWrapper.
     */
    class FetchManagerMap extends HashMap implements ResultWrapper {

        /**
         * Used only by decodeMapText, both as the argument to CharShuffler.shuffleChars and as the
         * multiplier for each position.
         */
        private static long mapKey = 3735968475551017676L;
        /**
         * Counters for this class alone, kept apart from the outer counter and cursor and, like
         * them, always between 0 and 127.
         */
        private static int mapCounter;
        private static int mapCursor = 1;

        /**
         * Passes the text, mapKey and seed to CharShuffler.shuffleChars and edits the array it
         * returns. Each char from position 4 on is XORed with the char at position modulo 4 and
         * with (position - 4) times mapKey; for position 9 that means the char at 1 and multiplier
         * 5. The first four chars are dropped, so an array of exactly four gives an empty string,
         * and a shorter one makes the String constructor throw. The lock guards CharShuffler's
         * static counters.
         */
        private static String decodeMapText(String text, int seed) {
            char[] input = text != null ? text.toCharArray() : null;
            synchronized (CharShuffler.LOCK) {
                char[] shuffledChars = CharShuffler.shuffleChars(mapKey, input, seed);
                CharShuffler.counterA = 4;
                while (true) {
                    int index = CharShuffler.counterA;
                    if (index >= shuffledChars.length) {
                        return new String(shuffledChars, 4, shuffledChars.length - 4);
                    }
                    CharShuffler.counterB = index - 4;
                    int position = CharShuffler.counterA;
                    shuffledChars[position] = (char) (shuffledChars[position] ^ shuffledChars[position % 4] ^ CharShuffler.counterB * mapKey);
                    CharShuffler.counterA++;
                }
            }
        }

        /**
         * The callback given to dispatchCall along with each stored entry.
         */
        private EventCallback handler;
        /**
         * Kept as a field even though an inner instance already holds its enclosing processor;
         * storeManager calls dispatchCall through it.
         */
        private AdBidProcessor outer;

        /**
         * super(managers) copies the given mappings into this map.
         */
        public FetchManagerMap(HashMap<String, DTBFetchManager> managers, EventCallback callback) {
            super(managers);
            this.outer = AdBidProcessor.this;
            handler = callback;
        }

        /**
         * Casts the key to String and the value to DTBFetchManager, so other types throw
         * ClassCastException before anything is reported or stored. Returns the manager that was
         * mapped to the key before, or null if there was none.
         */
        @Override
        public Object put(Object key, Object value) {
            int step = mapCounter + 85;
            mapCursor = step % 128;
            int parity = step % 2;
            int matchedFlag = 1;
            int flag = parity == 0 ? 1 : 0;
            DTBFetchManager manager = storeManager((String) key, (DTBFetchManager) value);
            if (flag == 1) {
                try {
                    int trap = 68 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int nextStep = mapCursor + 89;
            mapCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : matchedFlag) != 0) {
                return manager;
            }
            try {
                int trap = 17 / 0;
                return manager;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Returns this map itself, not a copy, so the bridge caller and this wrapper share one set
         * of entries.
         */
        @Override
        public final Object getValue() {
            int step = mapCursor + 25;
            mapCounter = step % 128;
            int flag = step % 2 != 0 ? 18 : 25;
            getSelf();
            if (flag == 18) {
                try {
                    ((FetchManagerMap) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            int nextStep = mapCounter + 51;
            mapCursor = nextStep % 128;
            if ((nextStep % 2 == 0 ? 46 : 19) != 19) {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return this;
        }

        /**
         * Reports first and stores second. dispatchCall gets this map, the callback, a decoded
         * event name, the url and the manager, and only then does HashMap.put run, so if
         * dispatchCall throws, the entry is not stored. Putting a url that is already present
         * still reports it again and replaces the old manager.
         */
        private DTBFetchManager storeManager(String url, DTBFetchManager manager) {
            int step = mapCursor + 123;
            mapCounter = step % 128;
            outer.dispatchCall(this, handler, decodeMapText("", TextUtils.indexOf("", '0', 0) + 1).intern(), url, manager);
            DTBFetchManager previous = (DTBFetchManager) super.put(url, manager);
            int nextStep = mapCursor + 107;
            mapCounter = nextStep % 128;
            return previous;
        }

        /**
         * Returns this map as a HashMap of fetch managers; getValue calls it only to advance the
         * counters.
         */
        private HashMap<String, DTBFetchManager> getSelf() {
            int start = mapCounter;
            int step = start + 61;
            mapCursor = step % 128;
            if ((step % 2 == 0 ? 0 : 1) == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            start += 59;
            mapCursor = start % 128;
            if ((start % 2 == 0 ? 9 : 21) != 21) {
                try {
                    int trap = 7 / 0;
                    return this;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return this;
        }

        /**
         * HashMap's hashCode adds up the hashes of its entries, so it changes when entries change.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Thread pool that hands each command to the outer processor's dispatchCall and then runs it
     * itself. It copies the core size, maximum size and keep-alive of the given pool and shares
     * that pool's work queue object, so the workers of both pools take tasks from the same queue.
     * The thread factory, rejection handler and core-thread timeout setting are ThreadPoolExecutor
     * defaults, not those of the given pool.
     */
    class LoggingExecutor extends ThreadPoolExecutor implements ResultWrapper {

        /**
         * Used only by decodeExecutorText, in the same two roles that mapKey has in decodeMapText.
         */
        private static long execKey = 1801222703245841641L;
        private static int execCounter;
        private static int execCursor = 1;

        /**
         * Same steps as decodeMapText, but with execKey, so the same text and seed decode
         * differently in the two wrappers. The result also skips the first four chars, and the
         * lock guards the same CharShuffler counters.
         */
        private static String decodeExecutorText(String text, int seed) {
            char[] input = text != null ? text.toCharArray() : null;
            synchronized (CharShuffler.LOCK) {
                char[] shuffledChars = CharShuffler.shuffleChars(execKey, input, seed);
                CharShuffler.counterA = 4;
                while (true) {
                    int index = CharShuffler.counterA;
                    if (index >= shuffledChars.length) {
                        return new String(shuffledChars, 4, shuffledChars.length - 4);
                    }
                    CharShuffler.counterB = index - 4;
                    int position = CharShuffler.counterA;
                    shuffledChars[position] = (char) (shuffledChars[position] ^ shuffledChars[position % 4] ^ CharShuffler.counterB * execKey);
                    CharShuffler.counterA++;
                }
            }
        }

        private AdBidProcessor outer;
        /**
         * The callback passed to dispatchCall for each executed command.
         */
        private EventCallback handler;

        /**
         * The keep-alive is read in milliseconds, which truncates finer values; a pool with a
         * 1500-microsecond keep-alive gets 1 ms here.
         */
        public LoggingExecutor(ThreadPoolExecutor executor, EventCallback callback) {
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            this.outer = AdBidProcessor.this;
            handler = callback;
        }

        /**
         * Reports the command before submitting it, so the callback sees the Runnable even if
         * super.execute then rejects it with the default AbortPolicy. Work given to submit or
         * invokeAll reaches this method wrapped in a FutureTask, so the object reported is that
         * wrapper, not the caller's task.
         */
        @Override
        public void execute(Runnable command) {
            int step = execCounter + 97;
            execCursor = step % 128;
            if ((step % 2 == 0 ? 93 : 28) != 93) {
                outer.dispatchCall(this, handler, decodeExecutorText("", 1 - Color.red(0)).intern(), command);
            } else {
                FunctionBridge bridge = outer;
                EventCallback callback = handler;
                String event = decodeExecutorText("", Color.red(1) * 1).intern();
                Object[] arguments = new Object[0];
                arguments[1] = command;
                bridge.dispatchCall(this, callback, event, arguments);
            }
            // Runs only after the report, so a report that throws keeps the command from being
            // queued.
            super.execute(command);
            int nextStep = execCounter + 81;
            execCursor = nextStep % 128;
            if ((nextStep % 2 == 0 ? 10 : 35) != 10) {
                return;
            }
            try {
                int trap = 51 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Returns this pool itself through ResultWrapper, so the bridge caller sends further work
         * through the reporting execute.
         */
        @Override
        public final Object getValue() {
            int step = execCounter + 81;
            execCursor = step % 128;
            int parity = step % 2;
            int zero = 0;
            int flag = parity == 0 ? 1 : 0;
            getExecutor();
            if (flag == 1) {
                try {
                    ((LoggingExecutor) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            int nextStep = execCursor + 59;
            execCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                return this;
            }
            try {
                ((LoggingExecutor) null).superHashCode();
                return this;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Returns this pool as a plain ThreadPoolExecutor; its counter writes both go to
         * execCounter, so the second value is kept.
         */
        private ThreadPoolExecutor getExecutor() {
            int start = execCursor;
            int step = start + 109;
            execCounter = step % 128;
            int nextStep = start + 31;
            execCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return this;
            }
            try {
                int length = ((Object[]) null).length;
                return this;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Inherited from Object, so this is an identity hash that does not depend on pool state.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the hash code inherited from FunctionBridge, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write throw sneakyThrow(error) so the compiler
     * sees the path end, but the method itself always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
