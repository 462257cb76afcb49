/*
 * Bridges a video-ad SDK into the function-bridge layer. It reports the SDK version as its name,
 * exposes one native function that installs an SDK listener, and maps class names to the SDK's
 * activity, instance and listener classes. Names are matched by hash, then checked against strings
 * built by decodeString, which locks on XorState.lock because it uses shared static key and index
 * fields. The static rotation and ascending are stepped modulo 128 across calls, and in
 * lookupClass their parity can change which class a name resolves to.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends FunctionBridge {
  /**
   * Fixed 64-bit key. After the char cast, only its low 16 bits affect the output.
   */
  private static long key2 = -1011858472946305825L;

  /**
   * rotation and ascending are counters, each stepped from the other; the modulo keeps both in
   * 0..127.
   */
  private static int rotation = 0;

  private static int ascending = 1;

  public MaioAdapter(String sdkVersion) {
    super(sdkVersion);
  }

  // XORs each char with seed * position and the fixed key.
  private static String decodeString(String s, int seed) {
    // A null input leaves chars null, so reading its length below throws NullPointerException.
    char[] chars = (char[]) (s != null? s.toCharArray(): s);
    synchronized (XorState.lock) {
      XorState.key = seed;
      char[] decoded = new char[chars.length];
      for (XorState.index = 0;
           XorState.index < chars.length;
           XorState.index++) {
        int index = XorState.index;
        // Each char is XORed with the seed times its position, so position 0 uses only the fixed
        // key. The long result is cut to its low 16 bits by the char cast.
        decoded[index] = (char)(chars[index] ^ XorState.key * index ^ key2);
      }
      return new String(decoded);
    }
  }

  private static void setListener(MaioAdsListenerInterface listener) {
    int i = ascending;
    int j = i + 61;
    rotation = j % 128;
    // Installs the listener through the SDK's static setter, between two counter steps.
    MaioAds.setMaioAdsListener(listener);
    int m = rotation;
    int n = m + 27;
    ascending = n % 128;
  }

  @Override
  public final String computeName() {
    int i = ascending;
    int j = i + 59;
    rotation = j % 128;
    int k = j % 2;
    String str = MaioAds.getSdkVersion();
    if (k != 0) {
      int crash = (30 / 0);
    }
    return str;
  }

  @Override
  final Map<String, NativeFunction> createFunctions() {
    Map<String, NativeFunction> functions = new HashMap<>();
    // Color.rgb(0, 0, 0) is -16777216, so the seed here is 41507.
    functions.put(decodeString("", (-16735709 - Color.rgb(0, 0, 0))).intern(),
        new NativeFunction()
    {
      @Override
      public final Object invoke(List<Object> args, EventCallback callback) {

        int i = ascending;
        int j = i + 13;
        rotation = j % 128;
        // The first argument must be a listener: an empty list throws IndexOutOfBoundsException,
        // and a value of another type throws ClassCastException.
        setListener((MaioAdsListenerInterface)args.get(0));
        int m = rotation;
        int n = m + 77;
        ascending = n % 128;
        return null;
      }
    });
    int i2 = rotation;

    int i3 = i2 + 29;
    ascending = i3 % 128;
    int i4 = i3 % 2;
    if (i4 == 0) {
      int crash = (52 / 0);
    }
    return functions;
  }

  @Override
  final Class lookupClass(String name) {
    int selected = -1;
    switch (name.hashCode()){
      case -1799290762:
        if (name.equals(decodeString("", 47419 + View.MeasureSpec.getSize(0)).intern())) {
          // The parity of the stepped counter picks the result. With ascending 1 the counter is
          // 96, which is even, so selected is 0 and MaioAds is returned; an odd counter gives 1,
          // the fullscreen activity.
          int counter = ascending + 95;
          rotation = counter % 128;
          if (counter % 2 != 0) {
            selected = 1;
            break;
          }
          selected = 0;
        }
        break;
      case -1455130644:
        {
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          // The sign of the timeout is subtracted, so a positive timeout gives seed 23447.
          if (name.equals(decodeString("", 23448 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
            selected = 2;
          }
          break;
        }
      case -1303622385:
        // The meta-state mask is cast to byte before the addition, so only its low 8 bits,
        // sign-extended, move the seed.
        if (name.equals(decodeString("", (byte) KeyEvent.getModifierMetaStateMask() + 49032).intern())) {
          selected = 7;
        }
        break;
      case -1069735125:
        if (name.equals(decodeString("", 25301 - View.MeasureSpec.getSize(0)).intern())) {
          // An odd counter resolves this name to the HTML activity (3), and an even one to the
          // instance class (5).
          int counter = ascending + 27;
          rotation = counter % 128;
          if (counter % 2 != 0) {
            selected = 3;
            break;
          }
          selected = 5;
        }
        break;
      case -278703286:
        if (name.equals(decodeString("", Color.rgb(0, 0, 0) + 16818255).intern())) {
          // The counter is stepped, but its parity is not used here; selected is always 6.
          int counter = ascending + 17;
          rotation = counter % 128;
          selected = 6;
        }
        break;
      case 357386522:
        {
          float f = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          // complexToFraction of data 0 returns 0, so the sign term is 0 and the seed is 25127.
          if (name.equals(decodeString("", 25127 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1)).intern())) {
            selected = 3;
          }
          break;
        }
      case 1819361677:
        if (name.equals(decodeString("", 46439 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
          selected = 1;
        }
        break;
      case 1914325723:
        if (name.equals(decodeString("", 14173 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
          // An odd counter gives 3 and an even one gives 4. Both resolve to the HTML activity, so
          // the parity here only changes the counter.
          int counter = ascending + 63;
          rotation = counter % 128;
          if (counter % 2 != 0) {
            selected = 3;
            break;
          }
          selected = 4;
        }
        break;
      default:
        break;
    }

    // Several selections share a class: 1 and 2 give the fullscreen activity, and 3 and 4 the HTML
    // activity. An unmatched name leaves -1 and returns null.
    switch (selected) {
      case 0:
        return MaioAds.class;
      case 1:
      case 2:
        return AdFullscreenActivity.class;
      case 3:
      case 4:
        int i2 = rotation;

        int i3 = i2 + 29;
        ascending = i3 % 128;
        return HtmlBasedAdActivity.class;
      case 5:
        return MaioAdsInstance.class;
      case 6:
        return MaioAdsListener.class;
      case 7:
        return MaioAdsListenerInterface.class;
      default:
        return null;
    }
  }
}
