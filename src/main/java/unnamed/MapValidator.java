/*
 * RxJava Function that casts its input to a Map, passes it to MapChecker.check and returns the
 * same map; one shared instance.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.Map;

public final class MapValidator
        implements Function {

    public static final MapValidator instance =
            new MapValidator();

    private MapValidator() {
    }

    @Override
    public final Object apply(Object value)
            throws Exception {
        Map map = (Map) value;
        MapChecker.check(map);
        return map;
    }
}
