package unnamed;

import java.util.Map;

/** Null-safe emptiness check of a map. */
public final class MapUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
