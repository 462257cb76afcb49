/*
 * Names a value by key. The constructor stores the name through KeyEncoder.intern. evaluate()
 * strips a suffix built by decodeString from the name and asks the context's loader for the
 * remainder. Equality and hashing depend only on the name, and toString returns it unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;

public final class NameExpression extends Condition {
  private String name;
  
  /**
   * Together with flagA, picks which input decodeString reads: reference bytes when flagB is set,
   * value chars when only flagA is set, otherwise key.
   */
  private static boolean flagB = true;
  
  private static boolean flagA = true;
  
  private static char[] table = new char[]{};
  private static int shift = 89;

  /**
   * Reads the chosen input from last to first, looks each element up in table (adding delta for
   * reference bytes, subtracting it for value chars or key ints), then subtracts shift. The static
   * CipherState3 fields hold the loop state, hence the lock.
   */
  private static String decodeString(String value, int[] key, int delta, String reference) {
    try {
    synchronized (CipherState3.lock) {
      byte referenceBytes[] = reference != null ? reference.getBytes("ISO-8859-1") : null;
      char valueChars[] = value != null ? value.toCharArray() : null;
      char keyTable[] = table;
      
      char retVal[];
      if (flagB) {
        retVal = new char[CipherState3.length = referenceBytes.length];
        for (CipherState3.index = 0;
            CipherState3.index < CipherState3.length;
             CipherState3.index++) {
          retVal[CipherState3.index] = (char)(keyTable[(referenceBytes[(CipherState3.length - 1 - CipherState3.index)] + delta)] - shift);
        }
        
        return new String(retVal);
      }
      if (flagA) {
        retVal = new char[CipherState3.length = valueChars.length];
        for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
          retVal[CipherState3.index] = (char)(keyTable[(valueChars[(CipherState3.length - 1 - CipherState3.index)] - delta)] - shift);
        }
        
        return new String(retVal);
      }
      retVal = new char[CipherState3.length = key.length];
      for (CipherState3.index = 0; CipherState3.index < CipherState3.length; CipherState3.index++) {
        retVal[CipherState3.index] = (char)(keyTable[(key[(CipherState3.length - 1 - CipherState3.index)] - delta)] - shift);
      }
      return new String(retVal);
    }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  public NameExpression(String name,
                        Descriptor context) {
    super(context);
    this.name = KeyEncoder.intern(name);
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj!= null && NameExpression.class == obj.getClass()) {
      NameExpression other = (NameExpression)obj;
      // Null-safe: two instances with null names are equal.
      return name != null ? name.equals(other.name) : other.name == null;
    }
    return false;
  }
  
  @Override
  public final int hashCode() {return name != null ? name.hashCode() : 0;}
  
  @Override
  public final String toString() {
    return name;
  }
  
  @Override
  public final Result evaluate(Environment2 environment,
                         Context2 context2) {
    // Process.getThreadPriority(0) returns a value from -20 to 19, so adding 20 gives 0 to 39, and
    // shifting right by 6 gives 0; delta is therefore 127.
    Object value = context2.getLoader()
        .load(StringHelper.removeSuffix(name, decodeString(null, null, 127 - (Process.getThreadPriority(0) + 20 >> 6), "")
            .intern()));
    return new Result(value);
  }

  /**
   * Same rethrow pattern as in Condition, rethrowing checked exceptions from getBytes unchanged.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
