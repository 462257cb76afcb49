/*
 * Holds static scratch fields shared under one lock, a word mixer built from four table lookups,
 * and an in-place array reversal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherHelper {

  public static final Object lock = new Object();
  public static int roundCounter;
  public static int columnIndex;
  public static int shiftAmount;
  public static int blockIndex, left, right;

/**
 * Splits the word into four bytes, high byte first, and uses each byte as an index into its own
 * row of sBox. The four results are combined as add, then xor, then add. For example, 0x01020304
 * reads sBox[0][1], sBox[1][2], sBox[2][3] and sBox[3][4].
 */
public static int transformWord(final int word) {
        final CipherTables tables = CipherTables.instance;

        return ((tables.sBox[0][word>>>24] + tables.sBox[1][(word>>>16) & 0xFF]) ^ tables.sBox[2][(word>>>8) & 0xFF]) + tables.sBox[3][word & 0xFF];
    }
  /**
   * Swaps mirrored pairs up to the midpoint. An odd-length array keeps its middle element in
   * place, and an empty array is left unchanged.
   */
  public static void reverseArray(int[] values){
    int temp;
      for (int i = 0; i < values.length/2; i++)  {
        temp = values[i]; // save the current element
        values[i] = values[values.length - i - 1]; // swap in the mirrored element
        values[values.length - i - 1] = temp; // fill the mirrored slot
      }
    }
}
