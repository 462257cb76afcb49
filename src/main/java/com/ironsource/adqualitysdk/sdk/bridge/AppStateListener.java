/*
 * Told, with the activity involved, when the app enters the foreground or background.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public interface AppStateListener {
    void onForegrounded(Activity activity);
    void onBackgrounded(Activity activity);
}
