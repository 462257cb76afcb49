package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityLifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
    void onActivityVisible(Activity activity);

    void onActivityHidden(Activity activity);
}
