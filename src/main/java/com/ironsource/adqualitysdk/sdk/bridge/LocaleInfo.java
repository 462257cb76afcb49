package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Locale;

// The device's locale, as the config's script reads it.
final class LocaleInfo {
    String getLocale() {
        return Locale.getDefault().toString();
    }
}
