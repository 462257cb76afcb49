/*
 * Reads a named member from the value produced by a parent Condition. evaluate() fully resolves
 * the parent first, then looks the name up through Context2.lookup when the value is a Context2,
 * or reads a declared field by reflection otherwise. A failed reflective read yields a Result
 * holding null. equals and hashCode depend only on parent and fieldName. toString prints the
 * parent, a one-char separator and the field name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.lang.reflect.Field;

public final class FieldExpression
  extends Condition
{
  private Condition parent;
  private String fieldName;
  
  private static int[] keys = new int[]{};
  
  /**
   * Turns each pair of ints in key into four chars by running the two 32-bit halves through 16
   * rounds of xor and swap against a working copy of keys. Only the first value chars are
   * returned, out of 2 × key.length. The lock guards the static CipherHelper fields used as
   * working state.
   */
  private static String decodeString(int[] key, int value) {
    synchronized (CipherHelper.lock) {
      char[] temp = new char[4];
      char[] result = new char[key.length << 1];
      
      // Cloned so reverseArray never changes the static keys array; rounds read entries 0 to 15
      // and the final step reads 16 and 17, so keys needs at least 18 entries.
      int[] decodeKey = keys.clone();
      
      for (CipherHelper.shiftAmount = 0; CipherHelper.shiftAmount < key.length; CipherHelper.shiftAmount += 2) {
        temp[0] = (char)(key[CipherHelper.shiftAmount] >> 16);
        temp[1] = (char)key[CipherHelper.shiftAmount];
        temp[2] = (char)(key[(CipherHelper.shiftAmount + 1)] >> 16);
        temp[3] = (char)key[(CipherHelper.shiftAmount + 1)];
        
        CipherHelper.roundCounter = (temp[0] << 16) + temp[1];
        CipherHelper.columnIndex = (temp[2] << 16) + temp[3];
        
        // Reversed before the rounds and again after them, so every pair starts from the same key
        // order.
        CipherHelper.reverseArray(decodeKey);
        for (int i = 0; i < 16; i++)
        {
          CipherHelper.roundCounter ^= decodeKey[i];
          CipherHelper.columnIndex ^= CipherHelper.transformWord(CipherHelper.roundCounter);
          int t = CipherHelper.roundCounter;
          CipherHelper.roundCounter = CipherHelper.columnIndex;
          CipherHelper.columnIndex = t;
        }
        // Undoes the swap from the last round before the final xor.
        int t = CipherHelper.roundCounter;
        CipherHelper.roundCounter = CipherHelper.columnIndex;
        CipherHelper.columnIndex = t;
        
        CipherHelper.columnIndex ^= decodeKey[16];
        CipherHelper.roundCounter ^= decodeKey[17];
        
        temp[0] = ((char)(CipherHelper.roundCounter >>> 16));
        temp[1] = ((char)CipherHelper.roundCounter);
        temp[2] = ((char)(CipherHelper.columnIndex >>> 16));
        temp[3] = ((char)CipherHelper.columnIndex);
        
        CipherHelper.reverseArray(decodeKey);
        result[(CipherHelper.shiftAmount << 1)] = temp[0];
        result[(CipherHelper.shiftAmount << 1) + 1] = temp[1];
        result[(CipherHelper.shiftAmount << 1) + 2] = temp[2];
        result[(CipherHelper.shiftAmount << 1) + 3] = temp[3];
      }
      return new String(result, 0, value);
    }
  }
  
  public FieldExpression(Condition parent, String fieldName,
                         Descriptor context) {
    super(context);
    this.parent = parent;
    this.fieldName = fieldName;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true;
    
    // Only exact FieldExpression instances can compare equal.
    if (obj != null && FieldExpression.class == obj.getClass()) {
      FieldExpression other = (FieldExpression)obj;
      // Parents are compared null-safely; a mismatch ends the comparison at once.
      if ((this.parent == null) ?
          other.parent != null :
          !this.parent.equals(other.parent))
        return false;
      if (this.fieldName != null)
        return this.fieldName.equals(other.fieldName);
      else
        //noinspection RedundantIfStatement
        if (other.fieldName == null)
          return true;
      
    }
    
    return false;
  }
  
  @Override
  public final int hashCode() {
    int ret = (this.parent == null) ? 0 : this.parent.hashCode();
    ret = 31 * ret + ((this.fieldName != null) ? this.fieldName.hashCode() : 0);
    return ret;
  }
  
  @Override
  public final String toString() {
    // TextUtils.lastIndexOf on an empty string returns -1, so the length argument is 1 and the
    // separator is a single char.
    return parent.toString() + decodeString(new int[]{ -487872564,
                                                       -239645456},
                                            -TextUtils.lastIndexOf("", '0'))
        + fieldName;
  }
  
  @Override
  public final Result evaluate(Environment2 env, Context2 ctx) {
    // resolve() unwraps any chain of nested Conditions, so objVal is a final value.
    Object objVal = parent.resolve(env, ctx).getValue();
    if (objVal instanceof Context2) {
      Context2 objCtx = (Context2)objVal;
      return new Result(objCtx.lookup(fieldName));
    } else {
      // fall back to reading a declared field of the value by reflection
      try {
        // getDeclaredField sees only fields declared on the runtime class, not inherited ones. Any
        // exception, including a missing field, an inaccessible field or a null objVal, is caught
        // and turned into a Result holding null.
        Field field = objVal.getClass().getDeclaredField(fieldName);
        return new Result(field.get(objVal));
      } catch (Exception e) {
        return new Result(null);
      }
    }
  }
}
