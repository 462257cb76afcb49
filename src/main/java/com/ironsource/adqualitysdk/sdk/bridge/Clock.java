package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

// Time, background runs and list joining the SDK's trackers and loaders share.
public final class Clock {

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long uptime() {
        return SystemClock.elapsedRealtime();
    }

    // Runs the task on the shared background pool with the given params.
    @SuppressWarnings({"unchecked", "deprecation"})
    public static void schedule(AsyncTask task, Object... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    public static <T> List<T> merge(List<? extends T> first, List<? extends T> second) {
        List<T> merged = new ArrayList<>(first);
        merged.addAll(second);
        return merged;
    }

    // The base address with the key and the other parts as its next path segments; empty parts are left out.
    public static String buildUrl(String base, String... parts) {
        Uri.Builder builder = Uri.parse(base).buildUpon();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                builder.appendPath(part);
            }
        }
        return builder.build().toString();
    }
}
