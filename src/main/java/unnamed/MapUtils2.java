package unnamed;

import java.util.Map;

/**
 * Whether a map has no entries: null or empty.
 */
public final class MapUtils2 {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    private MapUtils2() {
    }
}
