package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;

/**
 * Holds an evaluated value together with its resolved, optional and negated flags.
 */
public final class Result {

    /**
     * The resolution status.
     */
    private boolean resolved;
    private boolean optional;
    private Object value;
    private boolean negated;

    public Result(final Object pValue) {
        value = pValue;
    }

    private static long key = -7082450406091853229L;

    /**
     * Returns a neat string for the value contained.
     *
     * @return a neat string for the encapsulated value
     */
    @Override
    public String toString() {
        if (value instanceof String) {
            final String message = decryptString("", android.os.Process.getGidForName("") + 36528).intern()
                    + value
                    + decryptString("", 36526 - ImageFormat.getBitsPerPixel(0)).intern();
            return message;
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * @return is resolved
     */
    public boolean isResolved() {
        return resolved;
    }

    /**
     * Marks this result as resolved.
     *
     * @return this result
     */
    public Result markResolved() {
        resolved = true;
        return this;
    }

    /**
     * Marks this result as optional.
     *
     * @return this result
     */
    public Result markOptional() {
        optional = true;
        return this;
    }

    /**
     * Returns the value given that it is numerical.
     *
     * @return a sensible java number
     */
    public Number getNumber() {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Double) {
            return (Double) value;
        }
        return null;
    }

    /**
     * Is negated.
     *
     * @return is negated
     */
    public boolean isNegated() {
        return negated;
    }

    /**
     * @return true when the result carries a truthy value
     */
    public boolean isTruthy() {
        if (getValue() == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof Integer) {
            if ((Integer) value == 0) {
                return false;
            }
        } else if (value instanceof Long) {
            if ((Long) value == 0) {
                return false;
            }
        } else if (value instanceof Double) {
            if ((Double) value == 0) {
                return false;
            }
        } else if (value instanceof String) {
            if (TextUtils.isEmpty((String) value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the contained value.
     *
     * @return the value
     */
    public Object getValue() {
        return value;
    }

    /**
     * Sets the negated state.
     *
     * @param negated the new negated state
     * @return this result
     */
    public Result setNegated(final boolean negated) {
        this.negated = negated;
        return this;
    }

    /**
     * Optional.
     *
     * @return is optional
     */
    public boolean isOptional() {
        return optional;
    }

    private static String decryptString(final String pStr, final int pKey) {
        final char[] data = (pStr != null) ? (pStr.toCharArray()) : (null);

        synchronized (CipherContext.lock) {
            CipherContext.scratchA = pKey;

            final char[] roundBright = new char[data.length];
            CipherContext.index = 0;
            while (CipherContext.index < data.length) {
                roundBright[CipherContext.index] = (char)(data[CipherContext.index] ^ (CipherContext.scratchA * CipherContext.index) ^ key);
                CipherContext.index++;
            }
            return new String(roundBright);
        }
    }
}
