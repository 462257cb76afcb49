// Stand-in for the Cocos analytics agent: nothing here starts it, so it stays uninitialised.
package com.cocos.analytics;

import android.content.Context;
import android.util.Log;

public class CAAgent {
    private static boolean inited;
    private static boolean debug;

    public static void enableDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isInited() {
        return inited;
    }

    public static void onResume(Context context) {
        if (debug) {
            Log.d("CAAgent", "onResume");
        }
    }

    public static void onPause(Context context) {
        if (debug) {
            Log.d("CAAgent", "onPause");
        }
    }

    public static void onDestroy() {
        inited = false;
    }
}
