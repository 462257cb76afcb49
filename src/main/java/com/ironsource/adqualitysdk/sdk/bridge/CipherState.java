/*
 * Holds mutable static character and index fields shared across the process, plus one lock object
 * that code sharing these fields across threads can synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherState {

    public static char charKey;
    public static char current;
    public static char charA;
    public static char charB;
    public static int rowA;
    public static int colA;
    public static int rowB;
    public static int colB;
    public static int index;
    public static char lastChar;
    public static char mixed;

    public static final Object lock = new Object();
}
