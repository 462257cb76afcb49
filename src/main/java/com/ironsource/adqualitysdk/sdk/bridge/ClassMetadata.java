/*
 * Keeps a chain of class descriptions, each wrapping a ClassDeclaration and an optional parent,
 * and also finds reflected methods that pass a MethodFilter. Lookups walk from this level up to
 * the root, so the nearest level wins, while the list getters put this level's entries before the
 * parent's. The static helpers make a new MethodMatcher for each search. They gather candidates
 * either from the class's declared methods only or from the class, its public methods and its
 * superclasses. They then keep, in order, the methods the matcher accepts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClassMetadata {
    private ClassDeclaration classData;
    private ClassMetadata parent;

    /**
     * Joins declared and public methods, so a public method declared here shows up twice. With
     * inherit false the superclasses are ignored. A null class gives an empty fixed-size list.
     */
    private static List<Method> collectMethods(Class clazz, boolean inherit, int mode) {
        Method[] methods = new Method[0];
        if (clazz != null) {
            methods = ClassLoaderHelper.concat(clazz.getDeclaredMethods(), clazz.getMethods());
            if (!inherit) {
                return Arrays.asList(methods);
            }

            // Each step adds one superclass and lowers mode by one. For example, mode 2 adds the
            // parent and the grandparent. A negative mode such as -1 never reaches zero, so the
            // walk only stops at the top of the hierarchy.
            for (Class superclass = clazz.getSuperclass(); superclass != null && mode != 0; superclass = superclass.getSuperclass(), --mode) {
                methods = ClassLoaderHelper.concat(ClassLoaderHelper.concat(methods, superclass.getDeclaredMethods()), superclass.getMethods());
            }
        }

        return Arrays.asList(methods);
    }

    /**
     * setFilter reads the filter's skip count, so a null filter throws here. A fresh matcher also
     * means each search starts its skip counter again.
     */
    private static void collectMatchingMethods(Class clazz, MethodFilter filter, List<Method> methods) {
        ClassMetadata.MethodMatcher matcher = new ClassMetadata.MethodMatcher();
        matcher.setFilter(filter);
        ClassMetadata.addMatchingMethods(clazz, matcher, methods);
    }

    /**
     * When the filter is enabled, inheritance is turned on and getMode gives the superclass depth.
     * Otherwise only declared methods are scanned, and a null class then throws, while the enabled
     * path tolerates it.
     */
    private static void addMatchingMethods(Class clazz, ClassMetadata.MethodMatcher matcher, List<Method> methods) {
        ConfigurableState state = matcher.getFilter();
        for (Method method : state != null && state.isEnabled()
                ? collectMethods(clazz, state.isEnabled(), state.getMode())
                : Arrays.asList(clazz.getDeclaredMethods())) {
            // Matches are added in scan order, which is the order findMethod relies on to pick the
            // first hit.
            if (matcher.matches(method)) {
                methods.add(method);
            }
        }

    }

    public final ClassMetadata getParent() {
        return this.parent;
    }

    /**
     * Builds a new list with this level's names first, then every ancestor's names, keeping
     * duplicates. Callers can change it without touching the declarations.
     */
    public final List<String> getFieldNames() {
        List names = new ArrayList(this.classData.getFieldNames());
        if (this.parent != null) {
            names.addAll(this.parent.getFieldNames());
        }

        return names;
    }

    public final String getName() {
        return this.classData.getName();
    }

    /**
     * Returns every accepted method, or an empty list when none pass.
     */
    public static List<Method> findMethods(Class clazz, MethodFilter filter) {
        ArrayList methods = new ArrayList();
        collectMatchingMethods(clazz, filter, methods);
        return methods;
    }

    /**
     * Walks up the parents and returns the first function found by that name, so a child's entry
     * hides a parent's. It returns null if no level has one. The default constructor leaves
     * classData null, which makes this throw.
     */
    public final FunctionDeclaration findFunction(String name) {
        ClassMetadata current = this;

        FunctionDeclaration function;
        do {
            function = (FunctionDeclaration) current.classData.getFunctions().get(name);
            if (function != null) {
                return function;
            }

            current = current.parent;
        } while (current != null);

        return function;
    }

    /**
     * Same nearest-level-wins walk as findFunction, but over the field table, giving null when no
     * level defines the name.
     */
    public final JsCallback findField(String name) {
        ClassMetadata current = this;

        JsCallback field;
        do {
            field = (JsCallback) current.classData.getFields().get(name);
            if (field != null) {
                return field;
            }

            current = current.parent;
        } while (current != null);

        return field;
    }

    /**
     * Copies this level's properties followed by all ancestors' properties, with nothing
     * deduplicated.
     */
    public final List<PropertyDeclaration> getProperties() {
        List properties = new ArrayList(this.classData.getProperties());
        if (this.parent != null) {
            properties.addAll(this.parent.getProperties());
        }

        return properties;
    }

    /**
     * Returns the first accepted method or null. Because the matcher skips as many qualifying
     * methods as the filter's skip count, a count of 1 returns the second qualifying method.
     */
    public static Method findMethod(Class clazz, MethodFilter filter) {
        ArrayList methods = new ArrayList();
        collectMatchingMethods(clazz, filter, methods);
        return !methods.isEmpty() ? (Method) methods.get(0) : null;
    }

    /**
     * A null parent marks the root of the chain.
     */
    public ClassMetadata(ClassDeclaration classData, ClassMetadata parent) {
        this.classData = classData;
        this.parent = parent;
    }

    /**
     * Leaves both fields null, so the instance lookups and getters throw until data is supplied
     * some other way.
     */
    public ClassMetadata() {
    }

    /**
     * Stateful per search: remaining counts down qualifying methods that must still be skipped
     * before one is accepted.
     */
    static final class MethodMatcher {
        private MethodFilter filter;
        private int remaining;

        public final void setFilter(MethodFilter methodFilter) {
            this.filter = methodFilter;
            this.remaining = methodFilter.getLimit2();
        }

        public final MethodFilter getFilter() {
            return this.filter;
        }

        /**
         * Checks, in order: the required modifier bits (getLimit) are all present, no excluded bit
         * (getPosition) is set, and the return type is not excluded. For example, a getLimit of
         * PUBLIC|STATIC (9) rejects a method that is only public.
         */
        public final boolean matches(Method method) {
            if (this.filter != null && (method.getModifiers() & this.filter.getLimit()) == this.filter.getLimit() && (method.getModifiers() & this.filter.getPosition()) == 0 && !this.filter.getExcludedReturnTypes().contains(method.getReturnType())) {
                Class[] actualTypes = method.getParameterTypes();
                // A count of -1 accepts any arity.
                if (this.filter.getParameterCount() == -1 || this.filter.getParameterCount() == actualTypes.length) {
                    List expectedTypes = this.filter.getParameterTypes();
                    // A null type list skips this check. When a list is given, its size must equal
                    // the arity even if the count is -1, and types are compared by equals, so
                    // subtypes do not match.
                    if (expectedTypes != null) {
                        if (expectedTypes.size() != actualTypes.length) {
                            return false;
                        }

                        for (int i = 0; i < expectedTypes.size(); ++i) {
                            if (!((Class) expectedTypes.get(i)).equals(actualTypes[i])) {
                                return false;
                            }
                        }
                    }

                    // With no return type any method passes. Exact mode needs equal types, while
                    // loose mode accepts subtypes, so CharSequence accepts a method returning
                    // String.
                    if (this.filter.getReturnType() == null || (this.filter.isExactReturnType() ? method.getReturnType().equals(this.filter.getReturnType()) : this.filter.getReturnType().isAssignableFrom(method.getReturnType()))) {
                        // Once the skip budget is used up, the method is accepted. Otherwise the
                        // method uses up one skip and is rejected, so with remaining 2 the third
                        // qualifying method is the first accepted.
                        if (this.remaining == 0) {
                            return true;
                        }

                        int remaining = this.remaining;
                        this.remaining = remaining - 1;
                    }
                }
            }

            return false;
        }

        private MethodMatcher() {
        }
    }
}
