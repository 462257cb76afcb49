package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

// Bytes as Base64 text, on one line.
final class ByteEncoder {

    static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
