package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Script-callable view helpers that unpack positional arguments and delegate to ViewFinder. They
 * fetch an activity's content view, the first WebView in an activity, whether a view is visible on
 * screen, and the first descendant of a given class.
 */
public final class ViewCalls extends ReflectArgs {

    public static View getActivityRoot(List<Object> list) {
        return ViewFinder.getContentView((Activity) getArg(list, 0, Activity.class));
    }

    /**
     * Optional slots are read in order, each only when all earlier slots exist: slot 1 is an int
     * (default -1), slot 2 a String (default null) and slot 3 a list (default empty). For example,
     * [activity, 2] searches with 2, null and an empty list. An existing WebView is looked up;
     * none is constructed.
     */
    public static WebView createWebView(List<Object> list) {
        Activity arg = getArg(list, 0, Activity.class);
        int i = -1;
        String str = null;
        List<String> list3 = new ArrayList<>();
        if (list.size() > 1) {
            i = ((Integer) getArg(list, 1, Integer.class)).intValue();
            if (list.size() > 2) {
                str = getArg(list, 2, String.class);
                if (list.size() > 3) {
                    list3 = getArg(list, 3, List.class);
                }
            }
        }
        return ViewFinder.findFirstInActivity(arg, WebView.class, i, list3, str);
    }

    public static boolean isViewAttached(List<Object> list) {
        return ViewFinder.isVisibleOnScreen(getArg(list, 0, View.class));
    }

    /**
     * The slot 2 boolean becomes ViewFinder's third argument, and the result is cast unchecked to
     * the caller's type E.
     */
    public static <E extends View> E findViewByClass(List<Object> list) {
        return (E) ViewFinder.findFirstInView(getArg(list, 0, View.class), getArg(list, 1, Class.class), ((Boolean) getArg(list, 2, Boolean.class)).booleanValue());
    }
}
