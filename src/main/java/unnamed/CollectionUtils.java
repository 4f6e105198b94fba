/*
 * Null-tolerant emptiness tests. Each isEmpty overload treats null as empty. The isNotEmpty,
 * isEmptyArray and isEmptyText variants are negations or aliases of the matching isEmpty overload,
 * so a pair always gives opposite answers for the same input. hasText alone differs: it judges
 * text after trimming white space.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks for collections, maps, arrays and text; null counts as empty.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        // Only the length is checked, so text made only of spaces is not empty here; isBlank is
        // the test that trims.
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyArray(Object[] array) {
        return isEmpty(array);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmptyArray(Object[] array) {
        return !isEmpty(array);
    }

    /** True for text with more than white space. */
    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isBlank(CharSequence text) {
        // trim() drops leading and trailing characters up to U+0020, so " \n" is blank while "a "
        // is not. toString() lets any CharSequence, such as a StringBuilder, be tested.
        return text == null || text.toString().trim().isEmpty();
    }

    /** True for a non-empty collection, map, array or text, or any other object that is there. */
    public static boolean hasData(Object data) {
        // In this order, each known container type is judged by its own emptiness. A value of any
        // other type, boxed numbers included, counts as data once it is non-null, so hasData(0) is
        // true.
        if (data instanceof Collection) {
            return isNotEmpty((Collection<?>) data);
        } else if (data instanceof Map) {
            return isNotEmpty((Map<?, ?>) data);
        } else if (data instanceof Object[]) {
            return isNotEmpty((Object[]) data);
        } else if (data instanceof CharSequence) {
            return isNotEmpty((CharSequence) data);
        }
        return data != null;
    }

    public static boolean isNotEmptyArray(int[] array) {
        return !isEmpty(array);
    }

    public static boolean isEmptyArray(int[] array) {
        return array == null || array.length == 0;
    }
}
