/*
 * Wraps a ConfigSource2 as a BaseProvider and exposes its values. Two boolean flags are read from
 * getConfig() under decoded keys, and each defaults to true. Four accessors pass straight through
 * to getData().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

public final class WebConfig
extends BaseProvider {
  public WebConfig(ConfigSource2 configSource2) {
    this.setSource(configSource2);
  }

  // decodes an obfuscated string constant through the lookup table
  private static String decode(String encodedChars, int[] encodedCodes, int delta, String encodedBytes) {
    // Each branch reads the encoded input from the end backwards, maps each code through table
    // after adding or subtracting delta, and subtracts shift. useBytes is checked first, then
    // useChars, and the int array is used only when both are false.
    try {
      // Any exception from these conversions or lookups, including a checked one from getBytes, is
      // rethrown unchanged through rethrow.
      byte[] byteArray = encodedBytes != null ? encodedBytes.getBytes("") : null;
      char[] charArray = encodedChars != null ? encodedChars.toCharArray() : null;
      String decoded;
      synchronized (CipherState3.lock) {
        char[] table = WebConfig.table;
        int shift = WebConfig.shift;
        // With useBytes true, the byte branch always returns, so the later branches run only if
        // the static flags are changed.
        if (useBytes) {
          char[] result = new char[CipherState3.length = byteArray.length];
          CipherState3.index = 0;
          while (CipherState3.index < CipherState3.length) {
            // Byte codes add delta, while char and int codes subtract it.
            result[CipherState3.index] = (char) (table[byteArray[CipherState3.length - 1 - CipherState3.index] + delta] - shift);
            CipherState3.index++;
          }
          return new String(result);
        }
        if (useChars) {
          char[] result = new char[CipherState3.length = charArray.length];
          CipherState3.index = 0;
          while (CipherState3.index < CipherState3.length) {
            result[CipherState3.index] = (char) (table[charArray[CipherState3.length - 1 - CipherState3.index] - delta] - shift);
            CipherState3.index++;
          }
          return new String(result);
        }
        char[] result = new char[CipherState3.length = encodedCodes.length];
        CipherState3.index = 0;
        while (CipherState3.index < CipherState3.length) {
          result[CipherState3.index] = (char) (table[encodedCodes[CipherState3.length - 1 - CipherState3.index] - delta] - shift);
          CipherState3.index++;
        }
        decoded = new String(result);
      }
      return decoded;
    } catch (Throwable exception) {
      throw rethrow(exception);
    }
  }

  public final boolean isEnabled() {
    String level = null;
    int paddingSize = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
    // optBoolean returns the true fallback when the key is missing or its value can't be read as a
    // boolean.
    return this.getConfig().optBoolean(decode(level, null, paddingSize, "").intern(), true);
  }

  public final int getCount() {
    // Count comes straight from the data object; nothing is cached here.
    return this.getData().getCount();
  }

  public final List<String> getNames() {
    return this.getData().getNames();
  }

  public final List<String> getList() {
    return this.getData().getList();
  }

  public final int getSize() {
    return this.getData().getSize();
  }

  public final boolean isActive() {
    String level = null;
    return this.getConfig().optBoolean(decode(level, null, KeyEvent.normalizeMetaState(0) + 127, "").intern(), true);
  }

  // passes checked exceptions on without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked Throwable leave a method that declares none; the
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }

  /**
   * Lookup table indexed by each delta-adjusted code in decode.
   */
  private static char[] table = new char[]{};
  /**
   * Subtracted from every table entry that decode reads.
   */
  private static int shift = 242;
  /**
   * Branch selectors for decode; useBytes takes precedence when both are true.
   */
  private static boolean useChars = true;
  private static boolean useBytes = true;
}
