package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

// Reads the static fields of classes by name (the second of the SDK's field registries).
public final class ConfigStore2 {

    public final <T> T getFieldValue(Class target, String name) throws Exception {
        Field field = target.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(null);
    }

    // Values, read from target (null: static), of the fields of cls that the filter accepts (the primary registry finds them).
    public final List<Object> query(Class cls, Object target, ClassFilter filter) {
        List<Object> values = new ArrayList<>();
        for (Field field : SdkComponents.getInstance().getPrimaryRegistry().listFields(cls, filter)) {
            values.add(new FieldAccessor2(field, target, null).getValue());
        }
        return values;
    }

    // The first such field's value; a given value is stored in it first.
    public final Object query(Class cls, Object target, ClassFilter filter, Object value) {
        Field field = SdkComponents.getInstance().getPrimaryRegistry().findField(cls, filter);
        if (field == null) {
            return null;
        }
        if (value != null) {
            try {
                field.set(target, value);
            } catch (IllegalAccessException e) {
                // ignore
            }
        }
        return new FieldAccessor2(field, target, null).getValue();
    }

    // The name of the first field of cls whose type name starts with typeName.
    public final String resolveName(Class cls, String typeName) {
        Field field = SdkComponents.getInstance().getPrimaryRegistry().findFieldByTypeName(cls, typeName);
        return field != null ? field.getName() : null;
    }

    public final String resolveText(Object target, String typeName) {
        return resolveName(target.getClass(), typeName);
    }

    // As resolveText, with the first of the type names that names a field.
    public final String resolveArray(Object target, JSONArray typeNames) {
        for (int i = 0; i < typeNames.length(); i++) {
            String name = resolveText(target, typeNames.optString(i));
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    // The string values under target, in classes of the given packages, down to limit levels.
    public final List<String> findStrings(Object target, List<String> packages, int limit) {
        List<String> strings = new ArrayList<>();
        for (FieldAccessor accessor : findAll(target, new FilterConfig.Builder().build(new StringValueMatcher(), packages, limit))) {
            strings.add((String) accessor.getValue());
        }
        return strings;
    }

    // The first field under target that the filter accepts, looking through the fields' values down to limit levels.
    public final <T> FieldAccessor<T> findHolder(Object target, FieldFilter filter, FieldProvider provider, List<String> names, int limit) {
        return findFirst(target, new FilterConfig.Builder().build(filter, provider, names, limit));
    }

    public final <T> FieldAccessor<T> findFirst(Object value, FilterConfig config) {
        List<FieldAccessor> found = new ArrayList<>();
        collect(value, null, config, 0, found, true, new IdentityHashMap<Object, Boolean>());
        return found.isEmpty() ? null : found.get(0);
    }

    public final List<FieldAccessor> findAll(Object value, FilterConfig config) {
        List<FieldAccessor> found = new ArrayList<>();
        collect(value, null, config, 0, found, false, new IdentityHashMap<Object, Boolean>());
        return found;
    }

    private static void collect(Object target, FieldAccessor parent, FilterConfig config, int depth, List<FieldAccessor> found, boolean firstOnly, Map<Object, Boolean> seen) {
        if (target == null || seen.put(target, Boolean.TRUE) != null) {
            return;
        }
        FieldProvider provider = config.getHandler();
        Field[] fields = provider != null ? provider.reflectFields(target) : FieldFinder.listFieldsWithSupers(target.getClass(), true, -1, config.getTags());
        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.setAccessible(true);
            } catch (RuntimeException e) {
                continue;
            }
            FieldAccessor2 accessor = new FieldAccessor2(field, target, parent);
            if (config.getMatcher().accept(accessor)) {
                found.add(accessor);
                if (firstOnly) {
                    return;
                }
            }
            if (depth < config.getDepth()) {
                collect(accessor.getValue(), accessor, config, depth + 1, found, firstOnly, seen);
                if (firstOnly && !found.isEmpty()) {
                    return;
                }
            }
        }
    }
}
