package unnamed;

import java.util.Map;

/** Checks a map before it is handed on: a null key or value throws. */
public final class MapChecker {

    private MapChecker() {
    }

    public static void check(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException("map holds a null key or value: " + entry);
            }
        }
    }
}
