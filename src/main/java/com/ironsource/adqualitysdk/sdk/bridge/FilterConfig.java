/*
 * Holds one filter definition: a required field matcher, an optional handler and a Settings record
 * of thresholds, tags, a per-class limit and a payload. Instances come only from the nested
 * Builder, whose setters write straight into one FilterConfig and whose build methods fill in the
 * matcher, handler, tags and limit and then return that same object. The meets methods and
 * getTierValue each compare a value against one stored threshold through check, which passes when
 * the value is at least the threshold.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class FilterConfig {

    /**
     * Matcher to select fields relevant for this filter.
     */
    private FieldFilter matcher;

    /**
     * Handler for matched fields. Optional.
     */
    private FieldProvider handler;

    /**
     * Created up front so builder setters can write into it before build is called.
     */
    private Settings settings = new Settings();

    private FilterConfig() {
    }

    /**
     * Each Builder wraps exactly one FilterConfig; calling setters after build still changes the
     * instance already returned, and a second build returns that same instance again.
     */
    public static final class Builder {
        private FilterConfig config = new FilterConfig();

        public final Builder setPayload(Object payload) {
            config.settings.payload = payload;
            return this;
        }

        public final Builder setDefaultCount(int count) {
            config.settings.limitH = count;
            return this;
        }

        public final Builder setStepCount(int count) {
            config.settings.limitG = count;
            return this;
        }

        public final Builder setMinCount(int count) {
            config.settings.limitI = count;
            return this;
        }

        public final Builder setOffset(int offset) {
            config.settings.limitF = offset;
            return this;
        }

        public final Builder setLimit(int limit) {
            config.settings.maxK = limit;
            return this;
        }

        public final Builder setMaxCount(int maxCount) {
            config.settings.maxJ = maxCount;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            config.settings.enabled = enabled;
            return this;
        }

        /**
         * True stores -1, so any value of -1 or more passes check; false stores Integer.MAX_VALUE,
         * so only Integer.MAX_VALUE itself passes.
         */
        public final Builder setUnlimitedStep(boolean unlimitedStep) {
            config.settings.limitG = unlimitedStep ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setUnlimitedMin(boolean unlimitedMin) {
            config.settings.limitI = unlimitedMin ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setUnlimitedMax(boolean unlimitedMax) {
            config.settings.maxJ = unlimitedMax ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setUnlimitedLimit(boolean unlimitedLimit) {
            config.settings.maxK = unlimitedLimit ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Records the matcher's runtime class and, when present, the handler's; a null fieldFilter
         * makes getClass throw NullPointerException.
         */
        public final FilterConfig build(final FieldFilter fieldFilter, final FieldProvider fieldProvider,
                                  final List<String> tags, final int classLimit) {
            config.matcher = fieldFilter;
            config.handler = fieldProvider;
            config.settings.tags = tags;
            config.settings.maxFieldsPerClass = classLimit;
            config.settings.matcherType = fieldFilter.getClass();
            config.settings.handlerType = fieldProvider != null ? fieldProvider.getClass() : null;
            return config;
        }

        /**
         * Builds without a handler, so getHandler returns null and handlerType stays null.
         */
        public final FilterConfig build(FieldFilter fieldFilter, List<String> tags, int classLimit) {
            return build(fieldFilter, null, tags, classLimit);
        }


    }

    public final FieldFilter getMatcher() {
        return matcher;
    }

    public final FieldProvider getHandler() {
        return handler;
    }

    public final boolean isEnabled() {
        return settings.enabled;
    }

    /**
     * Returns limitH when the value reaches limitG, else 0; with setStepCount(3) and
     * setDefaultCount(10), 5 gives 10 and 2 gives 0, while untouched defaults of -1 give -1 for
     * any non-negative value.
     */
    public final int getTierValue(final int subValu1) {
        return check(subValu1, settings.limitG) ? settings.limitH : 0;
    }

    public final boolean meetsF(final int subValue2) {
        return check(subValue2, settings.limitF);
    }

    public final boolean meetsI(final int subValue3) {
        return check(subValue3, settings.limitI);
    }

    public final boolean meetsJ(final int subValue4) {
        return check(subValue4, settings.maxJ);
    }

    public final boolean meetsK(final int subValue5) {
        return check(subValue5, settings.maxK);
    }

    /**
     * Stores the type in the live Settings and returns that same object, so it changes equals and
     * hashCode for this config's settings.
     */
    public final Settings withType(final Class type) {
        settings.type = type;
        return settings;
    }

    public final List<String> getTags() {
        return settings.tags;
    }

    /**
     * Inclusive lower bound: check(5, 5) is true and check(4, 5) is false.
     */
    private static boolean check(int value, int sentinel) {
        if(value < sentinel)
            return false;
        else {
            return true;
        }
    }

    public final int getDepth() { return settings.maxFieldsPerClass; }

    static final class Settings {

        /**
         * Type of field
         */
        private Class type;

        /**
         * Class of the matcher
         */
        private Class matcherType;

        /**
         * Class of the handler, or null without a handler
         */
        private Class handlerType;

        /**
         * The four lower thresholds default to -1, so any non-negative value meets them until a
         * setter raises them.
         */
        private int limitF = -1;

        private int limitG = -1;

        private int limitH = -1;

        private int limitI = -1;

        /**
         * Defaulting to Integer.MAX_VALUE means meetsJ and meetsK pass only for Integer.MAX_VALUE
         * until setMaxCount or setLimit lowers them.
         */
        private int maxJ = Integer.MAX_VALUE;

        private int maxK = Integer.MAX_VALUE;

        /**
         * Some of the entries might be disabled.
         */
        private boolean enabled = true;

        private List<String> tags;

        private int maxFieldsPerClass;

        /**
         * Arbitrary payload
         */
        private Object payload;

        /**
         * Compares every field, including payload by its own equals, so two settings differing
         * only in payload are unequal.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            final Settings settings = (Settings) o;
            if (maxFieldsPerClass != settings.maxFieldsPerClass)
                return false;
            if (limitF != settings.limitF)
                return false;
            if (limitG != settings.limitG)
                return false;
            if (limitH != settings.limitH)
                return false;
            if (limitI != settings.limitI)
                return false;
            if (maxJ != settings.maxJ)
                return false;
            if (maxK != settings.maxK)
                return false;
            if (enabled != settings.enabled)
                return false;
            if (type != null ? !type.equals(settings.type) : settings.type != null)
                return false;
            if (matcherType != null ? !matcherType.equals(settings.matcherType) : settings.matcherType != null)
                return false;
            if (handlerType != null ? !handlerType.equals(settings.handlerType) : settings.handlerType != null)
                return false;
            if (tags != null ? !tags.equals(settings.tags) : settings.tags != null)
                return false;
            return payload != null ? payload.equals(settings.payload) : settings.payload == null;
        }

        /**
         * Mixes the same fields as equals with factor 31, keeping equal settings at equal hash
         * codes; null references contribute 0.
         */
        @Override
        public final int hashCode() {
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (matcherType != null ? matcherType.hashCode() : 0);
            result = 31 * result + (handlerType != null ? handlerType.hashCode() : 0);
            result = 31 * result + (tags != null ? tags.hashCode() : 0);
            result = 31 * result + maxFieldsPerClass;
            result = 31 * result + limitF;
            result = 31 * result + limitG;
            result = 31 * result + limitH;
            result = 31 * result + limitI;
            result = 31 * result + maxJ;
            result = 31 * result + maxK;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (payload != null ? payload.hashCode() : 0);
            return result;
        }
    }
}
