/*
 * Null-safe emptiness tests: a null string or collection counts as empty, as does one with zero
 * length or no elements.
 */
package unnamed;

import java.util.Collection;

public final class EmptyChecker {

    private EmptyChecker() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
