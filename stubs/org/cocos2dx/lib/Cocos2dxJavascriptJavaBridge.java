// Stand-in for the Cocos2d-x script engine's bridge: keeps and logs each script it is asked to evaluate.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = new CopyOnWriteArrayList<>();

    public static int evalString(String value) {
        evaluated.add(value);
        Log.i("Cocos2dxJavascriptJavaBridge", value);
        return 1;
    }
}
