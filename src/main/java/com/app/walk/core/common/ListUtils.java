/*
 * Null-tolerant emptiness checks for maps, collections and text. A bare null argument to isEmpty
 * does not compile, since it matches all three overloads; the named variants each take one type.
 */
package com.app.walk.core.common;

import java.util.Collection;
import java.util.Map;

public class ListUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return isEmptyText(text);
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // Example: "  " is blank but not empty; trim drops every character up to the space code,
        // so tabs and newlines count as blank too.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return isEmpty(map);
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }
}
