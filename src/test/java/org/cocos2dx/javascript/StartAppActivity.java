/*
 * Runs the app under Robolectric: it takes AppActivity through its setup lifecycle, calls the
 * static ironsource_init and iap_history hooks, and prints what the device and session getters
 * return. It then idles the main looper and prints each script listed in
 * Cocos2dxJavascriptJavaBridge.evaluated.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The program's start under Robolectric: mvn test -Dtest=StartAppActivity
@RunWith(RobolectricTestRunner.class)
public class StartAppActivity {
    @Test
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.ironsource_init();
        AppActivity.iap_history();
        System.out.println("model=" + AppActivity.get_model() + " manufacturer=" + AppActivity.get_manufacturer()
                + " token=" + AppActivity.get_Token() + " deeplink=" + AppActivity.get_deeplink());
        // Robolectric's main looper holds posted tasks until it is idled, so without this step
        // scripts sent from those tasks would not reach the loop below.
        shadowOf(Looper.getMainLooper()).idle();
        for (String script : Cocos2dxJavascriptJavaBridge.evaluated) {
            System.out.println("bridge <- " + script);
        }
    }
}
