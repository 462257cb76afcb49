package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

/**
 * Orders elements with StringHelper.compareVersions after casting both to String, so non-string
 * elements throw ClassCastException.
 */
final class KeyComparator implements Comparator<Object> {
    KeyComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return StringHelper.compareVersions((String) obj, (String) obj2);
    }
}
