/*
 * Finds fields of a class by reflection, returning either the first match or a list. Candidate
 * fields come from fetchFields, which returns either the class's own fields or, when the filter is
 * enabled, fields gathered by a superclass walk in listFieldsWithSupers. A FieldMatcher then
 * checks each candidate, and every accepted field is made accessible. The single-result list and
 * the matcher are reused across calls, so lookups lock ReflectLock.class first and
 * FieldFinder.class second.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    private ClassFilter criteria;
    private List<Field> collected;
    private FieldMatcher matcher;

    /**
     * Applies a ClassFilter to fields. Every bit in getLimit must be set in the modifiers and
     * every bit in getPosition must be clear. Types in getClasses are rejected. The type must
     * equal getTargetClass when isEnabled2 holds, or be assignable to it otherwise.
     */
    class FieldMatcher {
        private ClassFilter criteria;
        private int remaining;

        private FieldMatcher() {
        }

        public final ClassFilter getCriteria() {
            return this.criteria;
        }

        public final void setCriteria(ClassFilter criteria) {
            this.criteria = criteria;
            // The skip counter restarts with each new criteria, so a reused matcher carries no
            // skips from one lookup to the next.
            this.remaining = criteria.getDepth();
        }

        public boolean matches(Field field) {
            if (this.criteria != null && (field.getModifiers() & this.criteria.getLimit()) == this.criteria.getLimit() && (field.getModifiers() & this.criteria.getPosition()) == 0 && !this.criteria.getClasses().contains(field.getType())) {
                if (this.criteria.isEnabled2() ? field.getType().equals(this.criteria.getTargetClass()) : this.criteria.getTargetClass().isAssignableFrom(field.getType())) {
                    // Skips the first "depth" matching fields
                    if (this.remaining == 0) {
                        return true;
                    }
                    // With depth 2, the first two fields that pass every check are rejected and
                    // the third is accepted; later ones are accepted too, because remaining stays
                    // 0.
                    this.remaining--;
                }
            }
            return false;
        }
    }

    private void collectFields(Class target, ClassFilter classFilter, List<Field> dest) {
        // The one shared matcher keeps per-call state, so setting its criteria and scanning must
        // happen under the same lock.
        synchronized (FieldFinder.class) {
            if (this.matcher == null) {
                this.matcher = new FieldMatcher();
            }
            this.matcher.setCriteria(classFilter);
            collectMatching(target, this.matcher, dest);
        }
    }

    private void collectMatching(Class target, FieldMatcher fieldMatcher, List<Field> dest) {
        for (Field field : fetchFields(target, fieldMatcher.getCriteria())) {
            if (fieldMatcher.matches(field)) {
                // Fields are made accessible before being collected, so callers can read private
                // members.
                field.setAccessible(true);
                dest.add(field);
            }
        }
    }

    private static Field[] fetchFields(Class target, ClassFilter classFilter) {
        // Without an enabled filter, only the target's own fields are scanned. If reading its
        // declared fields throws an Error, its public fields, including inherited ones, are used
        // instead.
        if (classFilter == null || !classFilter.isEnabled()) {
            try {
                return target.getDeclaredFields();
            } catch (Error e) {
                return target.getFields();
            }
        }
        // The filter's mode is passed as the number of superclasses to add.
        return listFieldsWithSupers(target, classFilter.isEnabled(), classFilter.getMode(), null);
    }

    public static ClassFilter.Builder newBuilder() {
        return new ClassFilter.Builder();
    }

    public final Field findFieldByTypeName(Class target, final String typeName) {
        // This matcher ignores any ClassFilter. Its criteria stays null, so fetchFields scans only
        // the target's own fields. A field matches when its type's fully qualified name starts
        // with typeName, ignoring case; for example, "java.util" matches a field of type
        // java.util.List.
        FieldMatcher matcher = new FieldMatcher() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
            }
        };
        synchronized (ReflectLock.class) {
            if (this.collected == null) {
                this.collected = new ArrayList<>();
            }
            this.collected.clear();
            collectMatching(target, matcher, this.collected);
            if (this.collected.isEmpty()) {
                return null;
            }
            // Only the first match in scan order is returned.
            Field field = this.collected.get(0);
            return field;
        }
    }

    public final <T> Field findFieldByType(Class target, Class<T> type) {
        synchronized (ReflectLock.class) {
            // One ClassFilter is kept and only its target class changes, so any other settings
            // made on it persist between calls.
            if (this.criteria == null) {
                this.criteria = new ClassFilter();
            }
            this.criteria.setTargetClass(type);
            Field findField = findField(target, this.criteria);
            return findField;
        }
    }

    public final Field findField(Class target, ClassFilter classFilter) {
        synchronized (ReflectLock.class) {
            if (this.collected == null) {
                this.collected = new ArrayList<>();
            }
            this.collected.clear();
            collectFields(target, classFilter, this.collected);
            if (this.collected.isEmpty()) {
                return null;
            }
            Field field = this.collected.get(0);
            return field;
        }
    }

    /**
     * Unlike findField, this fills a fresh list and takes only the FieldFinder.class lock, so the
     * caller owns the result.
     */
    public final List<Field> listFields(Class target, ClassFilter classFilter) {
        List<Field> arrayList = new ArrayList<>();
        collectFields(target, classFilter, arrayList);
        return arrayList;
    }

    /**
     * Walks up from target to the first class that ClassLoaderHelper.matchesAny accepts, returning
     * an empty array if none does. That class's declared and public fields are joined, and an
     * Error from either lookup leaves that part empty. When itemClass is set, fields of up to
     * depth further superclasses are added. For a chain A, B, C, Object starting at A, depth 2
     * adds B and C. A negative depth never equals j, so it adds the whole chain.
     */
    public static Field[] listFieldsWithSupers(Class target, boolean itemClass, int depth, List<String> packages) {
        Class superclass = target;
        while (superclass != null && !ClassLoaderHelper.matchesAny(superclass, packages)) {
            superclass = superclass.getSuperclass();
        }
        if (superclass == null) {
            return new Field[0];
        }
        Field[] result = new Field[0];
        Field[] declaredFields = new Field[0];
        Field[] publicFields = new Field[0];
        try {
            declaredFields = superclass.getDeclaredFields();
        } catch (Error e) {
        }
        try {
            publicFields = superclass.getFields();
        } catch (Error e2) {
        }
        result = ClassLoaderHelper.concatFields(declaredFields, publicFields);
        if (!itemClass) {
            return result;
        }
        int j = 0;
        Class superclass2 = superclass.getSuperclass();
        while (superclass2 != null && j != depth) {
            try {
                result = ClassLoaderHelper.concatFields(result, superclass2.getDeclaredFields());
            } catch (Error e3) {
            }
            try {
                result = ClassLoaderHelper.concatFields(result, superclass2.getFields());
            } catch (Error e4) {
            }
            j++;
            superclass2 = superclass2.getSuperclass();
        }
        return result;
    }
}
