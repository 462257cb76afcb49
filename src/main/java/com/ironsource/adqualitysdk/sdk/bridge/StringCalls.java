package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;

/**
 * Script-callable string helpers that unpack positional arguments with getArg and delegate to
 * StringHelper or the secondary registry. Where slot 1 may be a String or a List, a String selects
 * the single-pattern helper, and a List is wrapped in a JSONArray for the array variant.
 */
public final class StringCalls extends ReflectArgs {

    /**
     * Returns StringHelper.compareVersions on slots 0 and 1.
     */
    public static int indexOfString(List<Object> list) {
        return StringHelper.compareVersions((String) getArg(list, 0, String.class), (String) getArg(list, 1, String.class));
    }

    public static String stringReplace(List<Object> list) {
        boolean booleanValue;
        String arg = getArg(list, 0, String.class);
        // The boolean flag in slot 2 is optional and defaults to true when the list has only two
        // items.
        if (list.size() > 2) {
            booleanValue = ((Boolean) getArg(list, 2, Boolean.class)).booleanValue();
        } else {
            booleanValue = true;
        }
        return list.get(1) instanceof String ? StringHelper.extractGroup(arg, (String) getArg(list, 1, String.class), booleanValue) : StringHelper.matchFirst(arg, new JSONArray((List) getArg(list, 1, List.class)), booleanValue);
    }

    public static List<String> splitByDelimiter(List<Object> list) {
        String arg = getArg(list, 0, String.class);
        Object obj = list.get(1);
        return obj instanceof String ? StringHelper.findGroups(arg, (String) getArg(list, 1, String.class)) : StringHelper.findAllInArray(arg, new JSONArray((List) getArg(list, 1, List.class)));
    }

    /**
     * Slot 0 is the object, slot 1 a list of items, and slot 2 an int passed straight through;
     * unboxing fails if slot 2 is not an Integer.
     */
    public static List<String> fetchList(List<Object> list) {
        Object obj = getArg(list, 0, Object.class);
        List items = (List) getArg(list, 1, List.class);
        int intValue = ((Integer) getArg(list, 2, Integer.class)).intValue();
        return SdkComponents.getInstance().getSecondaryRegistry().findStrings(obj, items, intValue);
    }
}
