/*
 * Models an event for the server as a flat map of strings that is serialized as one JSON object.
 * toJson writes that object and fromJson rebuilds an event from it, choosing the class by the
 * stored type. send POSTs the JSON to the base address from SdkCore plus getPath(), reads the
 * reply body and lets the event's ResponseChecker decide whether the send succeeded.
 */
package app.events;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event for the server. Its fields, the type under __TYPE__ and the timestamp under
 * __TIMESTAMP__ among them, travel as one JSON object.
 */
public abstract class ServerEvent implements RemoteRequest {
    /**
     * Every value is kept as text, so the timestamp is stored as its decimal string.
     */
    private final Map<String, String> map = new HashMap<String, String>();

    /**
     * fromJson's copy loop later overwrites these two entries with the stored values.
     */
    ServerEvent(String type, long timestamp) {
        map.put("__TYPE__", type);
        map.put("__TIMESTAMP__", String.valueOf(timestamp));
    }

    /**
     * GDPR types come back as their own classes; any other type is posted to its lower-cased name.
     */
    public static ServerEvent fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // A missing type gives an empty string, which reaches the generic branch and the path "/".
        final String type = object.optString("__TYPE__");
        // The timestamp was written as a string, but getLong still parses a numeric string. It
        // throws JSONException when the key is absent or not a number.
        long timestamp = object.getLong("__TIMESTAMP__");
        ServerEvent event;

        if ("GDPR_CONSENT".equals(type)) {
            event = new GdprConsentEvent(timestamp);
        } else if ("GDPR_UNDER_13".equals(type)) {
            event = new GdprUnder13Event(timestamp);
        } else {
            // The anonymous subclass captures the final type, so for example "APP_OPEN" is posted
            // to "/app_open". Locale.ROOT keeps lower-casing the same on every device locale.
            event = new ServerEvent(type, timestamp) {
                @Override
                public ResponseChecker getResponseChecker() {
                    // Only 200 counts as success, so 201 or 204 replies are treated as failures.
                    return (sdkCore, responseCode, responseBody) -> responseCode == HttpURLConnection.HTTP_OK;
                }

                @Override
                public String getPath() {
                    return "/" + type.toLowerCase(Locale.ROOT);
                }
            };
        }

        // Copies every stored key, the two reserved ones included, so fields survive a round trip
        // through the queue.
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            event.map.put(key, object.getString(key));
        }

        return event;
    }

    String toJson() {
        // HashMap order is unspecified, so key order in the JSON may vary between calls.
        return new JSONObject(map).toString();
    }

    @Override
    public boolean send(SdkCore sdkCore) throws IOException {
        // Plain concatenation: with no base address set this becomes "null/…", and URL rejects it
        // with MalformedURLException, an IOException.
        HttpURLConnection connection =
                (HttpURLConnection) new URL(sdkCore.getBaseUrl() + getPath()).openConnection();

        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");

            // The body must be written before getResponseCode(), which completes the request.
            OutputStream out = connection.getOutputStream();
            out.write(toJson().getBytes("UTF-8"));
            out.close();

            int responseCode = connection.getResponseCode();
            // getInputStream() throws for codes of 400 and above, so those read the error stream,
            // which may be null when there is no body.
            InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();

            if (in != null) {
                byte[] buffer = new byte[4096];

                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }

                in.close();
            }

            // The body is decoded as UTF-8 whatever charset the server declares.
            return getResponseChecker().check(sdkCore, responseCode, body.toString("UTF-8"));
        } finally {
            // Runs even when writing, reading or the checker throws; the exception still reaches
            // the caller.
            connection.disconnect();
        }
    }
}
