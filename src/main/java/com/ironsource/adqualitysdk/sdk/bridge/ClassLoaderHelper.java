/*
 * findClass loads a class by name and returns null on any failure, reporting it only when asked.
 * findMethod and the first newInstance pick the first member whose parameters accept the arguments
 * by count and by a boxed instance check. The second newInstance takes exact parameter types
 * instead. The concat helpers join reflection arrays, and matchesAny tests a class name against
 * package prefixes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

// Reflection steps the script commands and the finders share: classes by name, methods by arguments.
public final class ClassLoaderHelper {

    // The class of that name, or null when there is none.
    public static Class findClass(String name, boolean logError) {
        try {
            // Uses this class's loader and initializes the class, so static initializer errors
            // surface here.
            return Class.forName(name);
        } catch (Throwable e) {
            // Throwable is caught, so linkage and initializer errors also turn into null.
            if (logError) {
                ErrorReporter.report(ClassLoaderHelper.class.getSimpleName(), name, e);
            }
            return null;
        }
    }

    // The first method named so whose parameters take the arguments; target is a class or an object.
    public static Method findMethod(Object target, String name, List<Object> args) {
        // A Class target searches that class's methods, static ones included; any other object
        // searches its runtime class.
        Class clazz = target instanceof Class ? (Class) target : target.getClass();
        // Public methods, inherited ones included, come first, then every method declared in the
        // class itself. A non-public method inherited from a superclass is never found.
        for (Method method : concat(clazz.getMethods(), clazz.getDeclaredMethods())) {
            // The first match wins. For a String argument both an (Object) and a (String) overload
            // accept it, and which one comes first depends on reflection order.
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                // Lets private methods be invoked by the caller.
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    public static Object newInstance(Class clazz, List<Object> args) throws Exception {
        // Same first-match rule as findMethod, over declared constructors only.
        for (Constructor constructor : clazz.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                constructor.setAccessible(true);
                return constructor.newInstance(args.toArray());
            }
        }
        // Thrown with the class name when no constructor accepts the arguments.
        throw new NoSuchMethodException(clazz.getName());
    }

    public static Object newInstance(Class clazz, List<Object> args, Class[] types) throws Exception {
        // Exact parameter types pick one constructor even when the arguments would fit several.
        Constructor constructor = clazz.getDeclaredConstructor(types);
        constructor.setAccessible(true);
        return constructor.newInstance(args.toArray());
    }

    /**
     * Elements of first come before those of second.
     */
    public static Method[] concat(Method[] first, Method[] second) {
        Method[] all = new Method[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    public static Field[] concatFields(Field[] first, Field[] second) {
        Field[] all = new Field[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    // Whether the class lies in one of the packages (names are prefixes of the class name).
    public static boolean matchesAny(Class clazz, List<String> packages) {
        if (packages != null) {
            for (String name : packages) {
                // A plain prefix test: "com.foo" also matches "com.foobar.Ads".
                if (clazz.getName().startsWith(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean accepts(Class[] types, List<Object> args) {
        // A null argument list counts as empty, so it matches only parameterless members.
        int count = args == null ? 0 : args.size();
        if (types.length != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            Object arg = args.get(i);
            Class type = types[i];
            // A null argument fits any reference parameter but no primitive one. A non-null
            // argument must be an instance of the boxed parameter type, so Integer 5 fits int,
            // Integer, Number or Object but not long, since there is no widening.
            if (arg == null ? type.isPrimitive() : !box(type).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class box(Class type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == char.class) return Character.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        // void is the only primitive left at this point.
        return Void.class;
    }
}
