package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Entry points that unpack a positional argument list with ReflectArgs.getArg and forward to the
 * secondary registry from SdkComponents. invokeWithArgs and invokeWithClass infer, from the list
 * size and the element types, which slots hold a class, a target object, a ClassFilter and a
 * value. resolveString chooses a name, array or text lookup. The evaluate methods wrap a
 * ScriptSession's script in a CallFilter or ResultFilter and run findAll or findFirst, and
 * evaluateAll and evaluateValue build on them to unwrap FieldAccessor values.
 */
public final class BridgeCalls extends ReflectArgs {

    /**
     * Argument layouts work as follows. Two items are (class or target, filter). Three items are
     * (class, filter, value), (class, target, filter) or (target, filter, value). Four items are
     * (class, target, filter, value). Any other size queries with all nulls. A target given
     * without a class supplies its runtime class, so [view, filter] gives cls = view.getClass()
     * and a null value.
     */
    public static Object invokeWithArgs(List<Object> list) {
        Class<?> cls;
        Object target;
        ClassFilter filter;
        Object value;
        int size2 = list.size();
        if (size2 == 2) {
            if (list.get(0) instanceof Class) {
                cls = (Class) getArg(list, 0, Class.class);
                target = null;
            } else {
                target = getArg(list, 0, Object.class);
                // In the two-item form a null target yields a null class instead of failing.
                cls = target != null ? target.getClass() : null;
            }
            filter = (ClassFilter) getArg(list, 1, ClassFilter.class);
            value = null;
        } else if (size2 != 3) {
            if (size2 == 4) {
                cls = (Class) getArg(list, 0, Class.class);
                target = getArg(list, 1, Object.class);
                filter = (ClassFilter) getArg(list, 2, ClassFilter.class);
                value = getArg(list, 3, Object.class);
            } else {
                cls = null;
                target = null;
                filter = null;
                value = null;
            }
        } else if (list.get(0) instanceof Class) {
            cls = (Class) getArg(list, 0, Class.class);
            if (list.get(1) instanceof ClassFilter) {
                target = null;
                filter = (ClassFilter) getArg(list, 1, ClassFilter.class);
                value = getArg(list, 2, Object.class);
            } else {
                target = getArg(list, 1, Object.class);
                filter = (ClassFilter) getArg(list, 2, ClassFilter.class);
                value = null;
            }
        } else {
            target = getArg(list, 0, Object.class);
            // Here the target's class is taken directly, so a null target in slot 0 throws
            // NullPointerException.
            cls = target.getClass();
            filter = (ClassFilter) getArg(list, 1, ClassFilter.class);
            value = getArg(list, 2, Object.class);
        }
        return SdkComponents.getInstance().getSecondaryRegistry().query(cls, target, filter, value);
    }

    /**
     * Uses the same slot layouts as invokeWithArgs but without the value slot. Sizes other than 2
     * or 3 query with null class, object and filter.
     */
    public static List<Object> invokeWithClass(List<Object> list) {
        Class<?> cls = null;
        Object obj = null;
        ClassFilter filter;
        int size2 = list.size();
        if (size2 == 2) {
            if (list.get(0) instanceof Class) {
                cls = (Class) getArg(list, 0, Class.class);
            } else {
                obj = getArg(list, 0, Object.class);
                cls = obj != null ? obj.getClass() : null;
            }
            filter = (ClassFilter) getArg(list, 1, ClassFilter.class);
        } else if (size2 != 3) {
            filter = null;
        } else if (list.get(0) instanceof Class) {
            cls = (Class) getArg(list, 0, Class.class);
            if (list.get(1) instanceof ClassFilter) {
                filter = (ClassFilter) getArg(list, 1, ClassFilter.class);
            } else {
                obj = getArg(list, 1, Object.class);
                filter = (ClassFilter) getArg(list, 2, ClassFilter.class);
            }
        } else {
            obj = getArg(list, 0, Object.class);
            cls = obj.getClass();
            filter = (ClassFilter) getArg(list, 1, ClassFilter.class);
        }
        return SdkComponents.getInstance().getSecondaryRegistry().query(cls, obj, filter);
    }

    /**
     * Builds a dispatcher from the list in slot 0 and the int in slot 1; unboxing fails if slot 1
     * holds no Integer.
     */
    public static ScriptSession.ScriptDispatcher buildPair(List<Object> list) {
        return new ScriptSession.ScriptDispatcher((List) getArg(list, 0, List.class), ((Integer) getArg(list, 1, Integer.class)).intValue());
    }

    /**
     * A Class in slot 0 means a name lookup on that class with the String in slot 1. Otherwise
     * slot 0 is the object, and slot 1 selects resolveArray for a List (copied into a JSONArray)
     * or a JSONArray, and resolveText for anything else.
     */
    public static String resolveString(List<Object> list) {
        if (list.get(0) instanceof Class) {
            Class cls = (Class) getArg(list, 0, Class.class);
            String name = (String) getArg(list, 1, String.class);
            return SdkComponents.getInstance().getSecondaryRegistry().resolveName(cls, name);
        }
        Object obj = getArg(list, 0, Object.class);
        if (list.get(1) instanceof List) {
            JSONArray array = new JSONArray((List) getArg(list, 1, List.class));
            return SdkComponents.getInstance().getSecondaryRegistry().resolveArray(obj, array);
        }
        if (list.get(1) instanceof JSONArray) {
            JSONArray array = (JSONArray) getArg(list, 1, JSONArray.class);
            return SdkComponents.getInstance().getSecondaryRegistry().resolveArray(obj, array);
        }
        String text = (String) getArg(list, 1, String.class);
        return SdkComponents.getInstance().getSecondaryRegistry().resolveText(obj, text);
    }

    /**
     * Slot 0 is the value to search, slot 1 the ScriptSession and slot 2 the extra script
     * arguments. The session turns a CallFilter into FilterConfig settings so that each candidate
     * field is tested by the session's script. Without a session the method returns null.
     */
    public final List<FieldAccessor> evaluateFiltered(Environment2 invoker, Context2 callContext, List<Object> list) {
        Object value = getArg(list, 0, Object.class);
        ScriptSession scriptSession = (ScriptSession) getArg(list, 1, ScriptSession.class);
        List<Object> listArg = getListArg(list, 2);
        if (scriptSession != null) {
            FilterConfig settings = scriptSession.createSettings(new CallFilter(scriptSession, invoker, callContext, listArg));
            return SdkComponents.getInstance().getSecondaryRegistry().findAll(value, settings);
        }
        return null;
    }

    /**
     * Never returns null: a null result from evaluateFiltered becomes an empty list, and null
     * accessors are skipped.
     */
    public final List<Object> evaluateAll(Environment2 invoker, Context2 callContext, List<Object> list) {
        List<Object> arrayList = new ArrayList<>();
        List<FieldAccessor> evaluateFiltered = evaluateFiltered(invoker, callContext, list);
        if (evaluateFiltered == null) {
            return arrayList;
        }
        for (FieldAccessor fieldAccessor : evaluateFiltered) {
            if (fieldAccessor != null) {
                arrayList.add(fieldAccessor.getValue());
            }
        }
        return arrayList;
    }

    /**
     * Same slots as evaluateFiltered, but a ResultFilter drives findFirst and yields one accessor,
     * or null when there is no session.
     */
    public final <T> FieldAccessor<T> evaluateOne(Environment2 invoker, Context2 callContext, List<Object> list) {
        Object value = getArg(list, 0, Object.class);
        ScriptSession scriptSession = (ScriptSession) getArg(list, 1, ScriptSession.class);
        List<Object> listArg = getListArg(list, 2);
        if (scriptSession == null) {
            return null;
        }
        FilterConfig settings = scriptSession.createSettings(new ResultFilter(scriptSession, invoker, callContext, listArg));
        return SdkComponents.getInstance().getSecondaryRegistry().findFirst(value, settings);
    }

    /**
     * Unwraps the single accessor's value, giving null when nothing matched or no session was
     * passed.
     */
    public final Object evaluateValue(Environment2 invoker, Context2 callContext, List<Object> list) {
        FieldAccessor evaluateOne = evaluateOne(invoker, callContext, list);
        if (evaluateOne != null) {
            return evaluateOne.getValue();
        }
        return null;
    }
}
