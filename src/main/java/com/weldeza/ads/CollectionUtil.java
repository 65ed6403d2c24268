/*
 * Null-tolerant emptiness checks for collections, maps, strings and arrays, in which null always
 * counts as empty. Several overloads only delegate: the map and string overloads call isMapEmpty
 * and isStringEmpty, and isCollectionEmpty calls the collection overload.
 */
package com.weldeza.ads;

import java.util.Collection;
import java.util.Map;

public class CollectionUtil {

    /**
     * A null collection counts as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A null map counts as empty.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return isMapEmpty(map);
    }

    /**
     * A null string counts as empty.
     */
    public static boolean isEmpty(String text) {
        return isStringEmpty(text);
    }

    /**
     * A null string counts as empty.
     */
    public static boolean isNullOrEmpty(String text) {
        return isStringEmpty(text);
    }

    /**
     * A null map counts as empty.
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * A null string counts as empty.
     */
    public static boolean isStringEmpty(String text) {
        // Only length zero counts, so a string of spaces is not empty here.
        return text == null || text.isEmpty();
    }

    /**
     * A null array counts as empty.
     */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }
}
