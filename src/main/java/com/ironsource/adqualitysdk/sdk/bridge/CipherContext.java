/*
 * Holds three mutable public static integers and a shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherContext {

    public static int current;
    public static int scratchA;
    public static int index;

    public static final Object lock = new Object();

}
