/*
 * Wraps one private SharedPreferences file: request reads a string and send writes one, each
 * inside a DeferredTask handed to TaskQueue.runOffMainThread, so results reach callers through
 * callbacks instead of return values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;

// The SDK's stored values: read and written off the main thread, answered through callbacks.
public final class RequestHub {

    public interface ResultCallback {
        void onResult(String result) throws UnsupportedEncodingException;
    }

    public interface Completion {
        void onComplete();
    }

    private final SharedPreferences preferences;

    public RequestHub(Context context) {
        // The file is named after this class's fully qualified name, so moving or renaming the
        // class starts an empty file.
        preferences = context.getSharedPreferences(RequestHub.class.getName(), Context.MODE_PRIVATE);
    }

    public void request(final String key, final ResultCallback callback) {
        TaskQueue.runOffMainThread(new DeferredTask() {
            @Override
            public void execute() throws Exception {
                // A key that was never written gives the callback null.
                callback.onResult(preferences.getString(key, null));
            }
        });
    }

    public void send(final String key, final String value, final Completion completion) {
        TaskQueue.runOffMainThread(new DeferredTask() {
            @Override
            public void execute() {
                // commit writes synchronously, so completion runs only after the value is stored.
                preferences.edit().putString(key, value).commit();
                if (completion != null) {
                    completion.onComplete();
                }
            }
        });
    }
}
