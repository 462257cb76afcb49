package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

// Reads the static fields of classes by name (the second of the SDK's field registries).
public final class ConfigStore2 {

    public final Object getFieldValue(Class target, String name) throws Exception {
        Field field = target.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
