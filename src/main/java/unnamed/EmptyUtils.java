package unnamed;

import java.util.Collection;

/** Null-safe emptiness check of a list. */
public final class EmptyUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
