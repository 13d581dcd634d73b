/*
 * Covers text, collections, maps and object arrays; each isNotEmpty overload is the plain negation
 * of its matching isEmpty, so the two never disagree.
 */
package com.veldara.shop.common.collection;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks. Null always counts as empty.
 */
public final class Check {

    private Check() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Blank text counts as empty too: "  " is empty here, but not for isEmpty.
     */
    public static boolean isEmptyIncludeTrim(String text) {
        // String.trim() drops leading and trailing chars at or below U+0020, so tabs and newlines
        // count as blank, but a non-breaking space does not.
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotEmptyIncludeTrim(String text) {
        return !isEmptyIncludeTrim(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * Only the length is checked, so an array holding only nulls, such as new String[2], is not
     * empty.
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static <T> boolean isNotEmpty(T[] array) {
        return !isEmpty(array);
    }
}
