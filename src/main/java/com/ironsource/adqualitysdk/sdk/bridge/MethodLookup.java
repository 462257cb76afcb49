/*
 * Resolves methods for a caller that packs its arguments into a list: element 0 is either a Class
 * or an instance whose runtime class is searched, and element 1 is a MethodFilter. Both lookups
 * delegate to ClassMetadata, and newBuilder supplies a fresh MethodFilter.Builder for making the
 * filter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodLookup extends ReflectArgs {
    public static Method findMethod(List<Object> args) {
        MethodFilter filter = getArg(args, 1, MethodFilter.class);

        // A Class at index 0 is searched as that class itself rather than as Class.class, so
        // passing String.class searches String's methods.
        if ((args.get(0) instanceof Class)) {
            Class<?> clazz = getArg(args, 0, Class.class);
            return ClassMetadata.findMethod(clazz, filter);
        } else {
            Object obj = getArg(args, 0, Object.class);
            return ClassMetadata.findMethod(obj.getClass(), filter);
        }
    }

    public static List<Method> findMethods(List<Object> args) {
        MethodFilter filter = getArg(args, 1, MethodFilter.class);

        if ((args.get(0) instanceof Class)) {
            Class<?> clazz = getArg(args, 0, Class.class);
            return ClassMetadata.findMethods(clazz, filter);
        } else {
            Object obj = getArg(args, 0, Object.class);
            return ClassMetadata.findMethods(obj.getClass(), filter);
        }
    }

    public static MethodFilter.Builder newBuilder() {
        return new MethodFilter.Builder();
    }
}
