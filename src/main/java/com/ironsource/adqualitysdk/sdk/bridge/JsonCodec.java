package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

// Which activities get a touch overlay (blocked) and which get touch listeners on their views
// (allowed). The config's keys for the two name lists are hidden strings: both stay empty, so no
// activity is blocked and all are allowed, by the rule of Context2.wantsActivity.
final class JsonCodec {
    private static JsonCodec instance;
    private final List<String> blocked = new ArrayList<>();
    private final List<String> allowed = new ArrayList<>();

    static synchronized JsonCodec getInstance() {
        if (instance == null) {
            instance = new JsonCodec();
        }
        return instance;
    }

    boolean isBlocked(Activity activity) {
        return activity != null && blocked.contains(activity.getClass().getName());
    }

    boolean isAllowed(Activity activity) {
        return Context2.wantsActivity(activity, allowed);
    }
}
