/*
 * Bridges an offer-wall SDK into the function-bridge layer. It reports the SDK's release string as
 * its name, exposes no native functions, and maps four class names to SDK classes. Names are
 * matched by hash first, then confirmed against strings built by decrypt, which locks on
 * CipherState3.lock because it writes shared static index fields. The static callCount and
 * callIndex are stepped modulo 128 on each call, and their parity picks branches, so results can
 * depend on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends FunctionBridge {
  /**
   * Lookup table used by decrypt: each input code, shifted by the offset, selects a slot, and that
   * slot's char is then reduced by rotation.
   */
  private static char[] alphabet2 = new char[] {};

  /**
   * Chooses the input decrypt reads. When true it reads the byte string; otherwise ascending
   * chooses between the char string and the int codes.
   */
  private static boolean decodeFromBytes = true;

  private static boolean ascending = true;

  private static int rotation = 81;

  /**
   * callCount and callIndex are two counters, each stepped from the other; the modulo keeps both
   * in 0..127.
   */
  private static int callCount = 0;

  private static int callIndex = 1;

  public FyberAdapter(String sdkVersion) {
    super(sdkVersion);
  }

  // Decodes the reversed input through the lookup table, shifted by offset and rotation.
  private static String decrypt(String charInput, int[] codes, int offset, String byteInput) {
    try {
      byte[] bytes = null;
      if (byteInput != null) {
        bytes = byteInput.getBytes("");
      }

      char[] chars = null;
      if (charInput != null) {
        chars = charInput.toCharArray();
      }

      // The loop index and length live in shared static fields, so the lock stops concurrent
      // decodes from overwriting each other's loop state.
      synchronized (CipherState3.lock) {
        char[] table = alphabet2;
        int shift = rotation;
        char[] decoded;
        if (decodeFromBytes) {
          decoded = new char[CipherState3.length = bytes.length];
          for (CipherState3.index = 0;
              CipherState3.index < CipherState3.length;
              CipherState3.index++) {
            // Reads the input from last to first, so the output comes out reversed. For example,
            // with offset 2 and rotation 81, a final byte of 5 gives table[7] minus 81 as the
            // first char.
            decoded[CipherState3.index] = (char)(table[(bytes[(CipherState3.length - 1 - CipherState3.index)] + offset)] - shift);
          }

          return new String(decoded);
        }else if(ascending) {
          decoded = new char[CipherState3.length = chars.length];
          for (CipherState3.index = 0;
              CipherState3.index < CipherState3.length;
              CipherState3.index++) {
            // Unlike the byte path, this path subtracts the offset. With offset 127, a char of
            // value 130 reads table[3].
            decoded[CipherState3.index] = (char)(table[(chars[(CipherState3.length - 1 - CipherState3.index)] - offset)] - shift);
          }
          return new String(decoded);
        }
        decoded = new char[CipherState3.length = codes.length];
        for (CipherState3.index = 0;
            CipherState3.index < CipherState3.length;
            CipherState3.index++) {
          decoded[CipherState3.index] = (char)(table[(codes[(CipherState3.length - 1 - CipherState3.index)] - offset)] - shift);
        }
        return new String(decoded);
      }
    } catch (Throwable throwable) {
      // Rethrows any exception, including checked ones, unchanged rather than wrapped.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final String computeName() {
    int i = callIndex;
    int j = i + 45;
    // For example, callIndex 1 gives j = 46, so callCount becomes 46 and k is 0.
    callCount = j % 128;
    int k = j % 2;
    String str = Fyber.RELEASE_VERSION_STRING;
    if (k != 0) {
      int length = ((Object[]) null).length;
    }

    return str;
  }

  @Override
  final Map<String, NativeFunction> createFunctions() {
    // The map stays empty, so this adapter exposes no callable functions.
    Map<String, NativeFunction> functions = new HashMap<>();
    int i = callCount;
    int j = i + 15;
    callIndex = j % 128;
    int k = j % 2;
    if (k == 0) {
      ((FyberAdapter) null).superHashCode();
    }

    return functions;
  }

  @Override
  final Class lookupClass(String name) {
    int i = callCount;
    int j = i + 15;
    callIndex = j % 128;
    int k = j % 2;
    int selected = -1;
    // The hash only narrows the candidates; equals against the decoded name confirms the match,
    // because distinct strings can share a hash.
    switch (name.hashCode()) {
      case -2030618966:
        if (name.equals(decrypt(null, null, 127 - TextUtils.getCapsMode("", 0, 0),
                "").intern())) {
          selected = 2;
        }
        break;
      case 68348604:
        if (name.equals(decrypt(null, null, (127 + (ViewConfiguration.getWindowTouchSlop() >> 8)),
                "").intern())) {
          selected = 0;
        }
        break;
      case 76098108:
        if (name.equals(decrypt(null, null, 127 - (TextUtils.getOffsetAfter("",
                0)), "").intern())) {
          i = callIndex;
          j = i + 97;
          callCount = j % 128;
          k = j % 2;
          selected = 3;
        }
        break;
      case 701989717:
        // Color.rgb(0, 0, 0) is -16777216, so this offset works out to 127.
        if (name.equals(decrypt(null, null, (-16777089 - Color.rgb(0, 0, 0)),
                "").intern())) {
          selected = 1;
        }
        break;
      default:
        break;
    }
    // 0 gives the SDK entry class, 1 and 2 the offer-wall activity, and 3 the offer type. An
    // unmatched name leaves -1 and returns null.
    if (selected != 0) {
      if (selected != 1 && selected != 2) {
        if (selected != 3) {
          return null;
        }
        return Offer.class;
      }
      return OfferWallActivity.class;
    }
    return Fyber.class;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets any throwable pass without a throws clause. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  // Calls Object.hashCode without virtual dispatch.
  private int superHashCode() {
    return super.hashCode();
  }
}
