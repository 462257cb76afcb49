package com.ironsource.adqualitysdk.sdk.bridge;

// The S-boxes of CipherHelper's round function; held empty like the SDK's other key tables.
public final class CipherTables {
    public static final CipherTables instance = new CipherTables();
    public final int[][] sBox = {{}, {}, {}, {}};
}
