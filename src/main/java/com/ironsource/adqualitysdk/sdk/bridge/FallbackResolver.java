/*
 * Evaluates a conditional: resolve runs the condition and, when its result is truthy, returns the
 * primary resolver's result; otherwise it returns the fallback's result, or Result(Boolean.FALSE)
 * when there is no fallback. toString assembles a readable form from decoded fragments, the
 * condition, the primary and the fallback, choosing some fragments by whether a branch is a
 * CompositeExpression. equals and hashCode compare the three fields with null-aware checks. All
 * instances share the static stateIndex and nextState counters, which the methods step modulo 128
 * and whose parity picks branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class FallbackResolver extends Resolver {

    /**
     * condition is resolved on every call without a null check, as is primary when the condition
     * holds; fallback may be null in resolve, and equals and hashCode accept null for all three.
     */
    private Condition condition;
    private Resolver primary;
    private Resolver fallback;

    /**
     * Stores the three arguments as given, without checking them.
     */
    public FallbackResolver(final Condition condition, final Resolver primary, final Resolver fallback) {
        this.condition = condition;
        this.primary = primary;
        this.fallback = fallback;
    }

    private static int stateIndex = 0;
    private static int nextState = 1;
    /**
     * baseOffset is added to every table index, so callers pass indexes near its negative;
     * charBias is added to the first char code, and shiftAmount to the requested length.
     */
    private static int baseOffset = 636263728;
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int charBias = -575228325;
    private static int shiftAmount = 36;

    // Decodes an obfuscated string constant.
    private static String decodeString(int charA, short charB, int index, byte keyByte, int length) {
        String result;
        // ConstantsHolder keeps the cursor and running char in static fields, so the whole decode
        // holds its lock.
        synchronized (ConstantsHolder.lock) {
            StringBuilder sb = new StringBuilder();
            int shift = shiftAmount;
            int count = length + shift;
            // A requested length that sums with shiftAmount to -1, such as -37 + 36, means the
            // real length is read from the table at the index; byteTable is used unless it is
            // null, and then shortTable.
            boolean fromTable = count == -1;
            if (fromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[baseOffset + index] + shift);
                } else {
                    count = (short) (shortTable[baseOffset + index] + shift);
                }
            }
            // A count of zero or less gives an empty string.
            if (count > 0) {
                // count - 1 entries are read backward from here; when the length came from the
                // table it sits at index and the data at index + 1 up to index + count - 1,
                // otherwise the data starts at index itself.
                ConstantsHolder.intValueB = index + count - 2 + baseOffset + (fromTable ? 1 : 0);
                ConstantsHolder.byteValue = keyByte;
                // The first char comes only from charA plus charBias; no table entry is read for
                // it.
                ConstantsHolder.charValueA = (char) (charA + charBias);
                sb.append(ConstantsHolder.charValueA);
                ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                ConstantsHolder.intValueA = 1;
                while (ConstantsHolder.intValueA < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[ConstantsHolder.intValueB--];
                        // Each later char is the previous char plus the entry added to charB and
                        // XORed with keyByte, so one wrong char shifts every char after it.
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((byte) (value + charB) ^ ConstantsHolder.byteValue));
                    } else {
                        short value = shortTable[ConstantsHolder.intValueB--];
                        ConstantsHolder.charValueA = (char) (ConstantsHolder.charValueB + ((short) (value + charB) ^ ConstantsHolder.byteValue));
                    }
                    sb.append(ConstantsHolder.charValueA);
                    ConstantsHolder.charValueB = ConstantsHolder.charValueA;
                    ConstantsHolder.intValueA++;
                }
            }
            result = sb.toString();
        }
        return result;
    }


    @Override
    public final Result resolve(final Environment2 invoker, final Context2 context) {
        int state = stateIndex + 51;
        nextState = state % 128;
        // Only the condition's truthiness decides; primary gets the same invoker and context, and
        // its result is returned as is.
        if (condition.resolve(invoker, context).isTruthy()) {
            return primary.resolve(invoker, context);
        }
        Resolver fallback = this.fallback;
        // With a null fallback, a false condition yields Result(Boolean.FALSE) rather than null.
        if (fallback != null) {
            int step = nextState + 105;
            stateIndex = step % 128;
            boolean odd = step % 2 != 0;
            Result result = fallback.resolve(invoker, context);
            if (odd) {
                int quotient = 84 / 0;
            }
            return result;
        }
        return new Result(Boolean.FALSE);
    }

    @Override
    public final String toString() {
        // The text is built in order: a decoded opening, the condition, a decoded separator, a
        // fragment chosen by primary's type, then primary, then the fallback part if there is one.
        StringBuilder builder = new StringBuilder();
        // Each decodeString argument is a fixed constant adjusted by a platform call on constant
        // input, such as MeasureSpec.makeMeasureSpec(0, 0), which is 0.
        int charA = View.MeasureSpec.makeMeasureSpec(0, 0) + 575228430;
        short charB = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int index = -636263728 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Drawable.resolveOpacity(0, 0) returns its first argument when both are equal, so the
        // length is -37; with shiftAmount 36 that sums to -1, so this fragment's length is read
        // from the table.
        builder.append(decodeString(charA, charB, index,
                (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 91),
                -37 - Drawable.resolveOpacity(0, 0)).intern());
        builder.append(condition);
        int separatorA = 575228366 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        short separatorB = (short) View.MeasureSpec.getMode(0);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        builder.append(decodeString(separatorA, separatorB, (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 636263725,
                (byte) (-62 - KeyEvent.normalizeMetaState(0)), View.getDefaultSize(0, 0) - 37).intern());
        // A primary that is a CompositeExpression gets a different fragment before it than a plain
        // one; the same test on fallback below picks the fragments around it.
        if (!(primary instanceof CompositeExpression)) {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            builder.append(decodeString(575228336 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                    (short) KeyEvent.normalizeMetaState(0), (KeyEvent.getMaxKeyCode() >> 16) - 636263722,
                    (byte) (TextUtils.indexOf("", "") + 30), TextUtils.indexOf("", '0') - 36).intern());
        } else {
            int step = nextState + 81;
            stateIndex = step % 128;
            int blockA = 575228357 - (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsed = SystemClock.elapsedRealtime();
            builder.append(decodeString(blockA, (short) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1),
                    -636263723 - Color.argb(0, 0, 0, 0), (byte) (TextUtils.indexOf("", "") - 124),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) - 37).intern());
        }
        builder.append(primary);
        Resolver fallback = this.fallback;
        // Without a fallback the text ends right after primary.
        if (fallback != null) {
            if (fallback instanceof CompositeExpression) {
                builder.append(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 575228358,
                        (short) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        KeyEvent.normalizeMetaState(0) - 636263723,
                        (byte) (-124 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        -37 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
            } else {
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                builder.append(decodeString((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 575228334,
                        (short) (android.os.Process.myPid() >> 22), View.combineMeasuredStates(0, 0) - 636263722,
                        (byte) (30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        android.os.Process.getGidForName("") - 36).intern());
            }
            // PointF.length(0, 0) is 0, so its sign adds nothing to this argument.
            float length = PointF.length(0.0F, 0.0F);
            int elseA = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 575228426;
            short elseB = (short) (-1 - TextUtils.indexOf("", '0'));
            long uptime = SystemClock.uptimeMillis();
            builder.append(decodeString(elseA, elseB, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 636263722,
                    (byte) (-16777172 - Color.rgb(0, 0, 0)), -37 - KeyEvent.getDeadChar(0, 0)).intern());
            if (this.fallback instanceof CompositeExpression) {
                int step = stateIndex + 17;
                nextState = step % 128;
                float minVolume = AudioTrack.getMinVolume();
                int closeA = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 575228357;
                short closeB = (short) TextUtils.indexOf("", "");
                float zeroLength = PointF.length(0.0F, 0.0F);
                builder.append(decodeString(closeA, closeB, -636263723 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                        (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 124),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) - 37).intern());
            } else {
                float minVolume = AudioTrack.getMinVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                builder.append(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 575228335,
                        (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                        (ViewConfiguration.getTouchSlop() >> 8) - 636263722, (byte) (30 - Color.alpha(0)),
                        ExpandableListView.getPackedPositionGroup(0L) - 37).intern());
            }
            // The fallback's own text goes last, after the fragments chosen by its type.
            builder.append(this.fallback);
            int step = nextState + 93;
            stateIndex = step % 128;
        }
        String text = builder.toString();
        int step = nextState + 55;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return text;
        }
        return text;
    }

    /**
     * Combines the field hashes as (condition * 31 + primary) * 31 + fallback, counting a null
     * field as 0; hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public final int hashCode() {
        int next = nextState;
        int state = next + 53;
        int index = state % 128;
        stateIndex = index;
        Condition condition = this.condition;
        int fallbackHash = 0;
        int conditionHash;
        if (condition != null) {
            next += 9;
            stateIndex = next % 128;
            conditionHash = condition.hashCode();
        } else {
            index += 87;
            nextState = index % 128;
            conditionHash = 0;
        }
        int result = conditionHash * 31;
        Resolver primary = this.primary;
        int combined = (result + (primary == null ? 0 : primary.hashCode())) * 31;
        Resolver fallback = this.fallback;
        if (fallback != null) {
            int step = nextState + 113;
            stateIndex = step % 128;
            int stepParity = step % 2;
            fallbackHash = fallback.hashCode();
            if (stepParity != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return combined + fallbackHash;
    }

    /**
     * Equal only to another object of exactly this class whose condition, primary and fallback are
     * equal, where two null fields match and a null against a non-null does not.
     */
    @Override
    public final boolean equals(final Object o) {
        int next = nextState;
        int state = next + 59;
        stateIndex = state % 128;
        if (this == o) {
            return true;
        }
        if (o != null) {
            next += 31;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                Class<?> type = o.getClass();
                ((FallbackResolver) null).superHashCode();
                if (FallbackResolver.class != type) {
                    return false;
                }
            } else {
                Class<?> type = o.getClass();
                // The exact-class test rejects every other type; since the class is final, this
                // behaves like an instanceof check.
                if (FallbackResolver.class != type) {
                    return false;
                }
            }
            FallbackResolver fallbackResolver = (FallbackResolver) o;
            Condition condition = this.condition;
            if (condition != null) {
                int step = stateIndex + 1;
                nextState = step % 128;
                if (step % 2 == 0) {
                    boolean equal = condition.equals(fallbackResolver.condition);
                    int length = ((Object[]) null).length;
                    if (!equal) {
                        return false;
                    }
                } else if (!condition.equals(fallbackResolver.condition)) {
                    return false;
                }
            } else if (fallbackResolver.condition != null) {
                return false;
            }
            Resolver primary = this.primary;
            // Null-aware comparison of primary: both null passes, and one null against a non-null
            // fails.
            if (primary != null ? !primary.equals(fallbackResolver.primary) : fallbackResolver.primary != null) {
                int step = nextState + 109;
                stateIndex = step % 128;
                return false;
            }
            Resolver fallback = this.fallback;
            if (fallback != null) {
                int step = stateIndex + 123;
                nextState = step % 128;
                int stepParity = step % 2;
                boolean equal = fallback.equals(fallbackResolver.fallback);
                if (stepParity == 0) {
                    int quotient = 47 / 0;
                    return equal;
                }
                return equal;
            }
            // With both fallbacks null and the other fields equal, the objects are equal.
            if (fallbackResolver.fallback != null) {
                return false;
            }
            int step = nextState + 83;
            stateIndex = step % 128;
            return true;
        }
        return false;
    }

    // Called on a null reference, so it throws a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
