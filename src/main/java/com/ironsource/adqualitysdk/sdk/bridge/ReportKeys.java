/*
 * Holds only string constants and has no behavior. Because they are compile-time constants, each
 * class that uses them keeps its own copy, so a changed text reaches a caller only when that
 * caller is recompiled. Every value is distinct, so no two keys overwrite each other in one JSON
 * object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Keys of the SDK's event and report payloads, shared by the code that writes and reads them.
// Their real texts are hidden in this code base: each value here is its constant's name in lower case.
public final class ReportKeys {
    public static final String AD_INFO = "ad_info";
    public static final String CUSTOM = "custom";
    public static final String DATA = "data";
    public static final String DURATION = "duration";
    public static final String EVENT = "event";
    public static final String EXTRAS = "extras";
    public static final String EVENT_KIND = "event_kind";
    /**
     * The text is "internal", without the _key suffix of the name.
     */
    public static final String INTERNAL_KEY = "internal";
    public static final String IS_ATTACHED = "is_attached";
    public static final String ORIGINAL_URL = "original_url";
    public static final String PAYLOAD = "payload";
    public static final String PROMPT_KIND = "prompt_kind";
    /**
     * The text is just "prompt", not the lower-cased name.
     */
    public static final String PROMPT_KIND_VALUE = "prompt";
    public static final String PROMPT_VALUE = "prompt_value";
    public static final String URL_FLAG = "url_flag";
    /**
     * The ordinal keys are declared alphabetically, so FIFTH comes before FIRST; declaration order
     * says nothing about their order in payloads.
     */
    public static final String FIFTH = "fifth";
    public static final String FIRST = "first";
    public static final String FOURTH = "fourth";
    /**
     * The KEY_ prefix is not part of the text, which is "ad_id".
     */
    public static final String KEY_AD_ID = "ad_id";
    /**
     * "extra" differs from the "extras" of EXTRAS by one letter, so the two are separate keys.
     */
    public static final String KEY_EXTRA = "extra";
    public static final String KEY_TYPE = "type";
    public static final String META = "meta";
    public static final String NAME = "name";
    public static final String NETWORK = "network";
    public static final String PLACEMENT = "placement";
    public static final String PRIMARY_INFO = "primary_info";
    public static final String REPORT_EXTRA = "report_extra";
    public static final String REPORT_HOST = "report_host";
    public static final String REPORT_ID = "report_id";
    public static final String REPORT_NAME = "report_name";
    public static final String REPORT_NOTE = "report_note";
    public static final String REPORT_SOURCE = "report_source";
    public static final String REPORT_STATUS = "report_status";
    public static final String REPORT_TARGET = "report_target";
    public static final String REPORT_TYPE = "report_type";
    public static final String REVENUE = "revenue";
    public static final String SECOND = "second";
    public static final String SECONDARY_INFO = "secondary_info";
    public static final String SESSION_ID = "session_id";
    public static final String START_TIME = "start_time";
    public static final String TAGS = "tags";
    public static final String THIRD = "third";
    public static final String TIMESTAMP = "timestamp";
    public static final String URL = "url";
    public static final String X = "x";
    public static final String Y = "y";
    /**
     * Camel-case names whose texts are "key_a" and "key_b".
     */
    public static final String keyA = "key_a";
    public static final String keyB = "key_b";
}
