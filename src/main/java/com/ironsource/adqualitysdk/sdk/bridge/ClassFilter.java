/*
 * Holds filter settings (a target class, a list of classes, a second enabled flag and a depth) on
 * top of the fields inherited from ConfigurableState. The nested Builder changes a single filter
 * instance in place, and each step returns the builder so calls can chain. build hands out that
 * same instance, so any builder call made afterwards still changes a filter already returned.
 * invokeFunction lets a script reach the builder steps by name: it turns the name into an action
 * number, then runs the matching step with typed arguments read from the argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassFilter extends ConfigurableState {

    private Class targetClass;
    /**
     * Filled only through Builder.withClass, which appends without checking for duplicates;
     * getClasses returns this live list, not a copy.
     */
    private List<Class> classes = new ArrayList<>();
    private boolean enabled2;
    private int depth;

    /**
     * Calls the superclass reset directly rather than the overriding reset, then applies the same
     * defaults that reset applies.
     */
    public ClassFilter() {
        super.reset();
        targetClass = null;
        depth = 0;
        enabled2 = true;
        classes.clear();
    }

    @Override
    protected final void reset() {
        // Base-class state is reset before this class's own fields, so a later call such as
        // withFlags writes over cleared values.
        super.reset();

        targetClass = null;
        depth = 0;
        enabled2 = true;
        classes.clear();
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final List<Class> getClasses() {
        return classes;
    }

    public final boolean isEnabled2() {
        return enabled2;
    }

    public final int getDepth() {
        return depth;
    }

    public final void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    public static final class Builder extends ConfigurableState.NestedState implements ScriptFunction {

        private static long seed = 4239187470419851747L;

        /**
         * Created once per builder and never replaced, so reset and every with-step work on the
         * instance that build returns.
         */
        private ClassFilter filter;


        public Builder() {
            filter = new ClassFilter();
        }


        /**
         * Clears the existing filter in place rather than making a new one, so a filter already
         * returned by build is cleared too.
         */
        private Builder reset() {
            filter.reset();
            return this;
        }

        private Builder withClass(Class atClass) {
            filter.classes.add(atClass);
            return this;
        }

        private Builder withDepth(int depth) {
            filter.depth = depth;
            return this;
        }

        /**
         * Writes directly to the inherited enabled and mode fields; invokeFunction passes -1 as
         * mode when the script gives only one argument.
         */
        private Builder withFlags(boolean flags, int ints) {
            ConfigurableState state = filter;
            state.enabled = flags;
            state.mode = ints;
            return this;
        }

        private Builder withEnabled(boolean isEnabled) {
            filter.enabled2 = isEnabled;
            return this;
        }

        // Decodes an obfuscated string literal.
        private static String decode(String encoded, int t) {
            char[] chars = (encoded != null) ? encoded.toCharArray() : null;
            StringBuilder result = new StringBuilder();

            // counterA and counterB are static fields of CharShuffler shared by every caller, so
            // the loop must run under its lock to keep concurrent decodes from overwriting each
            // other's index.
            synchronized (CharShuffler.LOCK) {
                char[] decoded = CharShuffler.shuffleChars(seed, chars, t);
                CharShuffler.counterA = 4;
                while (CharShuffler.counterA < decoded.length) {
                    CharShuffler.counterB = CharShuffler.counterA - 4;
                    // The first four shuffled chars act as a repeating key; for example, index 6
                    // is XORed with decoded[2] and then with 2 * seed, cut down to a char.
                    decoded[CharShuffler.counterA] ^= decoded[CharShuffler.counterA % 4];
                    decoded[CharShuffler.counterA] ^= CharShuffler.counterB * seed;
                    CharShuffler.counterA++;
                }
                // The four key chars are dropped, so the result is four chars shorter than the
                // shuffled array.
                result.append(decoded, 4, decoded.length - 4);
                return result.toString();
            }

        }

        public final ClassFilter build() {
            return filter;
        }

        public final Builder withTargetClass(Class tClass) {
            filter.targetClass = tClass;
            return this;
        }

        /**
         * ORs bits in, so they pile up across calls: a limit of 0b0100 followed by
         * withOptions(0b0001) gives 0b0101. No builder step clears a bit directly.
         */
        public final Builder withOptions(int optionsBits) {
            ConfigurableState state = filter;
            state.limit = optionsBits | state.limit;
            return this;
        }

        // Maps the called function name to the matching builder step.
        @Override
        public final Object invokeFunction(String name, List<Object> args, EventCallback callback) {
            int action;

            // The hash code only narrows the choice; the equals check that follows rejects a
            // different name with the same hash by setting action to -1.
            switch (name.hashCode()) {
                case -1347544616: {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // Each compared name is decoded at call time, using a key worked out from a
                    // platform call.
                    action = name.equals(decode("",
                            -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern()) ? 2 : -1;
                    break;
                }
                case -923635536:
                    action = name.equals(decode("",
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern()) ? 0 : -1;
                    break;
                case -216533736: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    action = name.equals(decode("",
                            currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1).intern()) ? 1 : -1;
                    break;
                }
                case 94094958:
                    action = name.equals(decode("",
                            1 - TextUtils.indexOf("", "", 0)).intern()) ? 8 : -1;
                    break;
                case 108404047:
                    action = name.equals(decode("", Color.green(0) + 1).intern()) ? 7 : -1;
                    break;
                case 387034026: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    action = name.equals(decode("",
                            1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern()) ? 5 : -1;
                    break;
                }
                case 391966482:
                    action = name.equals(decode("",
                            1 - View.resolveSize(0, 0)).intern()) ? 3 : -1;
                    break;
                case 1067445448:
                    action = name.equals(decode("",
                            Gravity.getAbsoluteGravity(0, 0) + 1).intern()) ? 6 : -1;
                    break;
                case 1423210564:
                    action = name.equals(decode("",
                            -TextUtils.indexOf("", '0', 0, 0)).intern()) ? 4 : -1;
                    break;
                default:
                    action = -1;
                    break;
            }

            // Cases 0, 3 and 4 return the result of a chaining step, which is the builder itself;
            // cases 8 and the default return something else.
            switch (action) {
                case 0:
                    return withTargetClass(ReflectArgs.getArg(args, 0, Class.class));
                case 1:
                    withDepth(ReflectArgs.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 2:
                    withEnabled(ReflectArgs.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    return withOptions(ReflectArgs.getArg(args, 0, Integer.class).intValue());
                case 4:
                    return withBits(ReflectArgs.getArg(args, 0, Integer.class).intValue());
                case 5:
                    withFlags(ReflectArgs.getArg(args, 0, Boolean.class).booleanValue(),
                            (args.size() > 1) ? ReflectArgs.getArg(args, 1, Integer.class).intValue() : -1);
                    return this;
                case 6:
                    withClass(ReflectArgs.getArg(args, 0, Class.class));
                    return this;
                case 7:
                    reset();
                    return this;
                case 8:
                    // Returns the built ClassFilter, not the builder, so the script's call chain
                    // ends here.
                    return build();
                default:
                    // An unrecognised name gives null rather than an exception.
                    return null;
            }
        }

        /**
         * Like withOptions, but ORs into the inherited position field.
         */
        public final Builder withBits(int bits) {
            ConfigurableState state = filter;
            state.position = bits | state.position;
            return this;
        }

    }
}
