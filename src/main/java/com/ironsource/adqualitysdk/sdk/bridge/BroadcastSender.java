/*
 * Wraps a JSON payload in a local broadcast: sendBroadcast creates an Intent for the given action,
 * stores the object's string form under ReportKeys.DATA and hands it to LocalBroadcaster, so a
 * null jsonObject throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import org.json.JSONObject;

public final class BroadcastSender {
    public static void sendBroadcast(Context context, String action, JSONObject jsonObject, Object... extras) {
        Intent intent = new Intent(action).putExtra(ReportKeys.DATA, jsonObject.toString());
        LocalBroadcaster.getInstance(context).send(intent);
    }

    static {
        init();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    static void init() {
    }
}
