/*
 * Holds one response: the raw body string, a timestamp and a MetaInfo built from the response code
 * and message. toJsonObject parses the body on every call and returns a new object each time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkResponse {
    private String json;
    private long timestamp;
    private MetaInfo meta;

    public NetworkResponse(String data, int respCode, String respMessage, long timestamp)
    {
        this.json = data;
        this.timestamp = timestamp;
        this.meta = new MetaInfo(respCode, respMessage);
    }

    public final String getJson()
    {
        return this.json;
    }

    public final JSONObject toJsonObject()
            throws JSONException
    {
        JSONObject result;
        // A null or empty body gives an empty JSONObject rather than a parse error; malformed text
        // still throws JSONException.
        if (TextUtils.isEmpty(this.json)) {
            result = new JSONObject();
        } else {
            result = new JSONObject(this.json);
        }

        return result;
    }

    public final MetaInfo getMeta()
    {
        return this.meta;
    }

    public final long getTimestamp()
    {
        return this.timestamp;
    }

    /**
     * Pairs the integer code with its label; both are fixed at construction.
     */
    public static final class MetaInfo {
        private int code;
        private String label;

        public MetaInfo(int code, String label)
        {
            this.code = code;
            this.label = label;
        }

        public final int getCode()
        {
            return this.code;
        }

        public final String getLabel()
        {
            return this.label;
        }
    }
}
