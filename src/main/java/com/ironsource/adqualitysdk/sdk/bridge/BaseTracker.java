/*
 * Abstract generic handler for ad lifecycle callbacks (impression, load, click, close, error, some
 * with an extra argument) that sits in front of another Handler2. Each callback first fills two
 * default keys into the caller's JSON details, then logs a label, the class name and the details,
 * then forwards the same arguments to the delegate. The delegate comes from setDelegate; while it
 * is unset or null, a per-instance NoOpEventReporter receives the calls. Subclasses supply
 * serializeValue for one default key. Static tables, counters and the lock objects in
 * ConstantsHolder and CipherContext are shared by every instance and thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTracker<K, T> implements Handler2<K, T> {

    /**
     * Added to every table index in decodeTable, so callers pass indexes already shifted by this
     * amount.
     */
    private static int indexOffset = -593105331;
    /**
     * Added to the requested length in decodeTable; a sum of -1 means the length is stored in the
     * table itself.
     */
    private static int lengthOffset = 15;
    /**
     * Added to charBase to produce the first character of each decoded string.
     */
    private static int charOffset = -1985144980;
    private static short[] shortTable;
    /**
     * Together with branchCounter, a static counter kept in 0..127 by the % 128 steps that most
     * methods run on entry or exit.
     */
    private static int branchSeed;
    private static int branchCounter = 1;
    /**
     * Being non-null, this array is always the one decodeTable reads; shortTable is only consulted
     * when it is null.
     */
    private static byte[] byteTable = {};
    private static long xorKey = 1179482335374970203L;

    /**
     * Target of forwarded callbacks, replaced by setDelegate; null means events go to
     * defaultDelegate.
     */
    private Handler2<K, T> delegate;

    /**
     * Created once per instance so getDelegate never has to return null.
     */
    private Handler2<K, T> defaultDelegate;

    public BaseTracker() {
        defaultDelegate = new NoOpEventReporter();
    }

    // Decodes an obfuscated string from the byte or short lookup table.
    private static String decodeTable(int charBase, short shift, int index, byte mask, int length) {
        String result;
        synchronized (ConstantsHolder.lock) {
            // Holding the lock also covers the ConstantsHolder fields used as loop state, which
            // would clash between threads otherwise.
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int count = length + offset;
            // For example a length of -16 plus lengthOffset 15 gives -1, so the real count is read
            // from the table entry at indexOffset + index.
            boolean readLength = count == -1;
            if (readLength) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[indexOffset + index] + offset);
                } else {
                    count = (short) (shortTable[indexOffset + index] + offset);
                }
            }
            // A count of zero or below leaves the builder empty and returns an empty string.
            if (count > 0) {
                // Start position for reading the table backwards; it moves one further when the
                // entry at the start held the length instead of a character.
                ConstantsHolder.intValueB = index + count - 2 + indexOffset + (readLength ? 1 : 0);
                ConstantsHolder.byteValue = mask;
                builder.append(ConstantsHolder.charValueA = (char) (charBase + charOffset));
                ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                ConstantsHolder.intValueA = 1;
                while (ConstantsHolder.intValueA < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[ConstantsHolder.intValueB--];
                        // Each character is the previous character plus the table value shifted by
                        // shift and xor-ed with mask, so every entry is a delta from the one
                        // before.
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((byte) (value + shift) ^ ConstantsHolder.byteValue));
                    } else {
                        short value = shortTable[ConstantsHolder.intValueB--];
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((short) (value + shift) ^ ConstantsHolder.byteValue));
                    }
                    builder.append(ConstantsHolder.charValueA);
                    ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                    ConstantsHolder.intValueA++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Decodes an obfuscated string by xor-ing each char with a position-dependent key.
    private static String decodeXor(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (CipherContext.lock) {
            CipherContext.scratchA = key;
            char[] result = new char[chars.length];
            CipherContext.index = 0;
            while (CipherContext.index < chars.length) {
                int index = CipherContext.index;
                // The * binds tighter than ^, so each char is xor-ed with key times its position
                // and then with xorKey; the cast keeps only the low 16 bits.
                result[index] = (char) (chars[index] ^ CipherContext.scratchA * index ^ xorKey);
                CipherContext.index++;
            }
            return new String(result);
        }
    }

    /**
     * Sends one debug line whose message is the class name, a decoded separator and the given
     * reason, with data attached; callers pass the details after the default keys are added.
     */
    private void logEvent(String reason, JSONObject data) {
        AdQualityLogger.debugWithFlag(decodeTable(1985145045 - View.MeasureSpec.getSize(0), (short) (ViewConfiguration.getLongPressTimeout() >> 16),
                TextUtils.lastIndexOf("", '0') + 593105421, (byte) (KeyEvent.keyCodeFromString("") - 76),
                TextUtils.lastIndexOf("", '0', 0, 0) - 15).intern(),
                new StringBuilder().append(getClass().getName())
                .append(decodeTable(android.os.Process.getGidForName("") + 1985145013, (short) Color.green(0),
                TextUtils.lastIndexOf("", '0') + 593105435, (byte) (ExpandableListView.getPackedPositionGroup(0L) - 54),
                TextUtils.indexOf("", "") - 16).intern()).append(reason).toString(), data);
        int i = branchCounter + 39;
        branchSeed = i % 128;
    }

    /**
     * Returns the delegate from setDelegate when non-null, otherwise the no-op default, so
     * callbacks can forward without checking.
     */
    private Handler2<K, T> getDelegate() {
        int next = (branchSeed + 11) % 128;
        branchCounter = next;
        Handler2<K, T> current = this.delegate;
        if (current != null) {
            next += 101;
            int state = branchSeed = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            branchCounter = (state + 79) % 128;
            return current;
        }
        return defaultDelegate;
    }

    /**
     * Mutates and returns the same object, filling keyA with serializeValue(adInfo) and keyB with
     * Clock.now() only when each is absent, so values the caller already put there are kept.
     */
    private JSONObject addDefaultKeys(JSONObject details, T adInfo) {
        try {
            if (!details.has(ReportKeys.keyA)) {
                int i = branchCounter + 23;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    details.put(ReportKeys.keyA, serializeValue(adInfo));
                } else {
                    details.put(ReportKeys.keyA, serializeValue(adInfo));
                    int trap = 87 / 0;
                }
            }
            // When keyB is already present the timestamp is left untouched and the details return
            // as they are.
            if (details.has(ReportKeys.keyB)) {
                return details;
            }
            int i = branchSeed + 113;
            branchCounter = i % 128;
            details.put(ReportKeys.keyB, Clock.now());
            return details;
        } catch (JSONException e) {
            // A JSONException is logged rather than thrown, and the details return with whatever
            // keys were written before the failure.
            AdQualityLogger.logThrowable(decodeTable(1985145045 - Color.red(0), (short) (TextUtils.indexOf("", '0', 0) + 1),
                    593105420 - (android.os.Process.myTid() >> 22), (byte) (-77 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    (ViewConfiguration.getLongPressTimeout() >> 16) - 16).intern(),
                    decodeXor("", (ViewConfiguration.getEdgeSlop() >> 16) + 137).intern(), e);
            return details;
        }
    }

    /**
     * Not final, unlike most callbacks, so subclasses may override it; callers discard
     * addDefaultKeys' return value because the details are changed in place.
     */
    @Override
    public void onImpression(JSONObject details, K adContainer, T adInfo) {
        int i = branchCounter + 59;
        branchSeed = i % 128;
        addDefaultKeys(details, adInfo);
        int charBase = MotionEvent.axisFromString("") + 1985145046;
        short shift = (short) (TextUtils.indexOf("", '0') + 1);
        int index = 593105331 - TextUtils.getOffsetAfter("", 0);
        byte mask = (byte) (60 - MotionEvent.axisFromString(""));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String context = decodeTable(charBase, shift, index, mask, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 17).intern();
        logEvent(context, details);
        // Forwarding comes after logging, so the delegate receives the details already carrying
        // both default keys.
        this.getDelegate().onImpression(details, adContainer, adInfo);
        int i2 = branchSeed + 25;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 73 / 0;
        }
    }

    /**
     * Same order as onImpression: add default keys, log under its own label, then forward
     * unchanged arguments.
     */
    @Override
    public final void onLoad(JSONObject details, K adContainer, T adInfo) {
        int i = branchCounter + 9;
        branchSeed = i % 128;
        addDefaultKeys(details, adInfo);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float minVolume = AudioTrack.getMinVolume();
        String context = decodeTable(1985145048 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                593105407 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (byte) (45 - (ViewConfiguration.getTouchSlop() >> 8)), -16 - TextUtils.getCapsMode("", 0, 0)).intern();
        logEvent(context, details);
        this.getDelegate().onLoad(details, adContainer, adInfo);
        int i2 = branchCounter + 111;
        branchSeed = i2 % 128;
    }

    /**
     * The anchor argument is not inspected here and is passed to the delegate as given.
     */
    @Override
    public final void onLoadWithArg(JSONObject details, K adContainer, Object anchor, T adInfo) {
        int i = branchCounter + 27;
        branchSeed = i % 128;
        addDefaultKeys(details, adInfo);
        int charBase = 1985145045 - Color.red(0);
        short shift = (short) (android.os.Process.myTid() >> 22);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int index = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 593105362;
        byte mask = (byte) (47 - Gravity.getAbsoluteGravity(0, 0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String context = decodeTable(charBase, shift, index, mask, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 17).intern();
        logEvent(context, details);
        this.getDelegate().onLoadWithArg(details, adContainer, anchor, adInfo);
        int i2 = branchSeed + 35;
        branchCounter = i2 % 128;
    }

    /**
     * Builds its label with decodeXor instead of decodeTable; otherwise the same add-log-forward
     * sequence.
     */
    @Override
    public final void onClick(JSONObject details, K adContainer, T adInfo) {
        int i = branchSeed + 3;
        branchCounter = i % 128;
        addDefaultKeys(details, adInfo);
        float maxVolume = AudioTrack.getMaxVolume();
        String context = decodeXor("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 60160).intern();
        logEvent(context, details);
        this.getDelegate().onClick(details, adContainer, adInfo);
        int i2 = branchSeed + 41;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 89 / 0;
        }
    }

    /**
     * Forwards the anchor untouched after default keys and logging, like onLoadWithArg.
     */
    @Override
    public final void onClickWithArg(JSONObject details, K adContainer, Object anchor, T adInfo) {
        int i = branchCounter + 93;
        branchSeed = i % 128;
        addDefaultKeys(details, adInfo);
        int charBase = View.MeasureSpec.getSize(0) + 1985145045;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String context = decodeTable(charBase, (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                593105374 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) (-88 - View.combineMeasuredStates(0, 0)),
                (ViewConfiguration.getWindowTouchSlop() >> 8) - 16).intern();
        logEvent(context, details);
        this.getDelegate().onClickWithArg(details, adContainer, anchor, adInfo);
        int i2 = branchCounter + 71;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            ((BaseTracker<?, ?>) null).baseHashCode();
        }
    }

    /**
     * Close events follow the shared sequence with their own decoded label.
     */
    @Override
    public final void onClose(JSONObject details, K adContainer, T adInfo) {
        int i = branchCounter + 85;
        branchSeed = i % 128;
        addDefaultKeys(details, adInfo);
        String context = decodeTable(1985145098 - (ViewConfiguration.getEdgeSlop() >> 16),
                (short) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                593105393 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (byte) (ExpandableListView.getPackedPositionType(0L) - 54), TextUtils.getOffsetBefore("", 0) - 16).intern();
        logEvent(context, details);
        this.getDelegate().onClose(details, adContainer, adInfo);
        int i2 = branchCounter + 103;
        branchSeed = i2 % 128;
    }

    /**
     * Both branches add the default keys; counter parity only chooses the key passed to decodeXor
     * for the label.
     */
    @Override
    public final void onCloseWithArg(JSONObject details, K adContainer, Object anchor, T adInfo) {
        int i = branchSeed + 3;
        branchCounter = i % 128;
        int rc;
        if (i % 2 == 0) {
            addDefaultKeys(details, adInfo);
            rc = View.MeasureSpec.makeMeasureSpec(0, 1) * 19259;
        } else {
            addDefaultKeys(details, adInfo);
            rc = 31687 - View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        String context = decodeXor("", rc).intern();
        logEvent(context, details);
        this.getDelegate().onCloseWithArg(details, adContainer, anchor, adInfo);
    }

    /**
     * Not final, so subclasses can override error handling while keeping the default sequence.
     */
    @Override
    public void onError(JSONObject details, K adContainer, T adInfo) {
        int i = branchCounter + 43;
        branchSeed = i % 128;
        addDefaultKeys(details, adInfo);
        int charBase = MotionEvent.axisFromString("") + 1985145046;
        short shift = (short) (android.os.Process.myPid() >> 22);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String context = decodeTable(charBase, shift, 593105345 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 39),
                -16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        logEvent(context, details);
        this.getDelegate().onError(details, adContainer, adInfo);
        int i2 = branchCounter + 37;
        branchSeed = i2 % 128;
    }

    /**
     * Its result is stored under keyA only when the details lack that key, so it runs at most once
     * per callback.
     */
    protected abstract String serializeValue(T adInfo);

    /**
     * Passing null sends later events back to the no-op default through getDelegate.
     */
    public final void setDelegate(Handler2<K, T> delegate) {
        int i = branchCounter + 97;
        branchSeed = i % 128;
        boolean odd = i % 2 != 0;
        this.delegate = delegate;
        if (odd) {
            ((BaseTracker<?, ?>) null).baseHashCode();
        }
    }

    /**
     * Calls Object's identity-based hashCode, skipping any override in subclasses.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
