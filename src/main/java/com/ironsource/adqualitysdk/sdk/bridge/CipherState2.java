/*
 * Static scratch fields for ClickListenerWrapper's pair decoder, which keeps its position, the two
 * characters of each pair and their rows and columns here. Holding lock around every use keeps
 * decoding threads from overwriting each other's values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherState2 {
    public static final Object lock = new Object();
    public static int index;
    public static int position;
    public static char charA;
    public static char charB;
    public static int col;
    public static int col1;
    public static int col2;
    public static int colA;
    public static int colB;
    public static int first;
    public static int second;
    public static int firstCol;
    public static int secondCol;
    public static int firstColumn;
    public static int secondColumn;
    public static int firstRow;
    public static int secondRow;
    public static int row;
    public static int row1;
    public static int row2;
    public static int rowA;
    public static int rowB;
}
