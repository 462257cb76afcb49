/*
 * Holds the criteria that ClassMetadata.MethodMatcher checks: an expected return type and whether
 * it must match exactly, excluded return types, parameter types and count, and how many qualifying
 * methods to skip. The modifier masks and the enabled and mode flags come from ConfigurableState.
 * Builder implements ScriptFunction, so a command name plus an argument list drives it.
 * invokeFunction turns the name into a dispatch index, then calls a setter that changes the single
 * MethodFilter the builder owns and returns the builder for chaining. The build command hands out
 * that same instance, so later commands on the builder still change a filter already built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class MethodFilter extends ConfigurableState {
    /**
     * Created with the field so the constructor's reset call can clear it.
     */
    private List<Class> excludedReturnTypes = new ArrayList();
    /**
     * Null means parameter types are not checked.
     */
    private List<Class> parameterTypes;
    /**
     * -1 means any number of parameters.
     */
    private int parameterCount;
    /**
     * Number of qualifying methods to skip; 0 takes the first.
     */
    private int limit2;
    /**
     * True compares return types with equals; false accepts subtypes.
     */
    private boolean exactReturnType;
    private Class returnType;

    public MethodFilter() {
        // Puts the defaults in one place, reset, which the builder also uses.
        this.reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        this.returnType = null;
        this.limit2 = 0;
        this.exactReturnType = true;
        // Clearing keeps the same list object, so a reference from getExcludedReturnTypes sees it
        // emptied.
        this.excludedReturnTypes.clear();
        this.parameterTypes = null;
        this.parameterCount = -1;
    }

    public final int getParameterCount() {
        return this.parameterCount;
    }

    public final boolean isExactReturnType() {
        return this.exactReturnType;
    }

    public final int getLimit2() {
        return this.limit2;
    }

    public final List<Class> getParameterTypes() {
        return this.parameterTypes;
    }

    public final Class getReturnType() {
        return this.returnType;
    }

    public final List<Class> getExcludedReturnTypes() {
        // Returns the live list, not a copy; the builder appends to it directly.
        return this.excludedReturnTypes;
    }

    /**
     * Script-facing builder. Each command mutates config and returns the builder, except the build
     * command, which returns config.
     */
    public static final class Builder extends NestedState implements ScriptFunction {
        private static long keyLong = -3361540645433890637L;
        private static int decodeOffset = 78;
        // counters feeding opaque checks; the guarded branches throw on purpose
        private static int counterA = 0;
        private static char[] charTable = new char[0];
        private static int counterB = 1;
        /**
         * plainMode and sliceMode choose which input decodeString reads.
         */
        private static boolean plainMode = true;
        private static boolean sliceMode = true;
        /**
         * The single filter this builder owns and gives out on build.
         */
        private MethodFilter config = new MethodFilter();

        /**
         * Shuffles the characters with keyLong and b through CharShuffler. It then XORs each
         * character from position 4 on with one of the first four characters and the product of
         * its offset and keyLong, and returns what follows those four characters.
         */
        private static String decryptString(String text, int b) {
            char[] chars = (char[]) ((char[]) (text != null ? text.toCharArray() : text));
            // The loop counters are static fields of CharShuffler shared by all callers, so the
            // lock keeps concurrent calls from corrupting each other.
            synchronized(CharShuffler.LOCK) {
                char[] arr = CharShuffler.shuffleChars(keyLong, (char[])chars, b);
                CharShuffler.counterA = 4;

                while(CharShuffler.counterA < arr.length) {
                    CharShuffler.counterB = CharShuffler.counterA - 4;
                    arr[CharShuffler.counterA] ^= arr[CharShuffler.counterA % 4] ^ (int)(CharShuffler.counterB * keyLong);
                    CharShuffler.counterA++;
                }

                return new String((char[])arr, 4, arr.length - 4);
            }
        }

        /**
         * Produces each output character by reading the source from back to front, looking it up
         * in charTable shifted by s, and subtracting decodeOffset. The source is the bytes of str
         * when plainMode is set, the characters of text when sliceMode is set, and the index array
         * otherwise.
         */
        private static String decodeString(String text, int[] index, int s, String str) {
            try {
                byte[] bytes = (byte[])((byte[])(str != null ? str.getBytes("") : str));
                char[] chars = (char[])((char[])(text != null ? text.toCharArray() : text));
                // The loop state lives in static fields of CipherState3, so decoding is serialized
                // on its lock.
                synchronized(CipherState3.lock) {
                    char[] table = (char[]) Builder.charTable;
                    int shift = Builder.decodeOffset;
                    if (plainMode) {
                        CipherState3.length = bytes.length;
                        chars = new char[CipherState3.length];
                        for(CipherState3.index = 0; CipherState3.index < CipherState3.length; ++CipherState3.index) {
                            chars[CipherState3.index] = (char)(table[bytes[CipherState3.length - 1 - CipherState3.index] + s] - shift);
                        }

                        return new String(chars);
                    }

                    if (sliceMode) {
                        CipherState3.length = chars.length;
                        char[] result = new char[CipherState3.length];
                        for(CipherState3.index = 0; CipherState3.index < CipherState3.length; ++CipherState3.index) {
                            result[CipherState3.index] = (char)(table[chars[CipherState3.length - 1 - CipherState3.index] - s] - shift);
                        }

                        return new String(result);
                    }

                    CipherState3.length = index.length;
                    char[] result = new char[CipherState3.length];

                    for(CipherState3.index = 0; CipherState3.index < CipherState3.length; ++CipherState3.index) {
                        result[CipherState3.index] = (char)(table[index[CipherState3.length - 1 - CipherState3.index] - s] - shift);
                    }

                    return new String(result);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any throwable without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public final Object invokeFunction(String name, List<Object> args, EventCallback callback) {
            while(true) {
                // One hash case leaves this starting value, which sends that command to reset.
                int index = 9;
                int step;
                switch (name.hashCode()) {
                    case -2020212392:
                        if (name.equals(decodeString(null, null, 126-TextUtils.lastIndexOf("", '0'), "").intern())) {
                            index = 8;
                            break;
                        }
                        index = -1;
                        break;
                    case -600792781:
                        if (name.equals(decodeString(null, null, 127+(ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern())) {
                            index = 3;
                            break;
                        }
                        index = -1;
                        break;
                    case 94094958:
                        if ((name.equals(decodeString(null, null, 127+Drawable.resolveOpacity(0, 0), "").intern()))) {
                            step = counterB + 9;
                            counterA = step % 128;
                            index = 10;
                            break;
                        }
                        index = -1;
                        break;
                    case 108404047:
                        if (name.equals(decryptString("", 1-(ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            break;
                        }
                        index = -1;
                        break;
                    case 132643084:
                        if (name.equals(decodeString(null, null, 127-(ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern())) {
                            step = counterB + 125;
                            counterA = step % 128;
                            if (step % 2 == 0) {
                                index = 2;
                                break;
                            }

                            index = 2;
                            break;
                        }
                        index = -1;
                        break;
                    case 200590504:
                        if (name.equals(decryptString("", 1-(ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            index = 4;
                            break;
                        }
                        index = -1;
                        break;
                    case 387034026:
                        if (name.equals(decryptString("", -MotionEvent.axisFromString("")).intern())) {
                            step = counterB + 35;
                            counterA = step % 128;
                            index = step % 2 != 0 ? 89 : 7;
                            break;
                        }
                        index = -1;
                        break;
                    case 391966482:
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decodeString(null, null, ((threadTime < -1L) ? -1 : ((threadTime == -1L) ? 0 : 1))+126, "").intern())) {
                            index = 5;
                            break;
                        }
                        index = -1;
                        break;
                    case 393987200:
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if ((name.equals(decodeString(null, null, 126+(((zoomTimeout < 0L) ? -1 : ((zoomTimeout == 0L) ? 0 : 1))), "").intern()))) {
                            step = counterA + 39;
                            counterB = step % 128;
                            index = 0;
                            break;
                        }
                        index = -1;
                        break;
                    case 1423210564:
                        if (!name.equals(decodeString(null, null, 128+TextUtils.indexOf("", '0', 0, 0), "").intern())) {
                            index = -1;
                            break;
                        }
                        step = counterA + 3;
                        counterB = step % 128;
                        index = step % 2 == 0 ? 50 : 6;
                        break;
                    case 1773646829:
                        if (name.equals(decodeString(null, null, android.os.Process.getGidForName("") + 128, "").intern())) {
                            index = 1;
                            break;
                        }
                        index = -1;
                        break;
                    default:
                        index = -1;
                        break;
                }
                // Index to action: 0 return type, 1 parameter types, 2 parameter count, 3 skip
                // count, 4 exact flag, 5 required modifiers, 6 excluded modifiers, 7 flags, 8
                // excluded return type, 9 reset, 10 build.
                switch (index) {
                    case 0:
                        this.returnType(ReflectArgs.getArg(args, 0, Class.class));
                        return this;
                    case 1:
                        this.parameterTypes(ReflectArgs.getArg(args, 0, List.class));
                        return this;
                    case 2:
                        this.parameterCount(ReflectArgs.getArg(args, 0, Integer.class));
                        return this;
                    case 3:
                        this.limit(ReflectArgs.getArg(args, 0, Integer.class));
                        return this;
                    case 4:
                        this.exactReturnType(ReflectArgs.getArg(args, 0, Boolean.class));
                        return this;
                    case 5:
                        this.requiredModifiers(ReflectArgs.getArg(args, 0, Integer.class));
                        return this;
                    case 6:
                        this.excludedModifiers(ReflectArgs.getArg(args, 0, Integer.class));
                        return this;
                    case 7:
                        // The second argument is optional and defaults to -1. A mode of -1 given
                        // to collectMethods never counts down to zero, so every superclass is
                        // walked.
                        this.setFlags(ReflectArgs.getArg(args, 0, Boolean.class), args.size() > 1 ? ReflectArgs.getArg(args, 1, Integer.class) : -1);
                        step = counterB + 5;
                        counterA = step % 128;
                        return this;
                    case 8:
                        this.excludeReturnType(ReflectArgs.getArg(args, 0, Class.class));
                        return this;
                    case 9:
                        // Resets the owned filter in place, which also wipes a filter already
                        // returned by build.
                        this.reset();
                        return this;
                    case 10:
                        // Returns the filter itself rather than the builder, which ends a chain of
                        // commands.
                        return this.build();
                    default:
                        return null;
                }
            }
        }

        /**
         * Chooses equals (true) or assignability (false) for the return-type check.
         */
        private Builder exactReturnType(boolean exact) {
            int step = counterA + 109;
            counterB = step % 128;
            this.config.exactReturnType = exact;
            step = counterB + 37;

            counterA = step % 128;
            return this;
        }

        /**
         * Restores every default on the owned filter without replacing it.
         */
        private Builder reset() {
            int step = counterB + 43;
            counterA = step % 128;
            if ((step % 2 != 0)) {
                this.config.reset();
                int length = ((Object[]) null).length;
            } else {
                this.config.reset();
            }
            step = counterA + 91;

            counterB = step % 128;
            if ((step % 2 == 0)) {
                int trap = 93 / 0;
            }
            return this;
        }

        /**
         * ORs the bits into the inherited limit mask, so calls add up. PUBLIC (1) followed by
         * STATIC (8) leaves 9, and only reset clears it.
         */
        private Builder requiredModifiers(int modifiers) {
            int base = counterB;
            int step = base + 117;
            counterA = step % 128;
            this.config.limit = this.config.limit | modifiers;
            step = base + 103;

            counterA = step % 128;
            return this;
        }

        /**
         * Replaces rather than adds to the skip count. A value of 2 makes the third qualifying
         * method the first accepted.
         */
        private Builder limit(int limit) {
            int step = counterA + 17;
            counterB = step % 128;
            if ((step % 2 == 0)) {
                this.config.limit2 = limit;
                int trap = 54 / 0;
            } else {
                this.config.limit2 = limit;
            }
            step = counterB + 123;

            counterA = step % 128;
            if ((step % 2 != 0)) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * enabled chooses between scanning declared methods only and scanning the class, its
         * public methods and its superclasses. mode limits how many superclasses are walked.
         */
        private Builder setFlags(boolean enabled, int mode) {
            int base = counterB;
            int step = base + 113;
            counterA = step % 128;
            this.config.enabled = enabled;
            this.config.mode = mode;
            step = base + 51;
            counterA = step % 128;
            if (step % 2 != 0) {
                int trap = 48 / 0;
            }
            return this;
        }

        /**
         * Appends to the excluded list, so several return types can be banned at once.
         */
        private Builder excludeReturnType(Class type) {
            int step = counterB + 123;
            counterA = step % 128;
            this.config.excludedReturnTypes.add(type);
            step = counterB + 25;
            counterA = step % 128;
            return this;
        }

        /**
         * A null type lifts the return-type check.
         */
        private Builder returnType(Class type) {
            int step = counterA + 37;
            counterB = step % 128;
            if (step % 2 == 0) {
                this.config.returnType = type;
                int length = ((Object[]) null).length;
            } else {
                this.config.returnType = type;
            }
            return this;
        }

        /**
         * Returns the owned instance, not a copy.
         */
        private MethodFilter build() {
            int step = counterB + 33;
            counterA = step % 128;
            MethodFilter result;
            if (!(step % 2 != 0)) {
                result = this.config;
            } else {
                result = this.config;
                ((Object) null).hashCode();
            }
            step = counterA + 97;

            counterB = step % 128;
            return result;
        }

        /**
         * Stores the caller's list by reference. Order matters, because each position is compared
         * with equals.
         */
        private Builder parameterTypes(List<Class> parameterTypes) {
            int step = counterA + 75;
            counterB = step % 128;
            this.config.parameterTypes = parameterTypes;
            step = counterA + 1;

            counterB = step % 128;
            if ((step % 2 == 0)) {
                ((Object) null).hashCode();
            }
            return this;
        }

        /**
         * ORs into the inherited position mask. Any of these bits on a method rejects it, so
         * PRIVATE|STATIC excludes both private and static methods.
         */
        private Builder excludedModifiers(int modifiers) {
            int base = counterA;
            int step = base + 111;
            counterB = step % 128;
            this.config.position = this.config.position | modifiers;
            step = base + 115;

            counterB = step % 128;
            if ((step % 2 == 0)) {
                int trap = 22 / 0;
            }
            return this;
        }

        /**
         * -1 accepts any arity; a parameter-type list, if set, must still match in size.
         */
        private Builder parameterCount(int parameterCount) {
            int step = counterB + 13;
            counterA = step % 128;
            if ((step % 2 != 0)) {
                this.config.parameterCount = parameterCount;
                int trap = 56 / 0;
            } else {
                this.config.parameterCount = parameterCount;
            }
            step = counterA + 83;

            counterB = step % 128;
            return this;
        }
    }
}
