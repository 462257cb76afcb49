/*
 * Gives a bridge layer read access to Tapjoy SDK objects, plus one way to write into them.
 * lookupClass turns a type name into one of the Tapjoy classes. createFunctions registers named
 * NativeFunction entries; each entry casts its list arguments and calls a static fetch or assign
 * helper. Each helper reaches a single Tapjoy getter or setter through a private wrapper.
 * computeName reports the Tapjoy SDK version. Every name is built at run time by decryptStringA or
 * decryptStringB, and most methods also advance the two static counters callCounter and
 * stateIndex.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends FunctionBridge {
    /**
     * Seed for decryptStringB. It is passed to CharShuffler.shuffleChars and is also multiplied by
     * the position offset to build the XOR mask.
     */
    private static long seed = -228139043726384421L;
    /**
     * keyA to keyD are the four 16-bit key words of decryptStringA. keyA and keyB drive the update
     * of the first char of each pair, and keyC and keyD drive the update of the second.
     */
    private static char keyA = (char) 2301;
    private static char keyB = (char) 37460;
    private static char keyC = (char) 4972;
    private static char keyD = (char) 34636;
    /**
     * Most methods update callCounter and stateIndex in turn, each time as a previous counter
     * value plus a constant, reduced modulo 128. Both therefore stay in 0 to 127, and their parity
     * picks branches in several methods.
     */
    private static int callCounter;
    private static int stateIndex = 1;
    /**
     * Passes the bridge name unchanged to the FunctionBridge constructor.
     */
    public TapjoyBridge(String name) {
        super(name);
    }
    @Override
    public final String computeName() {
        // The value this method returns is the Tapjoy SDK version string from Tapjoy.getVersion(),
        // not a name derived from the constructor argument.
        int next = callCounter + 71;
        stateIndex = next % 128;
        String version = null;
        boolean flag = next % 2 == 0;
        if (flag) {
            version = Tapjoy.getVersion();
            try {
                int zero = 34 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            version = Tapjoy.getVersion();
        }
        // stateIndex was just set, and callCounter is now recomputed from it, so each call leaves
        // the pair chained for the next caller.
        int next2 = stateIndex + 39;
        callCounter = next2 % 128;
        return version;
    }
    // Maps an encrypted type name to the Tapjoy class it stands for.
    @Override
    final java.lang.Class lookupClass(String str) {
        // The string's hashCode picks a case first. An equals check against the decrypted constant
        // then confirms the match, so two names that share a hash cannot resolve to the wrong
        // class.
        int callCounter1 = str.hashCode();
        int callCounter2 = 1;
        int callCounter3 = -1;
        // callCounter3 carries the result index into the second switch; it starts at -1, which
        // means no match.
        int callCounter4 = 0;
        // Each case computes the decrypt length from a platform call with a fixed result. For
        // example, at case 906946425, Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the
        // argument is -16777215 + 16777216 = 1.
        switch (callCounter1) {
            case -1983375197:
                if (str.equals(decryptStringA("", 15 - KeyEvent.normalizeMetaState(0)).intern())) {
                    callCounter3 = 22;
                    break;
                }
                break;
            case -1687314074:
                if (str.equals(decryptStringA("", 29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    callCounter3 = 8;
                    break;
                }
                break;
            case -1640254126:
                if (str.equals(decryptStringA("", 17 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {

                    int next = callCounter + 29;
                    stateIndex = next % 128;

                    callCounter3 = 2;
                    break;
                }
                break;
            case -1628534628:
                if ((str.equals(decryptStringB("", 1 - Drawable.resolveOpacity(0, 0)).intern()) ? 15 : 23) != 23) {
                    int next = callCounter + 25;
                    stateIndex = next % 128;
                    callCounter3 = next % 2 == 0 ? 45 : 9;
                    break;
                }
                break;
            case -1429063965:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // getGlobalActionKeyTimeout() is a positive duration, so the three-way sign
                    // term is 1 and the length argument works out to 19.
                    if (str.equals(decryptStringA("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18).intern())) {
                        int next = callCounter + 9;
                        stateIndex = next % 128;
                        callCounter3 = (next % 2 != 0 ? 0 : callCounter2) != 0 ? 91 : 14;
                        break;
                    }
                    break;
                }
            case -1414965228:
                if (str.equals(decryptStringB("", -(byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    callCounter3 = 5;
                    break;
                }
                break;
            case -1147119309:
                if ((str.equals(decryptStringA("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20).intern()) ? 76 : 9) != 9) {
                    callCounter3 = 12;
                    break;
                }
                break;
            case -872754855:
                if (str.equals(decryptStringA("", TextUtils.getOffsetAfter("", 0) + 15).intern())) {
                    callCounter3 = 4;
                    break;
                }
                break;
            case -721136035:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (str.equals(decryptStringA("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7).intern())) {
                        callCounter3 = 13;
                        break;
                    }
                    break;
                }
            case -668579974:
                if ((str.equals(decryptStringB("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern()) ? 0 : callCounter2) != 0) {
                    callCounter3 = -1;
                    break;
                }
                callCounter3 = 10;
                break;
            case -593336436:
                if (str.equals(decryptStringB("", 1 - View.MeasureSpec.getSize(0)).intern())) {
                    callCounter3 = 23;
                    break;
                }
                break;
            case -217417742:
                if ((!str.equals(decryptStringB("", ExpandableListView.getPackedPositionGroup(0L) + 1).intern()) ? 0 : callCounter2) != 0) {
                    callCounter3 = 6;
                    break;
                }
                break;
            case 178410181:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the length
                    // argument stays 25.
                    if (str.equals(decryptStringA("", 25 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern())) {
                        callCounter3 = 25;
                        break;
                    }
                    break;
                }
            case 206635148:
                if (str.equals(decryptStringB("", -TextUtils.lastIndexOf("", '0')).intern())) {
                    callCounter3 = 0;
                    break;
                }
                break;
            case 268330895:
                // AndroidCharacter.getMirror('0') returns '0' (48) unchanged, because a digit has
                // no mirrored form. That gives a length of 64 - 48 = 16.
                if (str.equals(decryptStringA("", 64 - AndroidCharacter.getMirror('0')).intern())) {
                    callCounter3 = 19;
                    break;
                }
                break;
            case 327820672:
                // Color.green(0) extracts the green byte of 0, which is 0, so the length argument
                // is 1.
                if (str.equals(decryptStringB("", Color.green(0) + 1).intern())) {
                    int next = callCounter + 93;
                    stateIndex = next % 128;
                    callCounter3 = (next % 2 == 0 ? 15 : 49) != 49 ? 57 : 18;
                    break;
                }
                break;
            case 705136807:
                if (str.equals(decryptStringA("", 10 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    callCounter3 = 20;
                    break;
                }
                break;
            case 741045788:
                if ((str.equals(decryptStringA("", TextUtils.indexOf("", '0', 0)
                        + 28).intern()) ? 1 : callCounter4) != 0) {
                    callCounter3 = 1;
                    break;
                }
                break;
            case 832039888:
                // Color.alpha(0) is likewise 0, so this comparison also decrypts a string of
                // length 1.
                if (str.equals(decryptStringB("", Color.alpha(0) + 1).intern())) {
                    int next = stateIndex + 87;
                    callCounter = next % 128;

                    callCounter3 = 16;
                    break;
                }
                break;
            case 906946425:
                if (str.equals(decryptStringB("", -16777215 - Color.rgb(0, 0, 0)).intern())) {
                    callCounter3 = 15;
                    break;
                }
                break;
            case 1317517621:
                if ((str.equals(decryptStringA("", 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()) ? 0 : callCounter2) != 0) {
                    callCounter3 = -1;
                    break;
                }
                {
                    int next = callCounter + 37;
                    stateIndex = next % 128;
                    callCounter3 = next % 2 == 0 ? 73 : 24;
                    break;
                }
            case 1504750787:
                if (str.equals(decryptStringA("", 9 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    callCounter3 = 11;
                    break;
                }
                break;
            case 1519750415:
                if (str.equals(decryptStringA("", 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    callCounter3 = 21;
                    break;
                }
                break;
            case 1815593736:
                if (str.equals(decryptStringA("", ImageFormat.getBitsPerPixel(0) + 8).intern())) {
                    int next = callCounter + 53;
                    stateIndex = next % 128;
                    callCounter3 = (next % 2 != 0 ? 0 : callCounter2) != 0 ? 40 : 7;
                    break;
                }
                break;
            case 1891461874:
                if (str.equals(decryptStringB("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    callCounter3 = 17;
                    break;
                }
                break;
            case 2041573826:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    if (str.equals(decryptStringB("", (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 1).intern())) {
                        callCounter3 = 3;
                        break;
                    }
                    break;
                }
            default:
                // Any hash not listed here leaves the index at -1, and the second switch turns
                // that into null.
                callCounter3 = -1;
                break;
        }
        // Several index pairs map to one class, so more than one accepted name can resolve to the
        // same Tapjoy type. Any index without a case, including -1, yields null, so callers must
        // handle a null class.
        switch (callCounter3) {
            case 0 /*0*/:
            case 1 /*1*/:
                return TJAdUnitActivity.class;
            case 2 /*2*/:
            case 3 /*3*/:
                return TJContentActivity.class;
            case 4 /*4*/:
                return TJPlacementData.class;
            case 5 /*5*/:
            case 6 /*6*/:
                return ActionHandler.class;
            case 7 /*7*/:
            case 8 /*8*/:
                return Browser.class;
            case 9 /*9*/:
            case 10 /*10*/:
                return MraidView.class;
            case 11 /*11*/:
            case 12 /*12*/:
                return TJWebView.class;
            case 13 /*13*/:
                return TJAdUnit.class;
            case 14 /*14*/:
                return TJPlacementListener.class;
            case 15 /*15*/:
                return TJVideoListener.class;
            case 16 /*16*/:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17 /*17*/:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18 /*18*/:
                return TJPlacementVideoListener.class;
            case 19 /*19*/:
                return TJAdUnitJSBridge.class;
            case 20 /*20*/:
                return TJCurrency.class;
            case 21 /*21*/:
                return TJPlacement.class;
            case 22 /*22*/:
                return TJActionRequest.class;
            case 23 /*23*/:
                return TJAwardCurrencyListener.class;
            case 24 /*24*/:
            case 25 /*25*/:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }
    @Override
    final Map<String, NativeFunction> createFunctions() {
        // Each entry takes its key from a decrypted string. If two keys decrypted to the same
        // text, HashMap would keep only the function stored later.
        Map<String, NativeFunction> hashMap = new HashMap<>();
        hashMap.put(decryptStringA("", TextUtils.getOffsetBefore("", 0) + 16).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                return TapjoyBridge.fetchPlacementName((TJPlacementData) list.get(0));
            }
        });
        // getMinVolume() is 0.0, so the sign term is 0 and the key length is 1 - 0 = 1.
        float minVolume = AudioTrack.getMinVolume();
        hashMap.put(decryptStringB("", 1 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Reads the URL held by the placement data through fetchUrl.
                return TapjoyBridge.fetchUrl((TJPlacementData) list.get(0));
            }
        });
        hashMap.put(decryptStringA("", View.MeasureSpec.getMode(0) + 15).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                return TapjoyBridge.fetchHttpResponse((TJPlacementData) list.get(0));
            }
        });
        hashMap.put(decryptStringA("", 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // This entry expects a TJPlacement rather than TJPlacementData, so the name comes
                // from the placement object itself.
                return TapjoyBridge.fetchName((TJPlacement) list.get(0));
            }
        });
        hashMap.put(decryptStringB("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                return TapjoyBridge.fetchPlacementListener((TJPlacement) list.get(0));
            }
        });
        hashMap.put(decryptStringA("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 16).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                return TapjoyBridge.fetchVideoListener((TJPlacement) list.get(0));
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        hashMap.put(decryptStringB("", 1 - (packedPositionForGroup < 0L ? -1 :
                (packedPositionForGroup == 0L ? 0 : 1))).intern(), new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // Takes two arguments: the placement first and the new video listener second. The
                // order must match the caller's list.
                TapjoyBridge.assignVideoListener((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
                // The setter helper returns nothing, so the function answers null to the caller.
                return null;
            }
        });
        hashMap.put(decryptStringB("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern(),
                new NativeFunction() {
            @Override
            public final Object invoke(List<Object> list, EventCallback jsCallContext) {
                // The only entry working on a TJSplitWebView; it returns that view's last URL.
                return TapjoyBridge.lastUrlOf((TJSplitWebView) list.get(0));
            }
        });

        int next2 = stateIndex + 93;
        callCounter = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 1) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return hashMap;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashMap;
    }

    /**
     * Wraps placementNameOf. Each fetch and assign helper delegates to exactly one private
     * accessor and adds no conversion, so its result is the Tapjoy getter's value as returned.
     */
    static String fetchPlacementName(TJPlacementData data) {
        int next = stateIndex + 121;
        callCounter = next % 128;
        int flag = next % 2 != 0 ? 1 : 0;
        String name = placementNameOf(data);
        if (flag == 1) {
            try {
                ((TapjoyBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int next2 = stateIndex + 27;
        callCounter = next2 % 128;
        return name;
    }

    /**
     * Returns the URL stored in the placement data, read through urlOf.
     */
    static String fetchUrl(TJPlacementData data) {
        int next = callCounter + 83;
        stateIndex = next % 128;
        int flag = next % 2 == 0 ? 36 : 25;
        String url = urlOf(data);
        if (flag == 36) {
            try {
                ((TapjoyBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int next2 = callCounter + 65;
        stateIndex = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return url;
        }
        try {
            int zero = 45 / 0;
            return url;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the HTTP response text held by the placement data, read through httpResponseOf.
     */
    static String fetchHttpResponse(TJPlacementData data) {
        int next = stateIndex + 71;
        callCounter = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        String httpResponse = httpResponseOf(data);
        if (flag == 0) {
            try {
                int zero = 72 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return httpResponse;
    }

    /**
     * Returns the placement's own name via nameOf. The name kept in TJPlacementData is covered by
     * fetchPlacementName instead.
     */
    static String fetchName(TJPlacement placement) {
        int next = stateIndex + 49;
        callCounter = next % 128;
        int flag = next % 2 != 0 ? 8 : 51;
        String name = nameOf(placement);
        if (flag != 51) {
            try {
                int zero = 88 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next2 = callCounter + 65;
        stateIndex = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            int zero = 22 / 0;
            return name;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the TJPlacementListener that the placement reports through getListener, reached via
     * placementListener.
     */
    static TJPlacementListener fetchPlacementListener(TJPlacement placement) {
        int next = stateIndex + 21;
        callCounter = next % 128;
        int flag = next % 2 != 0 ? 16 : 84;
        TJPlacementListener listener = placementListener(placement);
        if (flag != 84) {
            try {
                int zero = 32 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return listener;
    }

    /**
     * Returns the video listener registered on the placement, reached via videoListenerOf.
     */
    static TJPlacementVideoListener fetchVideoListener(TJPlacement placement) {
        int next = stateIndex + 57;
        callCounter = next % 128;
        int flag = next % 2 != 0 ? 3 : 12;
        TJPlacementVideoListener listener = videoListenerOf(placement);
        if (flag == 3) {
            try {
                ((TapjoyBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int next2 = callCounter + 67;
        stateIndex = next2 % 128;
        if ((next2 % 2 == 0 ? 25 : 16) != 25) {
            return listener;
        }
        try {
            int zero = 22 / 0;
            return listener;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Replaces the placement's video listener with the one supplied. Read it with
     * fetchVideoListener first if the previous listener must be kept or chained.
     */
    static void assignVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = stateIndex + 73;
        callCounter = next % 128;
        int flag = next % 2 != 0 ? 4 : 62;
        applyVideoListener(placement, listener);
        if (flag == 4) {
            try {
                int zero = 56 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private static String placementNameOf(TJPlacementData data) {

        int next = callCounter + 55;
        stateIndex = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;

        // A null data argument fails here with NullPointerException before any value is returned.
        String nameOf = data.getPlacementName();
        if (flag != 1) {
            try {
                ((TapjoyBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return nameOf;
    }

    private static String urlOf(TJPlacementData data) {
        int next = stateIndex + 31;
        callCounter = next % 128;

        // Both counter updates here start from stateIndex, so only callCounter changes. It ends as
        // stateIndex + 101 modulo 128; for a stateIndex of 30 that is 131 mod 128 = 3.
        String url = data.getUrl();
        int next2 = stateIndex + 101;
        callCounter = next2 % 128;
        return url;
    }

    private static String httpResponseOf(TJPlacementData data) {
        int next = callCounter + 67;
        stateIndex = next % 128;
        int i = next % 2 == 0 ? 63 : 57;

        // Returns the response exactly as getHttpResponse reports it; no parsing or decoding
        // happens on the way out.
        String httpResponse = data.getHttpResponse();
        if (i == 63) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return httpResponse;
    }

    private static String nameOf(TJPlacement placement) {
        int next = callCounter + 79;
        stateIndex = next % 128;

        // A null placement fails at this getter call with NullPointerException.
        String name = placement.getName();
        int next2 = stateIndex + 27;
        callCounter = next2 % 128;
        boolean flag = next2 % 2 != 0;
        if (flag) {
            try {
                int zero = 41 / 0;
                return name;
            } catch (Throwable th) {
                throw th;
            }
        }
        return name;
    }

    private static TJPlacementListener placementListener(TJPlacement placement) {
        int next = stateIndex + 57;
        callCounter = next % 128;

        // The listener is read once and returned as is; the counter update after it does not
        // depend on the listener.
        TJPlacementListener listener = placement.getListener();
        int next2 = callCounter + 55;
        stateIndex = next2 % 128;

        return listener;
    }

    private static TJPlacementVideoListener videoListenerOf(TJPlacement placement) {

        int next = callCounter + 11;
        stateIndex = next % 128;

        // Reads the current video listener. applyVideoListener is the matching write path.
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int next2 = stateIndex + 83;
        callCounter = next2 % 128;
        if ((next2 % 2) != 0) {
            try {
                int zero = 70/0;
            }
            catch (Throwable th) {
                throw th;
            }

        }

        return videoListener;
    }

    private static void applyVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = callCounter + 57;
        stateIndex = next % 128;

        // Calls setVideoListener on the placement, with no check on either argument before the
        // call.
        placement.setVideoListener(listener);
        int next2 = stateIndex + 47;
        callCounter = next2 % 128;
    }

    /**
     * Counterpart to the TJPlacement helpers for split web views: reads the last URL through
     * readLastUrl.
     */
    static String lastUrlOf(TJSplitWebView view) {
        int next = callCounter + 25;
        stateIndex = next % 128;
        int flag = next % 2 == 0 ? 91 : 69;

        String lastUrl = readLastUrl(view);
        if (flag != 69) {
            try {
                ((TapjoyBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int next2 = stateIndex + 125;
        callCounter = next2 % 128;
        return lastUrl;
    }

    private static String readLastUrl(TJSplitWebView view) {
        int next = callCounter + 117;
        stateIndex = next % 128;

        String lastUrl = view.getLastUrl();
        // Both counter updates here start from callCounter, so stateIndex ends as callCounter + 27
        // modulo 128. For a callCounter of 100 that is 127.
        int next2 = callCounter + 27;
        stateIndex = next2 % 128;
        return lastUrl;
    }

    // Decrypts an embedded string with a TEA-like block cipher over char pairs.
    private static String decryptStringA(String content, int len) {
        // A null content leaves characters null, and the array allocation below then throws
        // NullPointerException.
        char[] characters = (content) != null? content.toCharArray(): null;
            // SharedState2.counter is a static cursor, so the lock keeps concurrent decryptions
            // from moving it under each other. Any other holder of the same lock waits meanwhile.
            synchronized (SharedState2.lock) {
                char[] decrypted = new char[characters.length];
                SharedState2.counter = 0;
                char[] input = new char[2];
                // The loop consumes two chars per step and reads counter + 1, so the input must
                // have an even length.
                while (SharedState2.counter < characters.length) {
                    input [0] = characters[SharedState2.counter];
                    input [1] = characters[SharedState2.counter + 1];
                    // Each pair runs 16 rounds, starting from sum 0xe358 and subtracting delta
                    // after every round. The second char of the pair is updated before the first,
                    // in TEA decryption order.
                    int sum = 0xe358;
                    int delta = 40503;
                    for (int i = 0; i < 16; i++) {
                        // Compound assignment to a char narrows the int result to 16 bits, so
                        // every subtraction wraps modulo 65536.
                        input[1] -= (input[0] + sum) ^ ((input[0] << 4) + keyC) ^ ((input[0] >>> 5) + keyD);
                        input[0] -= (input[1] + sum) ^ ((input[1] << 4) + keyA) ^ ((input[1] >>> 5) + keyB);
                        sum -= delta;
                    }
                    decrypted[SharedState2.counter] = input[0];
                    decrypted[SharedState2.counter + 1] = input[1];
                    SharedState2.counter += 2;
                }
                // Only the first len decrypted chars form the result. A len larger than the input
                // length throws StringIndexOutOfBoundsException.
                return new String(decrypted, 0, len);
            }
    }

    // Decrypts an embedded string; the first four chars are the key and are dropped.
    private static String decryptStringB (String content, int len) {

        char[] characters;
        if ((content) != null) {
            characters = content.toCharArray();
        } else {
            characters = null;
        }

        // CharShuffler.counterA and counterB are static, so this lock serialises decryptions that
        // share them.
        synchronized (CharShuffler.LOCK){
            // shuffleChars receives the seed, the encoded chars and len, and its output is what
            // the XOR pass below works on.
            char[] decrypted = CharShuffler.shuffleChars(seed,characters, len);
            // Positions 0 to 3 are left as they are and act as a repeating four-char key for every
            // later position.
            for (CharShuffler.counterA = 4; CharShuffler.counterA < decrypted.length; CharShuffler.counterA++) {
                CharShuffler.counterB = CharShuffler.counterA - 4;
                // The mask is the key char at position mod 4, XORed with (position - 4) * seed and
                // cut to 16 bits by the char cast. At position 6, for example, the key char is
                // index 2 and the multiplier is 2.
                decrypted[CharShuffler.counterA] =(char) (decrypted[CharShuffler.counterA] ^ decrypted[CharShuffler.counterA % 4] ^ (CharShuffler.counterB * seed));
            }
            // The four key chars are dropped, so the returned text is four chars shorter than the
            // decrypted array.
            return new String(decrypted, 4, decrypted.length - 4);}

    }

    /**
     * Returns FunctionBridge's hashCode through super, bypassing any override this class could
     * add.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
